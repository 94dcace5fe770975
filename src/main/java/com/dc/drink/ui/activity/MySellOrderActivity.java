/*
 * Shows the items the user has put up for sale as five swipeable pages under a sliding tab strip,
 * one page per listing status. A right-hand title button opens the online review screen. initData
 * builds the tabs, binds them to the pager through TabFragmentAdapter and selects the index from
 * createIntent. Page swipes and tab taps both restyle the titles through highlightTab, and the
 * screen reuses the buyer order layout.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.HomeTabEntity;
import com.flyco.tablayout.SlidingTabLayout;

import app.adapter.TabFragmentAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class MySellOrderActivity extends BaseTitleActivity {
    @BindView(R.id.tlTab)      public SlidingTabLayout tlTab;
    @BindView(R.id.viewPager)  public ViewPager mViewPager;

    public TabFragmentAdapter pagerAdapter;
    public ArrayList<HomeTabEntity> tabs = new ArrayList<>();
    public int startPosition = 0;

    /**
     * pos is a tab index from 0 to 4. initData falls back to 0 when the extra is absent.
     */
    public static Intent createIntent(Context context, int pos) {
        Intent intent = new Intent(context, MySellOrderActivity.class);
        intent.putExtra("activity_position", pos);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                highlightTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                highlightTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void initData() {
        startPosition = getIntent().getIntExtra("activity_position", 0);

        setCentreTitle("我卖的藏品");
        // Right-hand title text at size 12 in color_999; taps arrive in onRightClick.
        setRightText("线上审核",12,ColorUtils.getColor(R.color.color_999));



        tabs.add(new HomeTabEntity("全部", ""));
        tabs.add(new HomeTabEntity("待上架", String.valueOf(1)));
        tabs.add(new HomeTabEntity("在售中", String.valueOf(2)));
        tabs.add(new HomeTabEntity("已售出", String.valueOf(3)));
        tabs.add(new HomeTabEntity("下架/退回", String.valueOf(4)));

        // The flag passed here is true, while the buyer order screen passes false.
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), tabs, true);
        mViewPager.setAdapter(pagerAdapter);
        // Keeps all five pages loaded, so tab switches do not rebuild them.
        mViewPager.setOffscreenPageLimit(tabs.size());

        tlTab.setViewPager(mViewPager);
        tlTab.setCurrentTab(startPosition);
        // Must follow setViewPager, which creates the title views that highlightTab restyles.
        highlightTab(startPosition);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // Opens the review screen with argument 0, after the base class has handled the tap.
        startActivity(OnlineReviewsActivity.newIntent(mContext, 0));
    }

    /**
     * Sets the selected title bold at 16sp and the rest normal at 14sp.
     */
    public final void highlightTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            TextView tv = tlTab.getTitleView(i);
            TextPaint paint = tv.getPaint();
            if (i == position) {
                paint.setFakeBoldText(true);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else {
                paint.setFakeBoldText(false);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }
    }

}
