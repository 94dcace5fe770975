/*
 * Lists the user's deposits under four status tabs, each a MyDepositChildFragment in a ViewPager
 * below a MagicIndicator strip. It reuses the activity_my_auction layout, so its tlTab and
 * vp_viewPager ids are the same ones MyAuctionActivity binds. Tab setup follows the same pattern:
 * setupTabs fills tabList and fragmentList at matching indexes, attaches the pager adapter, and
 * then builds the indicator from tabList.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.HomeTabEntity;
import com.dc.drink.ui.fragment.MyDepositChildFragment;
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

public class MyDepositActivity extends BaseTitleActivity {

    @BindView(R.id.tlTab)
    public MagicIndicator magicIndicator;

    @BindView(R.id.vp_viewPager)
    public ViewPager mViewPager;

    /**
     * fragmentList.get(i) is the page for tabList.get(i); setupTabs clears both lists before
     * adding, so a second call still yields four tabs.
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
        // No right-side text is set here, unlike MyAuctionActivity, which links to this screen.
        setCentreTitle("我的保证金");
    }


    @Override
    public void initData() {
        setupTabs();
    }

    public final void setupTabs() {
        tabList.clear();
        // The first tab's filter value is an empty string; the other tabs pass 1 to 3 to
        // MyDepositChildFragment.newInstance through getNews_type().
        tabList.add(new HomeTabEntity("全部", ""));
        tabList.add(new HomeTabEntity("已支付", "1"));
        tabList.add(new HomeTabEntity("待返还", "2"));
        tabList.add(new HomeTabEntity("已返还", "3"));

        fragmentList.clear();
        for (HomeTabEntity mTabEntity : tabList) {
            fragmentList.add(MyDepositChildFragment.newInstance(mTabEntity.getNews_type()));
        }

        pagerAdapter = new HomeTabPagerAdapter(getSupportFragmentManager(), fragmentList, tabList);
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 4 covers every other page, so switching tabs does not tear down any page.
        mViewPager.setOffscreenPageLimit(tabList.size());

        // Called last because the navigator reads tabList for its count and titles, and
        // ViewPagerHelper.bind needs the pager already populated.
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
        // Makes swipes in the pager move the indicator line and the title selection as well.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
}
