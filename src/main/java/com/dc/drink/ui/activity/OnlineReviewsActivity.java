/*
 * Shows three review-status pages in a ViewPager linked to a SlidingTabLayout, and emphasizes the
 * title of the selected tab. initData builds the tab entries, passes them to TabFragmentAdapter,
 * links the pager to the tab strip, then selects the tab given by the "activity_position" extra. A
 * page swipe and a tab tap both call updateTabStyles, which makes the chosen title bold at 16sp
 * and the rest plain at 14sp.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.HomeTabEntity;
import com.flyco.tablayout.SlidingTabLayout;

import app.adapter.TabFragmentAdapter;

import java.util.ArrayList;

public class OnlineReviewsActivity extends BaseTitleActivity {
    @BindView(R.id.tlTab)
    SlidingTabLayout tlTab;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * List order sets the tab index: 0 审核中, 1 通过, 2 未通过; the second value of each entry ("0", "2",
     * "4") is a separate code, not the index.
     */
    private ArrayList<HomeTabEntity> tabEntities = new ArrayList<>();
    private TabFragmentAdapter pagerAdapter;

    /**
     * Index into tabEntities for the tab shown first; it defaults to 0 when the extra is absent.
     */
    private int currentPosition = 0;

    /**
     * pos should be 0 to 2 to match a tab; it is passed to setCurrentTab without a check.
     */
    public static Intent newIntent(Context context, int pos){
        Intent intent = new Intent(context, OnlineReviewsActivity.class);
        intent.putExtra("activity_position", pos);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Swipes restyle the titles here and taps go through the tab listener below, so titles
        // stay in step whichever way the page changes.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                updateTabStyles(pos);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tlTab.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                updateTabStyles(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void initData() {
        currentPosition = getIntent().getIntExtra("activity_position", 0);

        setCentreTitle("线上审核");

        tabEntities.add(new HomeTabEntity("审核中", "0"));
        tabEntities.add(new HomeTabEntity("通过", "2"));
        tabEntities.add(new HomeTabEntity("未通过", "4"));

        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), tabEntities);
        mViewPager.setAdapter(pagerAdapter);
        // With the limit equal to the tab count, the pager keeps all three pages alive, so
        // switching tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(tabEntities.size());
        // The strip reads its tabs from the pager's adapter, so this call comes after setAdapter.
        tlTab.setViewPager(mViewPager);
        tlTab.setCurrentTab(currentPosition);
        // Styles the starting tab directly, so the titles are correct before any swipe or tap.
        updateTabStyles(currentPosition);
    }

    private void updateTabStyles(int selectPos){
        // Visits every tab so the previous selection is reset, e.g. selecting 2 makes tab 2 bold
        // at 16sp and tabs 0 and 1 plain at 14sp.
        for (int i=0; i<tabEntities.size(); i++){
            TextView textView = tlTab.getTitleView(i);
            TextPaint paint = textView.getPaint();
            // A selectPos outside 0 to 2 leaves every title plain at 14sp.
            if(i == selectPos){
                paint.setFakeBoldText(true);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }else{
                paint.setFakeBoldText(false);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }
    }

}
