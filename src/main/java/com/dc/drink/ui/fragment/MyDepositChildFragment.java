/*
 * Shows the user's deposit records for one deposit type as a paged pull-to-refresh list. loadData
 * sets up the refresh layout and the RecyclerView, then fetches page 1. Each reply clears or
 * extends the shared deposits list that the adapter displays, and pageNum advances only on
 * non-empty pages. Tapping a row opens the deposit detail for that record's id. The empty state
 * shows a message chosen by type and a button that opens the auction screen.
 */
package com.dc.drink.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.model.Deposit;
import com.dc.drink.ui.activity.AuctionActivity;
import com.dc.drink.ui.activity.DepositDetailActivity;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.fragment.BaseFragment;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.DepositAdapter2;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyDepositChildFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public DepositAdapter2 adapter;
    /**
     * Stored under the "activity_type" argument key. It is sent as the filter of each request and
     * also picks the empty-state text.
     */
    public String depositType;

    /**
     * The adapter is built over this list once, so replies change it in place and then ask the
     * adapter to redraw.
     */
    public List<Deposit> deposits = new ArrayList<>();
    /**
     * Next page to request, counting from 1; a refresh sets it back to 1.
     */
    public int pageNum = 1;


    public MyDepositChildFragment(){}

    /**
     * Passes the type through the arguments bundle so the system can restore it when it recreates
     * the fragment.
     */
    public static MyDepositChildFragment newInstance(String activity_type){
        Bundle args = new Bundle();
        args.putString("activity_type", activity_type);
        MyDepositChildFragment fragment = new MyDepositChildFragment();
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
        depositType = getArguments().getString("activity_type");
        // The loading state stays up until the first reply, success or error, calls showContent.
        showLoading();
    }

    @Override
    public void loadData() {
        // Listeners and adapter are ready before the first request is sent, so its reply has a
        // refresh layout and adapter to update.
        initRefresh();
        initRecycler();

        loadDeposits();
    }

    public final void initRecycler() {
        recyclerView.setPadding(SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F), 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(null);

        adapter = new DepositAdapter2(deposits);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter<?, ?> adapter, final View view, final int position) {
                Deposit item = (Deposit) adapter.getItem(position);

                startActivity(DepositDetailActivity.newIntent(context, item.getId()));

            }
        });

        // Inflated against the RecyclerView's parent with attachToRoot false, so it gets that
        // parent's layout params while the adapter decides where it goes.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_deposit_empty, (ViewGroup) recyclerView.getParent(), false);
        TextView tv_empty_btn = emptyView.findViewById(R.id.tv_empty_btn);
        TextView tv_empty_text = emptyView.findViewById(R.id.tv_empty_text);

        // Any value other than "2" or "3", null included, gets the same text as "1".
        if ("1".equals(depositType)) {
            tv_empty_text.setText("您暂时还未支付过保证金");
        } else if ("2".equals(depositType)) {
            tv_empty_text.setText("您暂时没有待返还的保证金");
        } else if ("3".equals(depositType)) {
            tv_empty_text.setText("您暂时没有已返还的保证金");
        } else {
            tv_empty_text.setText("您暂时还未支付过保证金");
        }

        tv_empty_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, AuctionActivity.class));
            }
        });

        // The adapter shows this view whenever deposits is empty.
        adapter.setEmptyView(emptyView);
    }

    public final void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to 1 makes the next successful reply clear the list first, so
                // refreshed rows replace the old ones.
                pageNum = 1;
                loadDeposits();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests pageNum as it stands, which the last non-empty page has already
                // advanced.
                loadDeposits();
            }
        });
    }

    // 获取保证金列表数据
    public final void loadDeposits() {
        ShopApi.getDeposits(depositType, pageNum, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {
                // Loading and spinners are stopped before parsing, so they end even when parsing
                // throws or the status reports failure.
                showContent();
                finishRefreshing();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.optInt("status");
                    // On a failed status the list and pageNum stay unchanged, so the same page is
                    // requested again next time.
                    if (AppUtils.requestSucceed(context, status)) {
                        List<Deposit> newsList = GsonUtils.jsonToArrayList(jsonObject.optString("data"), Deposit.class);
                        if (pageNum == 1) {
                            deposits.clear();
                        }
                        deposits.addAll(newsList);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // Example: page 1 returns 10 items and pageNum becomes 2; if page 2 is
                        // empty, the footer shows no-more-data and pageNum stays 2.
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
     * Ends whichever gesture is running; during the first load neither state matches, so nothing
     * is called.
     */
    public final void finishRefreshing() {
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

}
