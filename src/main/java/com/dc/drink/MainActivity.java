/*
 * Root screen. initView fills parallel lists of tab titles and fragments, hands them to
 * HomeTabPagerAdapter, and keeps the bottom tab bar and the pager in step through two listeners,
 * one for each direction. On first start it shows the protocol dialog. It also reacts to an event
 * by jumping back to the home tab.
 */
package com.dc.drink;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.dc.drink.base.activity.BaseActivity;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.HomeTabEntity;
import com.dc.drink.ui.dialog.ProtocolDialog;
import com.dc.drink.ui.fragment.HomeMainFragment;
import com.dc.drink.ui.fragment.HomeMallFragment;
import com.dc.drink.ui.fragment.HomeMineFragment;
import com.dc.drink.ui.fragment.HomeSellFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import app.adapter.HomeTabPagerAdapter;

/**
 * The launcher and root screen: the four home tabs (home, mall, sell, mine) in a pager under a bottom
 * tab bar. It stays at the bottom of AppManager's stack.
 */
public class MainActivity extends BaseActivity {

    public ViewPager mViewPager;
    public CommonTabLayout tabLayout;

    public ArrayList<Fragment> fragmentList = new ArrayList<>();
    public ArrayList<HomeTabEntity> tabList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mViewPager = findViewById(R.id.vp_main);
        tabLayout = findViewById(R.id.tab_main);
        tabList.add(new HomeTabEntity("首页"));
        tabList.add(new HomeTabEntity("商城"));
        tabList.add(new HomeTabEntity("卖酒"));
        tabList.add(new HomeTabEntity("我的"));
        // Fragment order must match tabList order, because the adapter and the tab bar pair them
        // by position.
        fragmentList.add(new HomeMainFragment());
        fragmentList.add(new HomeMallFragment());
        fragmentList.add(new HomeSellFragment());
        fragmentList.add(new HomeMineFragment());
        mViewPager.setAdapter(new HomeTabPagerAdapter(getSupportFragmentManager(), fragmentList, tabList));
        // The limit equals the number of tabs, so the pager keeps every page and switching tabs
        // never tears down a page's view.
        mViewPager.setOffscreenPageLimit(tabList.size());
        tabLayout.setTabData(new ArrayList<CustomTabEntity>(tabList));
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false switches pages without the scroll animation. The page change
                // listener then moves the tab bar to the same position.
                mViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the page changes without a tab tap, for example
                // by swiping.
                tabLayout.setCurrentTab(position);
            }
        });
        // first start: the service agreement and privacy consent; declining leaves the app
        if (!SPUtils.getInstance().getBoolean("key_apply_proctocol")) {
            ProtocolDialog protocolDialog = new ProtocolDialog(this, () -> { });
            protocolDialog.setOnCancelListener(this::finish);
            protocolDialog.showProtocol();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void receiveEvent(EventMsg event) {
        if (event.getCode() == EventMsg.CODE_TO_MAIN_ACTIVITY) {
            // Any CODE_TO_MAIN_ACTIVITY event sends the pager back to the first tab without
            // animation, and the tab bar follows through onPageSelected.
            mViewPager.setCurrentItem(0, false);
        }
    }
}
