package com.dc.drink.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.ChoseItem;
import com.dc.drink.model.HomeTabEntity;
import com.dc.drink.model.Mall;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MyLinePagerIndicator;
import com.dc.drink.view.ScaleTransitionPagerTitleView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.MallListAdapter2;
import app.adapter.NewsTabPagerAdapter;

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

/**
 * 商城-新品上线
 */
public class MallNewActivity extends BaseTitleActivity {

    @BindView(R.id.tlTab)
    public MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public MallListAdapter2 mallAdapter;

    public CommonNavigatorAdapter navigatorAdapter;
    public ArrayList<HomeTabEntity> homeTabs = new ArrayList<>();

    public List<Mall> mallList = new ArrayList<>();
    /**
     * Page number of the next request. It is reset to 1 by pull-to-refresh and only advances after
     * a page that returned at least one item.
     */
    public int page = 1;
    /**
     * Holds the news_type of the tab that currently drives sorting. It starts as "2" until a tab
     * click changes it.
     */
    public String sortField = "2";
    /**
     * Toggles between "1" and "2". "1" shows the up arrow on the active tab; any other value shows
     * the down arrow.
     */
    public String sortOrder = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_new;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setCentreTitle("今日上新");
        setupRecycler();
        setupRefresh();
    }

    @Override
    public void initData() {
        loadHomeTabs();
        // Both requests start together, so the first goods page loads with the default sort before
        // any tabs exist.
        loadMallList();
    }

    public final void setupRecycler() {
        recyclerView.setPadding(SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F), 0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // No item animations, so the full rebinds from notifyDataSetChanged do not flicker.
        recyclerView.setItemAnimator(null);
        mallAdapter = new MallListAdapter2(mallList);
        recyclerView.setAdapter(mallAdapter);

        mallAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Mall item = (Mall) adapter.getItem(position);
                ActivityJumpUtils.toMallDetail(mContext, item);
            }
        });

        mallAdapter.setEmptyView(getEmptyView(recyclerView, "暂无商品"));
    }

    public final void setupRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With page back at 1, the response replaces the list instead of appending to it.
                page = 1;
                loadMallList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // No page change here; page already points past the last non-empty page received.
                loadMallList();
            }
        });
    }

    /**
     * 获取商品列表
     */
    public final void loadMallList() {
        // Pages are fixed at 10 items, sorted by the current sortField and sortOrder.
        ShopApi.getGoodsSorted(sortField, sortOrder, page, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                // Refresh and load-more indicators are stopped before parsing, so they end even
                // when the status check fails or parsing throws.
                showContent();
                finishRefreshLoad();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        // 列表数据
                        List<Mall> newsList = GsonUtils.jsonToArrayList(jsonObject.optString("list"), Mall.class);
                        // Only page 1 clears the list. Later pages append to it.
                        if (page == 1) mallList.clear();
                        mallList.addAll(newsList);
                        if (mallAdapter != null)
                            mallAdapter.notifyDataSetChanged();
                        // Only an empty page ends paging; a short page still advances. With 23
                        // items, pages 1 to 3 return 10, 10 and 3, and page 4 returns 0 and stops
                        // load-more.
                        if (newsList.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            page++;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                finishRefreshLoad();
            }
        });
    }

    /**
     * 隐藏刷新状态
     */
    public final void finishRefreshLoad() {
        // Each state is checked on its own, so calling this when nothing is in progress does
        // nothing.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 加载首页tab
     */
    public final void loadHomeTabs() {
        ShopApi.getServiceInfo(new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        // 列表数据
                        List<ChoseItem> list = GsonUtils.jsonToArrayList(jsonObject.optString("sort_list"), ChoseItem.class);
                        // Tabs are replaced, not appended, and every successful response rebuilds
                        // the pager and indicator.
                        homeTabs.clear();
                        for (ChoseItem item : list) {
                            homeTabs.add(new HomeTabEntity(item.getDisplay(), item.getType()));
                        }
                        buildTabs();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On a parse failure the tabs are emptied, so the indicator shows no titles.
                    resetTabs();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                resetTabs();
            }
        });
    }

    /**
     * Clears the tabs and rebuilds with zero tabs, leaving an empty pager and indicator.
     */
    public final void resetTabs() {
        homeTabs.clear();
        buildTabs();
    }

    public final void buildTabs() {
        // 创建Fragment集合
        NewsTabPagerAdapter pagerAdapter = new NewsTabPagerAdapter(getSupportFragmentManager(), homeTabs);
        mViewPager.setAdapter(pagerAdapter);
        // Keeps every tab's fragment alive. ViewPager falls back to 1 when the count is below 1,
        // for example with no tabs.
        mViewPager.setOffscreenPageLimit(homeTabs.size());
        // 绑定tab和viewpage
        magicIndicator.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return homeTabs == null ? 0 : homeTabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(homeTabs.get(index).getTabTitle());
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setPadding(UIUtil.dip2px(context, 10), 0, UIUtil.dip2px(context, 10), 0);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.color_999));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.color_333));
                simplePagerTitleView.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
                simplePagerTitleView.setCompoundDrawablePadding(SizeUtils.dp2px(3.0F));
                // The arrow icon only marks the tab whose news_type equals sortField. All other
                // tabs get the neutral icon.
                if (sortField.equals(homeTabs.get(index).getNews_type())) {
                    if ("1".equals(sortOrder)) {
                        simplePagerTitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_sort_up, 0);
                    } else {
                        simplePagerTitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_sort_down, 0);
                    }
                } else {
                    simplePagerTitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_sort_default, 0);
                }
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                        // Clicking the active tab flips the order. Clicking another tab switches
                        // the field but keeps the current order.
                        if (sortField.equals(homeTabs.get(index).getNews_type())) {
                            sortOrder = "1".equals(sortOrder) ? "2" : "1";
                        } else {
                            sortField = homeTabs.get(index).getNews_type();
                        }
                        // Redraws the titles so the arrow icons match the new sortField and
                        // sortOrder.
                        navigatorAdapter.notifyDataSetChanged();
                        // Triggers onRefresh, which resets page to 1 and reloads with the new
                        // sort.
                        refreshLayout.autoRefresh();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                MyLinePagerIndicator indicator = new MyLinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setYOffset(30.0F);
                indicator.setLineHeight(SizeUtils.dp2px(6.0F));
                indicator.setColors(ColorUtils.getColor(R.color.app_theme_color));
                indicator.setXOffset(-15.0F);
                return indicator;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Links pager scrolling to the indicator so swipes move the selected title.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
}
