/*
 * Shows one type of the user's auction records as a paged pull-to-refresh list; the type comes in
 * through newInstance. loadData sets up the refresh layout and the RecyclerView, then fetches page
 * 1. Pull-down resets pageNum to 1 and pull-up requests the current pageNum. Each successful reply
 * either replaces or extends the shared auctions list that the adapter shows. Tapping a row, or
 * its pay or bid button, opens the detail screen for that record's goods id, and pay-success
 * events from the event bus reload page 1.
 */
package com.dc.drink.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.AuctionHistory;
import com.dc.drink.ui.activity.AuctionDetailActivity;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.fragment.BaseFragment;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.AuctionHistoryAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyAuctionChildFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public AuctionHistoryAdapter adapter;
    /**
     * Read from the arguments in initView and sent unchanged as the type filter of every request.
     */
    public String activityType;

    /**
     * The adapter is built over this list in initRecycler and is only told to redraw afterwards,
     * so replies clear and append to it in place.
     */
    public List<AuctionHistory> auctions = new ArrayList<>();
    /**
     * Next page to request, counting from 1; it moves forward only after a non-empty page arrives.
     */
    public int pageNum = 1;

    public MyAuctionChildFragment(){}

    /**
     * Passes the type through the arguments bundle rather than a field, so the system can restore
     * it when it recreates the fragment.
     */
    public static MyAuctionChildFragment newInstance(String activity_type){
        Bundle args = new Bundle();
        args.putString("activity_type", activity_type);
        MyAuctionChildFragment fragment = new MyAuctionChildFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_refresh_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activityType = getArguments().getString("activity_type");
        // The loading state stays up until the first reply, success or error, calls showContent.
        showLoading();
    }

    @Override
    public void loadData() {
        // Listeners and adapter are set up before the first request so the reply has a refresh
        // layout and adapter to update.
        initRefresh();
        initRecycler();

        loadAuctions();
    }

    public final void initRecycler() {
        recyclerView.setPadding(SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F), 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // With item animations off, the full notifyDataSetChanged after each page redraws without
        // animating.
        recyclerView.setItemAnimator(null);

        adapter = new AuctionHistoryAdapter(auctions);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter<?, ?> adapter, final View view, final int position) {
                AuctionHistory item = (AuctionHistory) adapter.getItem(position);

                    startActivity(AuctionDetailActivity.getStartIntent(context, item.getAuction_goods_id()));

            }
        });

        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                AuctionHistory item = (AuctionHistory) adapter.getItem(position);
                // Pay and bid both open the same detail screen as a row tap, keyed only by the
                // goods id.
                switch (view.getId()) {
                    case R.id.btnPay:
                        startActivity(AuctionDetailActivity.getStartIntent(context, item.getAuction_goods_id()));
                        break;
                    case R.id.btnBid:
                        startActivity(AuctionDetailActivity.getStartIntent(context, item.getAuction_goods_id()));
                        break;
                }
            }
        });

        // The adapter shows this view whenever auctions is empty, including after a first page
        // that comes back with no items.
        View emptyView = createEmptyView(recyclerView, "暂无拍品");
        adapter.setEmptyView(emptyView);
    }

    public final void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to 1 makes the next successful reply clear the list before adding, so
                // refreshed data replaces the old rows instead of being appended.
                pageNum = 1;
                loadAuctions();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests pageNum as it stands, which the last non-empty page has already
                // advanced.
                loadAuctions();
            }
        });
    }

    // 获取竞拍列表数据
    public final void loadAuctions() {
        // Pages hold 10 items each.
        ShopApi.getAuctionByType(activityType, pageNum, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {
                // The loading state and any running spinner are stopped before parsing, so they
                // end even when the reply fails to parse or reports a failed status.
                showContent();
                finishRefreshing();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.optInt("status");
                    // On a failed status the list and pageNum stay unchanged, so the same page is
                    // asked for again next time.
                    if (AppUtils.requestSucceed(context, status)) {
                        List<AuctionHistory> newsList = GsonUtils.jsonToArrayList(jsonObject.optString("data"), AuctionHistory.class);
                        if (pageNum == 1) {
                            auctions.clear();
                        }
                        auctions.addAll(newsList);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // Example: page 1 returns 10 items and pageNum becomes 2; page 2 returns 0
                        // items, the footer switches to no-more-data and pageNum stays 2. A short
                        // but non-empty page still advances pageNum.
                        if (newsList.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            pageNum++;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException exception) {
                exception.printStackTrace();
                showContent();
                finishRefreshing();
            }
        });
    }

    /**
     * Ends whichever gesture is running. During the first load from loadData the layout is in
     * neither state, so nothing is called.
     */
    public final void finishRefreshing() {
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onEventMsg(EventMsg msg) {
        super.onEventMsg(msg);
        // Either pay-success code reloads page 1 and clears the no-more-data flag an empty page
        // may have set, so load-more works again on the reloaded list.
        if (msg.getCode() == EventMsg.PAY_ALI_SUCCESS || msg.getCode() == EventMsg.PAY_WECHAT_SUCCESS) {
            pageNum = 1;
            refreshLayout.setNoMoreData(false);
            loadAuctions();
        }
    }
}
