/*
 * Builds a market home screen with a top bar that holds a scrolling one-line news notice, above a
 * tab strip bound to a ViewPager whose pages come from HomeMarketPagerAdapter. initView sizes the
 * top bar, wires the clicks, then starts two independent requests: loadNews fills the notice, and
 * loadTabs fills the shared tabs list and calls setupViewPager, which creates the adapter and then
 * calls setupIndicator. The tab strip's navigator reads tabs each time it is asked, so tabs must
 * be filled before the pager is set up. Later, event messages and clicks switch pages, refresh the
 * current page, close the notice or open other screens.
 */
package com.dc.drink.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.FiltrateModel;
import com.dc.drink.model.HomeTabEntity;
import com.dc.drink.model.NewsDetail;
import com.dc.drink.model.WineTab;
import com.dc.drink.ui.activity.NewsActivity;
import com.dc.drink.ui.activity.SearchGuideActivity;
import com.dc.drink.ui.activity.SettingActivity;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.utils.view.ScreenBangUtil;
import com.dc.drink.view.MyLinePagerIndicator;
import com.dc.drink.view.ScaleTransitionPagerTitleView;
import com.dc.drink.view.marqueeview.MarqueeView;

import app.adapter.HomeMarketPagerAdapter;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.ui.fragment.BaseFragment;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.json.JSONObject;

public class HomeMarketFragment extends BaseFragment {
    @BindView(R.id.viewTop)
    public View viewTop;
    @BindView(R.id.tlTab)
    public MagicIndicator magicIndicator;
    @BindView(R.id.layoutTop)
    public LinearLayout layoutTop;
    @BindView(R.id.vp_viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.ivRefresh)
    public ImageView ivRefresh;
    @BindView(R.id.ivSetting)
    public ImageView ivSetting;

    @BindView(R.id.tvGG)
    public MarqueeView tvGG;
    @BindView(R.id.layoutGG)
    public LinearLayout layoutGG;
    @BindView(R.id.ivClose)
    public ImageView ivClose;
    @BindView(R.id.ivSearch)
    public ImageView ivSearch;

    /**
     * Shared tab list: loadTabs rewrites it, the pager adapter is built from it, and the tab strip
     * reads its size and titles from it, so its order is the page order.
     */
    public ArrayList<HomeTabEntity> tabs = new ArrayList<>();
    /**
     * Null until the first setupViewPager call, and each later setup replaces it with a new
     * adapter.
     */
    public HomeMarketPagerAdapter pagerAdapter;

    // Accessors used by the anonymous callbacks
    public static void resetNotice(HomeMarketFragment fragment) {
        fragment.setDefaultNotice();
    }

    public static ArrayList<HomeTabEntity> getTabs(HomeMarketFragment fragment) {
        return fragment.tabs;
    }

