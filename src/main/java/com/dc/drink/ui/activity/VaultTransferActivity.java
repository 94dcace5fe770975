/*
 * Shows a paged, pull-to-refresh list of vault transfer records in one of two modes, chosen by the
 * "activity_type" extra that createIntent sets. A pull-down resets page to 1 and reloads, and a
 * pull-up asks for the next page. Both go through requestRecords, which fills the shared records
 * list that the adapter displays. It advances page only when a page came back with rows.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.VaultTransfer;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.adapter.VaultTransferAdapter;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import com.blankj.utilcode.util.ColorUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VaultTransferActivity extends BaseTitleActivity {
    /**
     * Rows shown in the list. They are handed to the adapter when it is built and changed in place
     * by requestRecords, which then calls notifyDataSetChanged.
     */
    public List<VaultTransfer> records = new ArrayList<>();

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public VaultTransferAdapter adapter;

    /**
     * Next page to request, starting at 1. A refresh resets it and each non-empty successful load
     * increments it.
     */
    public int page = 1;
    /**
     * Mode read from the intent. "0" gives the in-progress view with a history link; any other
     * value, null included, gives the history view. The mode is also sent with every request.
     */
    public String activityType;

    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, VaultTransferActivity.class);
        intent.putExtra("activity_type", type);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refresh_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        activityType = getIntent().getStringExtra("activity_type");
        initRefreshLayout();
        initRecyclerView();

        setCentreTitle("金库");
    }

    @Override
    public void initData() {
        if ("0".equals(activityType)) {
            setCentreTitle("入账中");
            setRightText("历史记录", 12.0F, ColorUtils.getColor(R.color.color_999));
        } else {
            setCentreTitle("历史入账明细");
        }
        requestRecords();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Only mode "0" shows the right-hand text, so only it reacts. It closes itself before
        // opening mode "1", so going back from history does not return to this screen.
        if ("0".equals(activityType)) {
            finish();
            startActivity(createIntent(mContext, "1"));
        }
    }

    public final void initRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        adapter = new VaultTransferAdapter(records);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                VaultTransfer item = (VaultTransfer) adapter.getItem(position);
            }
        });
    }

    public final void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starting again at page 1 makes requestRecords clear the old rows before it adds
                // the response.
                page = 1;
                requestRecords();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestRecords();
            }
        });
    }

    public final void requestRecords() {
        ShopApi.getVaultTransfers(activityType, page, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {
                // The refresh or load animation is stopped before parsing, so it also ends when
                // the status fails or the parse throws.
                showContent();
                finishRefreshOrLoad();

                try {
                    JSONObject object = new JSONObject(data);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        List<VaultTransfer> newsList = GsonUtils.jsonToArrayList(object.optString("data"), VaultTransfer.class);
                        // Example: after pages 1 and 2 have loaded, page is 3. A pull-down sets it
                        // to 1, and this response replaces every row.
                        if (page == 1) {
                            records.clear();
                        }
                        records.addAll(newsList);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        // With no rows at all, the end-of-data check below is skipped and page
                        // stays where it is.
                        if (records.size() == 0) {
                            // The empty view is inflated only once. After that getEmptyLayout() returns it and
                            // this branch is skipped.
                            if (adapter != null && adapter.getEmptyLayout() == null) {
                                adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_status_empty, (ViewGroup) recyclerView.getParent(), false));
                            }
                            return;
                        }

                        // An empty later page marks the end. The footer shows that there is no
                        // more data, and page is not advanced.
                        if (newsList.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }

                        // Reached only when this response held rows; for example, loading page 2
                        // moves page to 3.
                        page++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                finishRefreshOrLoad();
            }
        });
    }

    public final void finishRefreshOrLoad() {
        // This helper serves both the refresh and the load-more callbacks, so each state is
        // checked and only the running gesture is finished.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }
}
