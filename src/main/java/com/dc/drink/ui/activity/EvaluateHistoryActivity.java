/*
 * Shows a paged history list of one of two record kinds, fetched from ShopApi ten entries at a
 * time, with pull-to-refresh and pull-up load-more. createIntent stores the kind in the intent,
 * and initView reads it back before building the list. initData sets the title and calls
 * refreshData, which resets page to 1 and calls loadData. The loadData callback either replaces or
 * extends the shared historyList, advances page, and ends the refresh indicators. Row taps open a
 * detail screen, and taps on a row's child view may open ExpressAppointmentActivity.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.EvaluateHistory;
import com.dc.drink.model.IdentifyInfo;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.EvaluateHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EvaluateHistoryActivity extends BaseTitleActivity {

    public List<EvaluateHistory> historyList = new ArrayList<>();
    public EvaluateHistoryAdapter adapter;
    public int page = 1;
    /**
     * This starting value is overwritten in initView by the intent extra, which falls back to 1
     * when the extra is absent.
     */
    public int type = 2;//1评估记录，2鉴定记录

    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, EvaluateHistoryActivity.class);
        intent.putExtra("activity_int_type", type);
        return intent;
    }

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_history;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // This must run before initRecyclerView, because the adapter is built with the current
        // type.
        type = getIntent().getIntExtra("activity_int_type", 1);
        initRefreshLayout();
        initRecyclerView();
    }

    @Override
    public void initData() {
        if (type == 1)
            setCentreTitle("估价记录");
        else if (type == 2)
            setCentreTitle("鉴定记录");
        // The first fetch goes through refreshData, so page is 1 and the list is filled from
        // empty.
        refreshData();

    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Removes item animations, so the whole-list notifyDataSetChanged calls redraw without
        // animated transitions.
        recyclerView.setItemAnimator(null);
        // The adapter holds the same historyList instance that loadData clears and fills, so a
        // notify call is enough to show the changes.
        adapter = new EvaluateHistoryAdapter(historyList, type);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            EvaluateHistory historyInfo = (EvaluateHistory) adapter.getItem(position);
            if (type == 1) {
            }
            // Every row tap opens the detail screen with the list kind and the record id, whatever
            // the kind.
            startActivity(EvaluateDetailActivity.createDetailIntent(mContext, type, historyInfo.getId()));

        });
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                EvaluateHistory item = (EvaluateHistory) adapter.getItem(position);
                // The checks run in order. An identify result of type TYPE_ZP or TYPE_YSZP opens
                // the appointment with false. With no such result, only kind 1 with a positive
                // price opens it with true. For example, a price of "0" or an empty price does
                // nothing.
                if (item.getIdentify_result() != null && IdentifyInfo.TYPE_ZP == item.getIdentify_result().getType()) {
                    startActivity(ExpressAppointmentActivity.getStartIntent(mContext, item.getId(), item.getPic(), false));
                } else if (item.getIdentify_result() != null && IdentifyInfo.TYPE_YSZP == item.getIdentify_result().getType()) {
                    startActivity(ExpressAppointmentActivity.getStartIntent(mContext, item.getId(), item.getPic(), false));
                } else if (type == 1 && !TextUtils.isEmpty(item.getPrice()) && Double.parseDouble(item.getPrice()) > 0) {//价格大于0--》快递
                    startActivity(ExpressAppointmentActivity.getStartIntent(mContext, item.getId(), item.getPic(), true));
                }
            }
        });
    }

    public final void initRefreshLayout() {
        // The header and footer give the refresh and load-more gestures their visible indicators.
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        //下拉刷新
        refreshLayout.setOnRefreshListener(layout -> refreshData());
        //上拉加载更多
        refreshLayout.setOnLoadMoreListener(layout -> loadData());
    }

    //刷新，重新加载
    public final void refreshData() {
        // Resetting to 1 makes loadData clear the old entries, so a refresh replaces the list
        // instead of extending it.
        page = 1;
        loadData();
    }

    public final void loadData() {
        // Requests page number page with a page size of 10 for the current kind.
        ShopApi.getEvaluateHistory(type, page, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                // The loading state and refresh indicators are ended before parsing, so they stop
                // even if the parsing below throws.
                showContent();
                finishRefreshLoading();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    // On a non-success status the list is left as it was.
                    if (AppUtils.requestSucceed(mContext, status)) {
                        List<EvaluateHistory> newsList = GsonUtils.jsonToArrayList(jsonObject.optString("data"), EvaluateHistory.class);
                        if (page == 1) {//刷新，清空
                            historyList.clear();
                        }
                        historyList.addAll(newsList);
                        if (null != adapter) {
                            adapter.notifyDataSetChanged();
                        }

                        // The empty view is only set once, and only when no entries exist after
                        // this response.
                        if (historyList.size() == 0) {
                            if (null != adapter && adapter.getEmptyLayout() == null) {
                                adapter.setEmptyView(getEmptyView(recyclerView, "暂无记录"));
                            }
                        } else {
                            // Trace: page 1 returns 10 entries, so page becomes 2; page 2 returns
                            // 0, so load-more is marked finished and page stays 2. Any non-empty
                            // page advances page, even one with fewer than 10 entries.
                            if (newsList.size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                page++;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parse failures are only logged, and the list keeps its previous contents.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failed request leaves the list unchanged and only ends the loading and refresh
                // states.
                e.printStackTrace();
                showContent();
                finishRefreshLoading();
            }
        });
    }

    public final void finishRefreshLoading() {
        /*刷新、加载更多完成后，设置状态为正常状态*/
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }
}
