/*
 * Shows news as swipeable pages, one per category fetched from the server, under a scrolling title
 * bar. initData requests the categories, and the callback fills newsTabs and calls setupPager.
 * setupPager builds the pager adapter and then the indicator, whose navigator reads newsTabs for
 * the title count and text. If the request fails or its body cannot be parsed, a single default
 * tab with an empty type is used, so the screen still shows a page.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.HomeTabEntity;
import com.dc.drink.model.NewsTab;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MyLinePagerIndicator;
import com.dc.drink.view.ScaleTransitionPagerTitleView;

import app.adapter.HomeNewsPagerAdapter;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.json.JSONObject;

public class NewsActivity extends BaseTitleActivity {

    @BindView(R.id.tlTab)
    public MagicIndicator magicIndicator;
    @BindView(R.id.vp_viewPager)
    public ViewPager mViewPager;

    public HomeNewsPagerAdapter pagerAdapter;
    /**
     * Shared by the pager adapter and the title navigator, and refilled from each category
     * response before setupPager runs.
     */
    public ArrayList<HomeTabEntity> newsTabs = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setCentreTitle("资讯");
    }

    @Override
    public void initData() {
        loadNewsTabs();
    }

    public final void loadNewsTabs() {
        ShopApi.getNewsCategories(new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    // Tabs are built only for an accepted status; a rejected status sets up no
                    // pages here.
                    if (AppUtils.requestSucceed(mContext, status)) {
                        List<NewsTab> homeTabs = GsonUtils.jsonToArrayList(jsonObject.optString("list"), NewsTab.class);
                        newsTabs.clear();
                        for (NewsTab tab : homeTabs) {
                            // Each category becomes a tab made of its name and its news_type, in
                            // server order.
                            newsTabs.add(new HomeTabEntity(tab.getName(), tab.getNews_type()));
                        }
                        setupPager();
                    }
                } catch (Exception e) {
                    // A parse failure replaces whatever was collected with one default tab with an
                    // empty type.
                    e.printStackTrace();
                    newsTabs.clear();
                    newsTabs.add(new HomeTabEntity("要闻", ""));
                    setupPager();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                newsTabs.clear();
                newsTabs.add(new HomeTabEntity("要闻", ""));
                setupPager();
            }
        });
    }

    public final void setupPager() {
        // A new adapter is built on every call, over the current newsTabs contents.
        pagerAdapter = new HomeNewsPagerAdapter(getSupportFragmentManager(), newsTabs);
        mViewPager.setAdapter(pagerAdapter);
        // Keeps every category page loaded once built, so switching categories does not reload
        // them.
        mViewPager.setOffscreenPageLimit(newsTabs.size());
        setupMagicIndicator();
    }

    public final void setupMagicIndicator() {
        // A new navigator is built each time setupPager runs, so its title count matches the
        // current newsTabs.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return newsTabs == null ? 0 : newsTabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // The title text comes from the tab at the same index as the page, so titles and
                // pages stay in step.
                simplePagerTitleView.setText(newsTabs.get(index).getTabTitle());
                simplePagerTitleView.setTextSize(20f);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setPadding(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 10.0), 0, net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 10.0), 0);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.color_999));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.color_333));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that page, and the indicator follows
                        // through the binding below.
                        mViewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                MyLinePagerIndicator indicator = new MyLinePagerIndicator(context);
                // The line has a Y offset of 40, is 5dp tall and is drawn in the app theme colour;
                // mode is passed as 1.
                indicator.setMode(1);
                indicator.setYOffset(40.0F);
                indicator.setLineHeight(SizeUtils.dp2px(5.0F));
                indicator.setColors(ColorUtils.getColor(R.color.app_theme_color));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Every index gets weight 1, so all titles share the same weight.
                if (index == 0) {
                    return 1f;
                } else if (index == 1) {
                    return 1f;
                } else {
                    return 1f;
                }
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator, so the line and the title
        // scaling track swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
}
