/*
 * Shows the buyer's orders as six swipeable pages under a sliding tab strip, one page per order
 * status. initData builds the tab list, hands it to TabFragmentAdapter, attaches the strip to the
 * pager and jumps to the index passed through createIntent. Page swipes and tab taps both call
 * highlightTab, which makes the chosen title larger and bold.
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

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class MyOrderActivity extends BaseTitleActivity {
    @BindView(R.id.tlTab)      public SlidingTabLayout tlTab;
    @BindView(R.id.viewPager)  public ViewPager mViewPager;

    public TabFragmentAdapter pagerAdapter;
    public ArrayList<HomeTabEntity> tabs = new ArrayList<>();
    public int startPosition = 0;

    /**
     * pos is a tab index from 0 to 5, in the order of the list built in initData. initData reads
     * it back with a default of 0.
     */
    public static Intent createIntent(Context context, int pos) {
        Intent intent = new Intent(context, MyOrderActivity.class);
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

        setCentreTitle("购买订单");

        // Each tab pairs a title with a status string. The first tab has an empty status and the
        // last uses 0, so a tab's index and its status value differ.
        tabs.add(new HomeTabEntity("全部", ""));
        tabs.add(new HomeTabEntity("待支付", String.valueOf(1)));
        tabs.add(new HomeTabEntity("待发货", String.valueOf(2)));
        tabs.add(new HomeTabEntity("待签收", String.valueOf(3)));
        tabs.add(new HomeTabEntity("已签收", String.valueOf(4)));
        tabs.add(new HomeTabEntity("已取消", String.valueOf(0)));

        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), tabs, false);
        mViewPager.setAdapter(pagerAdapter);
        // A limit equal to the tab count keeps all six pages loaded, so switching tabs does not
        // rebuild them.
        mViewPager.setOffscreenPageLimit(tabs.size());

        tlTab.setViewPager(mViewPager);
        tlTab.setCurrentTab(startPosition);
        // This call must follow setViewPager, because the strip creates the title views that
        // highlightTab restyles only once it has built its tabs from the pager.
        highlightTab(startPosition);
    }

    /**
     * The selected title is set bold at 16sp and every other title normal at 14sp. A position
     * outside the list leaves all titles normal.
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
