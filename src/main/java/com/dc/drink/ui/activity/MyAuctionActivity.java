/*
 * Shows the user's auctions across four tabs, each a MyAuctionChildFragment in a ViewPager with a
 * MagicIndicator title strip above it. setupTabs fills tabList and fragmentList in parallel, so
 * index i refers to the same tab in both lists. It then passes both lists to the pager adapter and
 * builds the indicator, whose titles are read from tabList. The title bar's right-hand text opens
 * MyDepositActivity.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.HomeTabEntity;
import com.dc.drink.ui.fragment.MyAuctionChildFragment;
import com.dc.drink.view.MyLinePagerIndicator;
import com.dc.drink.view.ScaleTransitionPagerTitleView;

import app.adapter.HomeTabPagerAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MyAuctionActivity extends BaseTitleActivity {

    @BindView(R.id.tlTab)
    public MagicIndicator magicIndicator;

    @BindView(R.id.vp_viewPager)
    public ViewPager mViewPager;

    /**
     * Parallel to tabList: fragmentList.get(i) is the page for tabList.get(i). Both lists are
     * cleared before refilling, so repeated setup does not duplicate tabs.
     */
    public ArrayList<Fragment> fragmentList = new ArrayList<>();
    public ArrayList<HomeTabEntity> tabList = new ArrayList<>();

    public HomeTabPagerAdapter pagerAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_auction;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setCentreTitle("我的拍卖");

        // Right-side title text at size 12 in color_333; onRightClick below opens the deposit
        // screen.
        setRightText("我的保证金", 12, getColor(R.color.color_333));
    }

    @Override
    public void onRightClick(View myView) {
        super.onRightClick(myView);
        startActivity(new Intent(mContext, MyDepositActivity.class));
    }

    @Override
    public void initData() {
        setupTabs();
    }

    public final void setupTabs() {
        tabList.clear();
        // Each tab pairs a title with the filter value its fragment receives through
        // getNews_type(); the first tab passes an empty string.
        tabList.add(new HomeTabEntity("全部拍品", ""));
        tabList.add(new HomeTabEntity("参拍中", "0"));
        tabList.add(new HomeTabEntity("已获拍", "1"));
        tabList.add(new HomeTabEntity("未获拍", "2"));

        fragmentList.clear();
        for (HomeTabEntity mTabEntity : tabList) {
            fragmentList.add(MyAuctionChildFragment.newInstance(mTabEntity.getNews_type()));
        }

        pagerAdapter = new HomeTabPagerAdapter(getSupportFragmentManager(), fragmentList, tabList);
        mViewPager.setAdapter(pagerAdapter);
        // A limit equal to the tab count (4) covers every other page, so no page is torn down when
        // the user switches tabs.
        mViewPager.setOffscreenPageLimit(tabList.size());

        // Runs after the lists and adapter are set, because the navigator sizes itself from
        // tabList and ViewPagerHelper.bind attaches it to the populated pager.
        initMagicIndicator();
    }

    public final void initMagicIndicator() {
        magicIndicator.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);

        commonNavigator.setAdjustMode(true); //自适应间距
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 4 after setupTabs; the null branch matters only if tabList were
                // reassigned to null.
                return tabList == null ? 0 : tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabList.get(index).getTabTitle());

                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setPadding(UIUtil.dip2px(context, 10), 0, UIUtil.dip2px(context, 10), 0);

                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.color_999));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.color_333));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The captured index is also the pager position, so tapping title i shows
                        // fragment i.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                MyLinePagerIndicator indicator = new MyLinePagerIndicator(context);
                indicator.setMode(1);

                // 40 is passed as is, while the line height goes through SizeUtils.dp2px; the two are set in
                // different units.
                indicator.setYOffset(40);
                indicator.setLineHeight(SizeUtils.dp2px(5));
                indicator.setColors(ColorUtils.getColor(R.color.app_theme_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator, so the line and title
        // colours follow swipes as well as title taps.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
}
