/*
 * Shows a screen with a collapsing header over a ViewPager of category tabs, with a MagicIndicator
 * tab strip above the pager. initView sizes the title bar to the status area plus 50dp and the
 * header to 242/375 of the screen width. It then makes the title bar background opaque only when
 * the app bar is fully collapsed. initData fills the five-entry tabs list, and initTabIndicator
 * builds the pager adapter and navigator from that shared list and ties the indicator to the
 * pager. A tap on the back arrow goes through handleClick and closes the activity.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseActivity;
import com.dc.drink.model.HomeTabEntity;
import com.dc.drink.utils.view.ScreenBangUtil;
import com.dc.drink.view.MyLinePagerIndicator;
import com.dc.drink.view.ScaleTransitionPagerTitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.adapter.HomeMallTabPagerAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 热门商品
 */
public class MallHotRankActivity extends BaseActivity {

  /**
   * MallHotRankActivity_ViewBinding assigns these from the layout, and initView reads them.
   */
  @BindView(R.id.app_bar) public AppBarLayout appBar;
  @BindView(R.id.toolbarLayout) public CollapsingToolbarLayout toolbarLayout;
  @BindView(R.id.tlTab) public MagicIndicator magicIndicator;
  @BindView(R.id.layoutTitle) public RelativeLayout layoutTitle;
  @BindView(R.id.layoutTopBg) public RelativeLayout layoutTopBg;
  @BindView(R.id.vp_viewPager) public ViewPager mViewPager;
  @BindView(R.id.ivTopBack) public ImageView ivTopBack;
  @BindView(R.id.ivBanner) public ImageView ivBanner;

  public HomeMallTabPagerAdapter pagerAdapter;
  /**
   * Shared by the pager adapter and the navigator adapter. getCount reads its size live, so the
   * list must not change without both adapters being refreshed.
   */
  public ArrayList<HomeTabEntity> tabs = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.activity_mall_hot;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    setStatusBarTextColor(STATUS_BAR_TEXT_DARK);
    // Lets the header draw under the status bar. The title bar makes up for this with the padding
    // set below.
    getRootView().setFitsSystemWindows(false);

    CollapsingToolbarLayout.LayoutParams params =
            (CollapsingToolbarLayout.LayoutParams) layoutTitle.getLayoutParams();
    // The height is the status area plus 50dp. For example, a 75px status area at density 3 gives
    // 75 + 150 = 225px.
    params.height = ScreenBangUtil.getPhoneHeaderHeight(mContext) + SizeUtils.dp2px(50);
    layoutTitle.setLayoutParams(params);

    // The top padding equals the status area height, so the title content starts below it while
    // the background still fills the area behind it.
    layoutTitle.setPadding(0, ScreenBangUtil.getPhoneHeaderHeight(mContext), 0, 0);

    CollapsingToolbarLayout.LayoutParams layoutParams =
            (CollapsingToolbarLayout.LayoutParams) layoutTopBg.getLayoutParams();
    // Multiplying before dividing keeps the integer result from collapsing to zero. For example, a
    // width of 1080 gives 261360 / 375 = 696px.
    layoutParams.height = (242 * ScreenUtils.getScreenWidth()) / 375;
    layoutTopBg.setLayoutParams(layoutParams);

    // The toolbar stops collapsing at the title bar's height, so the title bar stays on screen
    // when the header is scrolled away.
    toolbarLayout.setMinimumHeight(params.height);

    // mutate gives this view its own drawable state. Changing the alpha then leaves other users of
    // the same background resource untouched.
    layoutTitle.getBackground().mutate().setAlpha(0);

    // This is the scroll distance at which the header is fully collapsed. With the example sizes
    // it is 696 - 225 = 471px.
    final int showHeight = layoutParams.height - params.height;

    appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when the bar is expanded and grows negative as it collapses. Only an
        // exact match, such as -471, makes the bar opaque; every partial offset leaves it
        // transparent.
        if (Math.abs(showHeight) == Math.abs(verticalOffset))
          layoutTitle.getBackground().mutate().setAlpha(255);
        else
          layoutTitle.getBackground().mutate().setAlpha(0);
      }
    });

    ivTopBack.setOnClickListener(this);
  }

  @Override
  public void initData() {
    initTabs();
  }

  public final void initTabs() {
    // Clearing first means a second call rebuilds the five tabs instead of appending duplicates.
    tabs.clear();
    // Each entry is a title and an id. The first entry's id is empty, unlike the rest.
    tabs.add(new HomeTabEntity("\u5168\u90e8", ""));
    tabs.add(new HomeTabEntity("\u666e\u8305", "5"));
    tabs.add(new HomeTabEntity("\u751f\u8096", "9"));
    tabs.add(new HomeTabEntity("\u9648\u917f", "10"));
    tabs.add(new HomeTabEntity("\u5176\u4ed6", "11"));
    // This runs after the list is filled, because the adapter and the offscreen limit both read
    // its size.
    initTabIndicator();
  }

  public final void initTabIndicator() {
    pagerAdapter =
            new HomeMallTabPagerAdapter(getSupportFragmentManager(), tabs, true);
    mViewPager.setAdapter(pagerAdapter);
    // 使用ViewPager预加载的机制
    mViewPager.setOffscreenPageLimit(tabs.size());

    magicIndicator.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
    CommonNavigator commonNavigator = new CommonNavigator(mContext);
    // Adjust mode spreads the titles across the full width instead of letting them scroll.
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        // Guards against a null list, although the field is set at construction.
        return tabs == null ? 0 : tabs.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        // index is captured as final so each title's click listener switches to its own page.
        SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setText(tabs.get(index).getTabTitle());
        simplePagerTitleView.setTextSize(18);
        simplePagerTitleView.getPaint().setFakeBoldText(true);
        simplePagerTitleView.setPadding(UIUtil.dip2px(context, 10), 0,
                UIUtil.dip2px(context, 10), 0);
        simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.color_999));
        simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.color_333));
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Switching the pager page is enough. ViewPagerHelper then moves the indicator to
            // match.
            mViewPager.setCurrentItem(index);
          }
        });
        return simplePagerTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        MyLinePagerIndicator indicator = new MyLinePagerIndicator(context);
        indicator.setMode(1);
        indicator.setYOffset(40);
        indicator.setLineHeight(SizeUtils.dp2px(5));
        indicator.setColors(ColorUtils.getColor(R.color.app_theme_color));
        return indicator;
      }
    });
    magicIndicator.setNavigator(commonNavigator);
    // Forwards the pager's scroll and selection events to the indicator, so swiping moves the
    // underline and title colours together. This is done after the navigator is set.
    ViewPagerHelper.bind(magicIndicator, mViewPager);
  }

  /**
   * 状态栏是否采用沉浸式
   */
  @Override public boolean translucentStatusBar() {
    // Returns true, which pairs with setFitsSystemWindows(false) so the header fills the status
    // bar area.
    return true;
  }

  @Override
  public int setStatusBarColor() {
    // A transparent status bar lets the header background show through behind the status bar
    // icons.
    return getResources().getColor(R.color.transparent);
  }

  @Override public void handleClick(View v) {
    // The base class handles the click first. Only the back arrow's id then finishes the activity.
    super.handleClick(v);
    if (v.getId() == R.id.ivTopBack) {
      finish();
    }
  }
}
