/*
 * Shows the user's receiving accounts in pages of ten fetched from ShopApi and lets the user add,
 * edit or delete them. When started with a nonzero "activity_type", tapping an account returns it
 * to the caller instead. initView reads that mode and wires the refresh layout and list, and
 * initData sets the title and loads the first page. Pull-to-refresh, a successful delete and an OK
 * result from request 111 each go through resetToFirstPage. fetchAccountPage fills accountList,
 * which the adapter displays, replacing it on page 1 and appending on later pages.
 */
package com.dc.drink.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.dialog.AppDialog;
import com.dc.drink.model.ReceiveAccount;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.ReceiveAccountAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 收款账户管理
 */
public class ReceiveAccountActivity extends BaseTitleActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btnSubmit)
    MediumBoldTextView btnSubmit;

    /**
     * Next page number to request, starting at 1; it goes back to 1 on every reload and rises by
     * one after each page that returns items.
     */
    private int pageIndex = 1;

    /**
     * Zero means plain management; any other value turns an item tap into picking that account as
     * this screen's result.
     */
    int accountType;

    /**
     * Backing list handed to the adapter and changed in place, so notifyDataSetChanged is enough
     * to show new contents.
     */
    private List<ReceiveAccount> accountList = new ArrayList<>();
    private ReceiveAccountAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_account;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        accountType = getIntent().getIntExtra("activity_type", 0);
        initRefreshLayout();
        initRecyclerView();

        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void handleClick(View v) {
        super.handleClick(v);
        switch (v.getId())
        {
            case R.id.btnSubmit:
                // A null account opens the editor for a new account; request code 111 is matched
                // in onActivityResult to reload the list.
                startActivityForResult(CreateAliAccountActivity.createIntent(mContext, null),
                        111);
                break;
        }
    }

    @Override
    public void initData() {
        setCentreTitle("收款账户");

        resetToFirstPage();
    }

    private void resetToFirstPage() {
        pageIndex = 1;
        fetchAccountPage();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(null);

        adapter = new ReceiveAccountAdapter(accountList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ReceiveAccount item = (ReceiveAccount) adapter.getItem(position);
                // In management mode (type 0) a tap on the row body does nothing; only the edit
                // and delete children react.
                if (accountType != 0)
                {
                    Intent intent = new Intent();
                    intent.putExtra("data", item);
                    // The caller gets RESULT_OK with the chosen ReceiveAccount under the "data"
                    // extra, and this screen closes.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ReceiveAccount item = (ReceiveAccount) adapter.getItem(position);
                switch (view.getId())
                {
                    case R.id.tvEdit:
                        startActivityForResult(CreateAliAccountActivity.createIntent(mContext, item),
                                111);
                        break;
                    case R.id.tvDelete:
                        // Nothing is deleted until the user presses the sure button, which runs
                        // deleteAccount with the row's id.
                        AppDialog appDialog = new AppDialog(mContext, "", "确定删除该账户？", () -> deleteAccount(item.getId()));

                        appDialog.setCancelText("我再想想");
                        appDialog.setCancelTextColor(R.color.color_999);
                        appDialog.setSureText("删除");
                        appDialog.setSureTextColor(R.color.app_theme_color);
                        appDialog.showDoubleButtons();
                        break;
                }
            }
        });
    }

    private void deleteAccount(String id) {
        ShopApi.deleteReceiveAccount(id, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                // Reloading from page 1 drops the deleted row, because page 1 clears accountList
                // before filling it again.
                resetToFirstPage();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showToast(e.message);
            }
        });
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));

        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        // Load-more is turned off here; if it were on, the listener below would fetch pageIndex,
        // the page after the last one that returned items.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                resetToFirstPage();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                fetchAccountPage();
            }
        });
    }

    private void fetchAccountPage() {
        ShopApi.getReceiveAccounts(pageIndex, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                // The refresh or load indicator is stopped before parsing, so a parse failure
                // below does not leave it spinning.
                showContent();
                finishRefreshOrLoad();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    // If AppUtils.requestSucceed rejects the status, the list and pageIndex stay
                    // as they were.
                    if (AppUtils.requestSucceed(mContext, status)) {
                        List<ReceiveAccount> data = GsonUtils.jsonToArrayList(jsonObject.optString("data"), ReceiveAccount.class);
                        // Example: page 1 returns 10 items, so the list is replaced and pageIndex
                        // becomes 2; page 2 then returns 0 items, so no-more-data is shown and
                        // pageIndex stays at 2.
                        if (pageIndex == 1) accountList.clear();
                        accountList.addAll(data);
                        if (adapter != null) adapter.notifyDataSetChanged();
                        if (accountList.size() == 0) {
                            // The empty view is attached only once, when the adapter has none yet.
                            if (adapter != null && adapter.getEmptyLayout() == null)
                                adapter.setEmptyView(getEmptyView(recyclerView, "快去添加收款账户吧"));
                        } else {
                            // An empty page after earlier items marks the end of the data.
                            if (data.size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                pageIndex++;
                            }
                        }
                    }
                } catch (Exception e) {
                    // A malformed response is only logged, and the list keeps its previous
                    // contents.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // Fetch errors only stop the indicator and show no toast, unlike delete errors.
                finishRefreshOrLoad();
            }
        });
    }

    private void finishRefreshOrLoad() {
        // Both states are checked because the same callback serves pull-to-refresh and load-more,
        // and either may be in progress.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the editor (request 111) triggers a reload; cancelling leaves the
        // list untouched.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK)
            resetToFirstPage();
    }
}
