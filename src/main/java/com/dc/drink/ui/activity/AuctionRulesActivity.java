/*
 * Shows the auction rules screen as a list in a pull-to-refresh layout and fills it from
 * ShopApi.getAuctionRules. initView sets up the refresh layout, the list and the title; initData
 * and every pull-down reset page to 1 and call loadRules. On success, loadRules clears sellOrders
 * when page is 1, appends the parsed items, redraws the adapter, and either raises page or marks
 * that no more data is left. Success and error both stop whichever refresh or load animation is
 * running.
 */
package com.dc.drink.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.SellOrderMsg;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.AuctionRulesAdapter;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 竞拍规则
 */
public class AuctionRulesActivity extends BaseTitleActivity {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Built once in initRecyclerView from sellOrders, so it is null until then; loadRules checks
     * for this before notifying it.
     */
    public AuctionRulesAdapter adapter;
    /**
     * Filled only in loadRules: cleared when page is 1, then appended to.
     */
    public List<SellOrderMsg> sellOrders = new ArrayList<>();
    /**
     * 1 means the next successful response replaces the list. Each non-empty response raises it by
     * one, so two loads with items leave it at 3.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refresh_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getIntent().getStringExtra("activity_id");

        initRefreshLayout();
        initRecyclerView();
        setCentreTitle("竞拍规则");
    }

    @Override
    public void initData() {
        // Resetting page before loading makes this first response replace, rather than extend,
        // anything already in sellOrders.
        page = 1;
        loadRules();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Turning off the item animator means notifyDataSetChanged redraws rows without fade or
        // move animations.
        recyclerView.setItemAnimator(null);
        adapter = new AuctionRulesAdapter(sellOrders);
        recyclerView.setAdapter(adapter);
        //条目点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {

            }
        });
    }

    public final void initRefreshLayout() {
        //SmartRefreshLayout设置
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // The footer and load-more listener are still installed, but load-more is off, so pulling
        // up does not start a load.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pulling down resets page to 1, so the response clears the old rows before the
                // new ones are added.
                page = 1;
                loadRules();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadRules();
            }
        });
    }

    public final void loadRules() {
        ShopApi.getAuctionRules(new LoadingCallback() {
            @Override
            public void onSuccessful(String msg) {
                // The content view is shown and the spinners stopped before parsing begins, so a
                // malformed body still leaves the screen out of its loading state.
                showContent();
                finishRefreshingAndLoading();
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    // optInt returns 0 when "status" is missing; requestSucceed then decides how
                    // that value is handled.
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {//请求成功
                        // "data" is read as a JSON array of SellOrderMsg. If parsing throws, the
                        // catch below skips the clear and append, and the list stays as it was.
                        List<SellOrderMsg> newsList = GsonUtils.jsonToArrayList(jsonObject.optString("data"), SellOrderMsg.class);
                        if (page == 1) {//刷新后的第一页
                            sellOrders.clear();
                        }
                        sellOrders.addAll(newsList);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // An empty page marks the end of the data and leaves page unchanged. For
                        // example, 5 items on page 1 move page to 2, while 0 items on page 2 keep
                        // it at 2.
                        if (newsList.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();//没有更多数据了
                        } else page++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                // On error, page and sellOrders are left untouched and only the spinners are
                // stopped; showContent is not called.
                e.printStackTrace();
                finishRefreshingAndLoading();
            }
        });
    }

    /**
     * The state is checked before each finish call so only the animation that is actually running
     * gets stopped. The two checks are separate because the state read for the second comes after
     * the first may have changed it.
     */
    public final void finishRefreshingAndLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }
}