    public static void refreshPager(HomeMarketFragment fragment) {
        fragment.setupViewPager();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The top bar is as tall as the phone's header height plus 79dp, and that same header
        // height becomes its top padding so its content starts below the header.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutTop.getLayoutParams();
        lp.height = ScreenBangUtil.getPhoneHeaderHeight((Activity) context) + SizeUtils.dp2px(79.0F);
        layoutTop.setLayoutParams(lp);
        layoutTop.setPadding(0, ScreenBangUtil.getPhoneHeaderHeight((Activity) context), 0, 0);
        ivRefresh.setOnClickListener(this);
        layoutGG.setOnClickListener(this);
        ivSetting.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        ivSearch.setOnClickListener(this);

        // Each request has its own callback, so the notice and the tabs can arrive in either
        // order.
        loadTabs();
        loadNews();
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    public final void loadNews() {
        // Only the first item of the returned list is used.
        ShopApi.listAllNews("", 1, 1, new LoadingCallback() {
            @Override
            public void onSuccessful(String o) {
                try {
                    JSONObject obj = new JSONObject(o);
                    int status = obj.optInt("status");
                    // When requestSucceed rejects the status, the notice is left as it is.
                    if (AppUtils.requestSucceed(context, status)) {
                        List<NewsDetail> list = GsonUtils.jsonToArrayList(obj.optString("list"), NewsDetail.class);
                        // An empty list, a parse failure or a request error all show the fixed
                        // default text instead.
                        if (list.size() > 0) {
                            tvGG.setText(list.get(0).getNews_title());
                            tvGG.startScroll();
                            tvGG.setSelected(true);
                        } else {
                            resetNotice(HomeMarketFragment.this);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    resetNotice(HomeMarketFragment.this);
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                resetNotice(HomeMarketFragment.this);
            }
        });
    }

    public final void setDefaultNotice() {
        // Fixed fallback notice text, used whenever no news title can be shown.
        tvGG.setText("示例平台提供更多优质资讯请点击查看");
        tvGG.setSelected(true);
    }

    public final void loadTabs() {
        ShopApi.getWineTabs(new LoadingCallback() {
            @Override
            public void onSuccessful(String o) {
                try {
                    JSONObject obj = new JSONObject(o);
                    int status = obj.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        // Each WineTab becomes a HomeTabEntity made from its display title and
                        // wine type, and the old tabs are cleared first so a reload does not
                        // append duplicates.
                        List<WineTab> list = GsonUtils.jsonToArrayList(obj.optString("list"), WineTab.class);
                        getTabs(HomeMarketFragment.this).clear();
                        for (WineTab wineTab : list) {
                            getTabs(HomeMarketFragment.this).add(new HomeTabEntity(wineTab.getDisplay(), wineTab.getWine_type()));
                        }

                        // The pager is rebuilt only after the list is filled, so the new adapter
                        // and tab strip pick up the new tabs.
                        refreshPager(HomeMarketFragment.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On a parse failure or a request error the tabs are emptied and the pager is
                    // rebuilt with no pages, whereas a rejected status leaves both the tabs and
                    // the pager unchanged.
                    getTabs(HomeMarketFragment.this).clear();
                    refreshPager(HomeMarketFragment.this);
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                getTabs(HomeMarketFragment.this).clear();
                refreshPager(HomeMarketFragment.this);
            }
        });
    }

    public final void setupViewPager() {
        // A fresh adapter is created on every call instead of the old one being updated.
        pagerAdapter = new HomeMarketPagerAdapter(getChildFragmentManager(), tabs);
        mViewPager.setAdapter(pagerAdapter);
        // Keeps every page alive off screen, so with 4 tabs the limit is 4; with no tabs the limit
        // is 0, which ViewPager raises to its minimum of 1.
        mViewPager.setOffscreenPageLimit(tabs.size());
        setupIndicator();
    }

    public final void setupIndicator() {
        magicIndicator.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Counts from the shared tabs list at call time, so the strip matches whatever
                // loadTabs last stored.
                return getTabs(HomeMarketFragment.this) == null ? 0 : getTabs(HomeMarketFragment.this).size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Each title shows the tab's getTabTitle text at size 20 with fake bold and 10dp
                // side padding, grey when unselected and darker when selected.
                simplePagerTitleView.setText(getTabs(HomeMarketFragment.this).get(index).getTabTitle());
                simplePagerTitleView.setTextSize(20);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setPadding(UIUtil.dip2px(context, 10), 0, UIUtil.dip2px(context, 10), 0);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.color_999));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.color_333));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps the pager to that tab's index.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                MyLinePagerIndicator indicator = new MyLinePagerIndicator(context);
                // The underline uses mode 1, a y offset of 40 and a 5dp line in the theme colour.
                indicator.setMode(1);
                indicator.setYOffset(40);
                indicator.setLineHeight(SizeUtils.dp2px(5.0F));
                indicator.setColors(ColorUtils.getColor(R.color.app_theme_color));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Binding last makes pager scrolling move the indicator and the selected title.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.ivClose:
                tvGG.stopScroll();
                tvGG.setText("");
                tvGG.setVisibility(View.GONE);
                layoutGG.setVisibility(View.GONE);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutTop.getLayoutParams();
                // Uses the same header height as initView but adds 45dp instead of 79dp, because
                // the notice row is now gone, so the bar loses 34dp.
                lp.height = ScreenBangUtil.getPhoneHeaderHeight((Activity) context) + SizeUtils.dp2px(45.0F);
                layoutTop.setLayoutParams(lp);
                break;
            case R.id.ivRefresh:
                // pagerAdapter is only assigned once loadTabs has called back, so a tap before
                // that does nothing.
                if (pagerAdapter != null) {
                    pagerAdapter.refreshFragment(mViewPager.getCurrentItem());
                }
                break;
            case R.id.ivSearch:
                startActivity(new Intent(context, SearchGuideActivity.class));
                break;
            case R.id.ivSetting:
                startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.layoutGG:
                startActivity(new Intent(context, NewsActivity.class));
                break;
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onEventMsg(EventMsg event) {
        super.onEventMsg(event);
        if (event.getCode() == EventMsg.CODE_DJJ_CLICK) {
            // The event data is a type string, and each tab whose getNews_type equals it is
            // selected in turn, so the last match wins and no match leaves the page unchanged.
            for (int i = 0; i < tabs.size(); i++) {
                String type = (String) event.getData();
                if (tabs.get(i).getNews_type().equals(type)) {
                    mViewPager.setCurrentItem(i);
                }
            }
        } else if (event.getCode() == EventMsg.CODE_FILTRATE) {
            FiltrateModel filtrate = (FiltrateModel) event.getData();
            // A null filter model is ignored; otherwise the tab whose getNews_type matches the
            // model's wine type is selected, again with the last match winning.
            if (filtrate != null) {
                for (int i = 0; i < tabs.size(); i++) {
                    if (tabs.get(i).getNews_type().equals(filtrate.getWine_type())) {
                        mViewPager.setCurrentItem(i);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scrolling restarts every time the fragment resumes, not only after a news load.
        tvGG.startScroll();
    }
}
