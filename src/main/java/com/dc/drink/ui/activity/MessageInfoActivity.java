/*
 * Shows a paged list of notification messages with pull-to-refresh, load-more and long-press
 * delete. fetchMessages requests the page held in pageIndex, ten items at a time, and merges the
 * parsed result into msgList, which backs the adapter. Refresh and deletion reset pageIndex to 1
 * so the next response replaces the list, while load-more reuses the current value that each
 * non-empty page advances. closeRefreshState stops the running animation on both success and
 * error.
 */
package com.dc.drink.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.dialog.AppDialog;
import com.dc.drink.model.MsgInfo;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.MsgAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MessageInfoActivity extends BaseTitleActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public MsgAdapter adapter;

    /**
     * Backing list handed to the adapter in initRecyclerView; fetchMessages changes it in place
     * and then notifies the adapter instead of assigning a new list.
     */
    public List<MsgInfo> msgList = new ArrayList<>();

    /**
     * Next page to request, counting from 1: set back to 1 on refresh or delete, and incremented
     * only after a page returns items.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refresh_list;
    }


    @Override
    public void initView(Bundle savedInstanceState) {

        initRefreshLayout();

        initRecyclerView();
    }

    @Override
    public void initData() {
        getIntent().getStringExtra("activity_id");
        setCentreTitle("通知消息");

        fetchMessages();
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(null);

        adapter = new MsgAdapter(msgList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                final MsgInfo item = (MsgInfo) adapter.getItem(position);
            }
        });

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                final MsgInfo item = (MsgInfo) adapter.getItem(position);
                new AppDialog(mContext, "删除该消息?", "", new AppDialog.SureListener() {
                    @Override
                    public void onSuer() {
                        // On success the list reloads from page 1.
                        deleteMessage(item.getId());
                    }
                }).showDoubleButtons();
                // Returning true consumes the long press so it is not also handled as a normal
                // item click.
                return true;
            }
        });

        adapter.setEmptyView(getEmptyView(recyclerView, "暂无消息"));
    }

    public final void deleteMessage(String message_id) {
        ShopApi.deleteMessage(message_id, new LoadingCallback() {
            @Override
            public void onSuccessful(String json) {

                // The response replaces the list from page 1, and the no-more-data flag left by an
                // earlier empty page is cleared so load-more works again.
                pageIndex = 1;
                refreshLayout.setNoMoreData(false);
                fetchMessages();
            }

            @Override
            public void onError(ApiException exception) {
                exception.printStackTrace();
                showToast(exception.message);
            }
        });
    }

    public final void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // A pull refresh restarts paging; the page-1 response clears msgList before
                // adding.
                pageIndex = 1;
                fetchMessages();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Load-more requests the current pageIndex, which already points one past the last
                // page received.
                fetchMessages();
            }
        });
    }

    public final void fetchMessages() {

        ShopApi.getMessages("1", pageIndex, 10,  new LoadingCallback() {
            @Override
            public void onSuccessful(String json) {

                // The animations end before parsing, so a malformed response or a rejected status
                // still stops the spinner.
                showContent();
                closeRefreshState();

                try {

                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.optInt("status");

                    // The list changes only when AppUtils.requestSucceed accepts the status;
                    // otherwise the old items stay on screen.
                    if (AppUtils.requestSucceed(mContext, status)) {

                        List<MsgInfo> newsList = GsonUtils.jsonToArrayList(jsonObject.optString("data"), MsgInfo.class);

                        // Example: after pages 1 and 2 (20 items) pageIndex is 3; a refresh sets
                        // it to 1, so this clears those 20 before adding the new ten.
                        if (pageIndex == 1) {
                            msgList.clear();
                        }
                        msgList.addAll(newsList);

                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        // With nothing to show, the method stops here: pageIndex stays 1 and the
                        // empty view set in initRecyclerView appears.
                        if (msgList.size() == 0) {
                            return;
                        }

                        if (newsList.size() == 0) {
                            // empty page: no further pages to load
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // Example: page 1 returns 10 items, so pageIndex becomes 2; load-more
                            // then fetches page 2, and if that page is empty the footer reports no
                            // more data and pageIndex stays 2.
                            pageIndex++;
                        }
                    }
                } catch (Exception e) {
                    // A JSON or conversion failure is only logged, and the list keeps its earlier
                    // contents.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(ApiException exception) {
                exception.printStackTrace();
                // On failure only the animation ends; pageIndex and msgList are unchanged, so the
                // next attempt asks for the same page.
                closeRefreshState();
            }
        });

    }

    // ends whichever refresh or load-more animation is running
    public final void closeRefreshState(){
        // Checking the state first means finishRefresh is never called during a load-more, and
        // finishLoadMore is never called during a refresh.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }
}
