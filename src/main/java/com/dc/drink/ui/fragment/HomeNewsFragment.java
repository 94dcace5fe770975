/*
 * Builds a tabbed news screen. initView stretches the top bar by the status bar height and
 * requests the news categories. Each filling path puts a fixed first tab with an empty type into
 * tabs and, only on success, adds one tab per category. setupViewPager then gives the tabs to a
 * new pager adapter and links the tab strip to the pager.
 */
package com.dc.drink.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.model.HomeTabEntity;
import com.dc.drink.model.NewsTab;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.utils.view.ScreenBangUtil;
import com.flyco.tablayout.SlidingTabLayout;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.ui.fragment.BaseFragment;
import app.adapter.HomeNewsPagerAdapter;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeNewsFragment extends BaseFragment {

    @BindView(R.id.tlTab)
    public SlidingTabLayout tlTab;
    @BindView(R.id.vp_viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.viewTop)
    public View viewTop;
    @BindView(R.id.layoutTop)
    public LinearLayout layoutTop;

    public HomeNewsPagerAdapter pagerAdapter;
    /**
     * Cleared before each refill, so a refill never duplicates entries, and the fixed tab becomes
     * index 0.
     */
    public ArrayList<HomeTabEntity> tabs = new ArrayList<>();


    @Override
    public void loadData() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) layoutTop.getLayoutParams();
        // The height is the status bar area plus 52 dp, and the top padding equals the status bar
        // area, so the bar content sits below it; for example, 80 px plus 156 px gives 236 px.
        p.height = ScreenBangUtil.getPhoneHeaderHeight(((Activity) context)) + SizeUtils.dp2px(52.0F);
        layoutTop.setLayoutParams(p);
        layoutTop.setPadding(0, ScreenBangUtil.getPhoneHeaderHeight(((Activity) context)), 0, 0);

        loadTabs();
    }

    public final void loadTabs() {
        ShopApi.getNewsCategories(new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.optInt("status");
                    // If requestSucceed returns false, setupViewPager is not called and this call
                    // gives the pager no adapter.
                    if (AppUtils.requestSucceed(context, status)) {
                        List<NewsTab> homeTabs = GsonUtils.jsonToArrayList(jsonObject.optString("list"), NewsTab.class);
                        tabs.clear();
                        tabs.add(new HomeTabEntity("推荐", ""));

                        for (NewsTab item : homeTabs) {
                            tabs.add(new HomeTabEntity(item.getName(), item.getNews_type()));
                        }
                        setupViewPager();
                    }
                } catch (Exception e) {
                    // A parse failure falls back to the fixed tab alone, the same as a network
                    // error.
                    e.printStackTrace();
                    tabs.clear();
                    tabs.add(new HomeTabEntity("推荐", ""));
                    setupViewPager();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                tabs.clear();
                tabs.add(new HomeTabEntity("推荐", ""));
                setupViewPager();
            }
        });
    }

    public final void setupViewPager() {
        pagerAdapter = new HomeNewsPagerAdapter(getChildFragmentManager(),  tabs);
        mViewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the tab count, so pages stay alive once created while the
        // user switches between them; for example, 6 tabs give a limit of 6.
        mViewPager.setOffscreenPageLimit(tabs.size());
        // Called after setAdapter because the tab strip builds its tabs from the pager's adapter.
        tlTab.setViewPager(mViewPager);
    }
}
