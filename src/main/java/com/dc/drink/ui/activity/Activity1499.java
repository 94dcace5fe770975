/*
 * Shows a full-screen two-tab page, with an online-sales fragment and an offline-retail fragment
 * in a ViewPager. A MagicIndicator title bar drives the pager. The status bar is transparent, and
 * the top header is padded by the status bar area so its 50dp row sits below it. initData builds
 * the tab list and fragment list in matching order; the adapter and the indicator's title adapter
 * both index into them. The close icon finishes the activity.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseActivity;
import com.dc.drink.model.HomeTabEntity;
import com.dc.drink.ui.fragment.Net1499Fragment;
import com.dc.drink.ui.fragment.NetXx1499Fragment;
import com.dc.drink.utils.view.ScreenBangUtil;
import com.dc.drink.view.MyLinePagerIndicator;
import com.dc.drink.view.ScaleTransitionPagerTitleView;

import app.adapter.PresetTabFragmentAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class Activity1499 extends BaseActivity {
    @BindView(R.id.viewTop)
    public View viewTop;
    @BindView(R.id.tlTab)
    public MagicIndicator magicIndicator;

    @BindView(R.id.ivClose)
    public ImageView ivClose;
    @BindView(R.id.layoutTop)
    public LinearLayout layoutTop;
    @BindView(R.id.vp_viewPager)
    public ViewPager mViewPager;// 内容ViewPager

    //定义标签
    public ArrayList<HomeTabEntity> tabEntities = new ArrayList<>();

    //fragment
    public ArrayList<Fragment> pageFragments = new ArrayList<>();
    public PresetTabFragmentAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_1499;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Dark status bar text stays readable on the transparent bar. fitsSystemWindows is false,
        // so the layout draws under the status bar.
        setStatusBarTextColor(STATUS_BAR_TEXT_DARK);
        getRootView().setFitsSystemWindows(false);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutTop.getLayoutParams();
        // Height is the status area plus a 50dp row, and padding pushes the content down by the
        // status area. For example, 80 px from getPhoneHeaderHeight at 3x density gives a height
        // of 80 + 150 = 230 px and a top padding of 80 px.
        layoutParams.height = ScreenBangUtil.getPhoneHeaderHeight(mContext) + SizeUtils.dp2px( 50f);
        layoutTop.setLayoutParams(layoutParams);
        layoutTop.setPadding(0, ScreenBangUtil.getPhoneHeaderHeight(mContext), 0, 0);

        ivClose.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Both lists are cleared first, so running initData again does not duplicate tabs or
        // pages.
        tabEntities.clear();

        tabEntities.add(new HomeTabEntity("电商渠道"));
        tabEntities.add(new HomeTabEntity("线下商超"));


        pageFragments.clear();
        pageFragments.add(Net1499Fragment.newInstance("电商渠道"));
        pageFragments.add(NetXx1499Fragment.newInstance("线下商超"));

        pagerAdapter = new PresetTabFragmentAdapter(getSupportFragmentManager(), tabEntities, pageFragments);
        mViewPager.setAdapter(pagerAdapter);
        // The limit equals the tab count (2), so both fragments stay alive when switching tabs.
        mViewPager.setOffscreenPageLimit(tabEntities.size());

        initMagicIndicator();
    }

    public final void initMagicIndicator() {
        magicIndicator.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the two titles evenly across the indicator's width instead of
        // scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Returns 0 tabs when the list is null; otherwise one title per entry.
                return tabEntities == null ? 0 : tabEntities.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabEntities.get(index).getTabTitle());
                // Size 20, bold, grey when unselected and dark when selected; the scaling title
                // view adds a size change between states.
                simplePagerTitleView.setTextSize(20);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.color_999));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.color_333));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; the indicator follows through the
                        // binding set in ViewPagerHelper.bind below.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Mode, y offset, line height and theme colour are passed to the custom indicator
                // as given.
                MyLinePagerIndicator indicator = new MyLinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setYOffset(40f);
                indicator.setLineHeight(SizeUtils.dp2px(5f));
                indicator.setColors(ColorUtils.getColor(R.color.app_theme_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Bound after setNavigator, so pager scrolls move the indicator line and change the
        // selected title.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    public void handleClick(View v) {
        super.handleClick(v);
        switch (v.getId()) {
            case R.id.ivClose:
                finish();
                break;
        }
    }

    @Override
    public boolean translucentStatusBar() {
        return true;
    }

    @Override
    public int setStatusBarColor() {
        return getResources().getColor(R.color.transparent);
    }

}
