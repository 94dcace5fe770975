/*
 * Shows a paged, pull-to-refresh list of PmMarket items fetched from ShopApi.searchWines. initView
 * wires the refresh layout and the RecyclerView, then initData sets the title and requests the
 * first page. The list field is shared with the adapter, so each response updates it in place and
 * notifies the adapter, while pageIndex tracks the next page to fetch. Tapping an item opens the
 * auction or the shop detail screen depending on its is_plt flag.
 */
package com.dc.drink.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.PmMarket;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.MarketRankAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class JLRankActivity extends BaseTitleActivity {
    @BindView(R.id.recyclerView)
    public RecyclerView            recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout      refreshLayout;
    /**
     * Backing list handed to the adapter by reference; it must be mutated, not reassigned, for
     * changes to appear on screen.
     */
    public List<PmMarket>      list      = new ArrayList<>();
    public MarketRankAdapter adapter;
    /**
     * Next page to request, starting at 1; a pull-to-refresh resets it to 1 and each non-empty
     * page advances it by one.
     */
    public int               pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activit_lj_rank;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarTextColor(STATUS_BAR_TEXT_DARK);
        initRefreshLayout();
        initRecyclerView();
    }

    @Override
    public void initData() {
        setCentreTitle("每日捡漏");
        loadData();
    }

    public final void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes the next successful response clear the list before
                // appending, so a refresh replaces rows rather than duplicating them.
                pageIndex = 1;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more leaves pageIndex as it is, since it already points one past the last
                // non-empty page received.
                loadData();
            }
        });
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        adapter = new MarketRankAdapter(list);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PmMarket item = (PmMarket) adapter.getItem(position);
                // Items whose is_plt equals 1 open AuctionDetailActivity; any other value opens
                // DetailActivity, both keyed by the item's cycle id.
                if (item.getIs_plt() == 1) {
                    //拍卖
                    startActivity(AuctionDetailActivity.getStartIntent(mContext, item.getCycleId()));
                }else {
                    //商城
                    startActivity(DetailActivity.newIntent(mContext,item.getCycleId()));
                }
            }
        });
        adapter.setEmptyView(getEmptyView(recyclerView, "暂无商品"));
    }

    // 加载商品列表
    public final void loadData() {
        // Requests 20 items per page with every filter argument null; both the success and the
        // error path call finishRefreshing so whichever spinner is active stops.
        ShopApi.searchWines(null, null, null, null, null, pageIndex, 20, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                showContent();
                // Spinners are stopped before parsing, so they close even when the JSON is
                // malformed and the catch below is taken.
                finishRefreshing();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(JLRankActivity.this.mContext, status)) {
                        //加载列表
                        List<PmMarket> newsList = GsonUtils.jsonToArrayList(jsonObject.optString("list"), PmMarket.class);
                        // Example: after pages 1 and 2 (40 rows) pageIndex is 3; a refresh sets it
                        // to 1, this clears the list, the 20 new rows are added and pageIndex
                        // becomes 2.
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        list.addAll(newsList);
                        if (adapter != null)
                            adapter.notifyDataSetChanged();

                        // An empty page marks the footer as having no more data and leaves
                        // pageIndex unchanged; a non-empty page advances it for the next
                        // load-more.
                        if (newsList.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData(); // 设置 没有更多数据
                        } else
                            pageIndex++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                finishRefreshing();
            }
        });
    }

    // 关闭加载状态
    public final void finishRefreshing() {
        // The state checks make this finish only the gesture actually in progress, either the
        // pull-down refresh or the load-more, and do nothing when neither is active.
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing)
            refreshLayout.finishRefresh();
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Loading)
            refreshLayout.finishLoadMore();
    }
}
