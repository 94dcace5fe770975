/*
 * Shows a paged, pull-to-refresh list of Bean1499 items fetched from ShopApi.getHotWineList,
 * twenty per request, through CountdownGoodsAdapter. loadData sets up the refresh layout and the
 * recycler view and then requests the first page. Pull-down, pull-up, a saved reminder, a later
 * resume and becoming visible all lead into loadList, which shares the page counter and the row
 * list with the adapter. Child buttons in each row open the item's links or offer a reminder
 * dialog, and a confirmed choice is sent through setRemind.
 */
package com.dc.drink.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.model.Bean1499;
import com.dc.drink.ui.dialog.RemindTimeDialog;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.CountdownGoodsAdapter;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.ui.fragment.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Net1499Fragment extends BaseFragment {
    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Rows shown by the adapter, which is constructed with this list; loadList clears or appends
     * here and then notifies the adapter.
     */
    public List<Bean1499> list = new ArrayList<>();
    /**
     * Next page to request, starting at 1. It is reset to 1 before a full reload and increased
     * only after a response that added rows, so an empty later page leaves it unchanged.
     */
    public int page = 1;//当前页
    public CountdownGoodsAdapter adapter;

    /**
     * Builds the fragment with the given type stored in its arguments under the key activity_type.
     */
    public static Net1499Fragment newInstance(String activityType) {
        Bundle args = new Bundle();
        args.putString("activity_type", activityType);
        Net1499Fragment fragment = new Net1499Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_refresh_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The loading state stays until the first list response or error calls showContent.
        showLoading();
    }

    @Override
    public void loadData() {
        // Both setup calls must run before loadList, because its callback uses refreshLayout and
        // the adapter created in initRecyclerView.
        initRefreshLayout();
        initRecyclerView();
        loadList();
    }


    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        adapter = new CountdownGoodsAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bean1499 item = (Bean1499) adapter.getItem(position);
                Net1499Fragment.this.adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bean1499 item = (Bean1499) adapter.getItem(position);
                // Each clickable child of a row maps to one action, and a blank link or URL makes
                // the click do nothing.
                switch (view.getId()) {
                    case R.id.btnQianggou:
                        if (!TextUtils.isEmpty(item.getLink())) {
                            ActivityJumpUtils.toWeb(context, item.getLink());
                        }
                        break;
                    case R.id.btnYuyue:
                        // Booking opens only when book_status is 1 and a booking URL is present.
                        if (item.getBook_status() == 1) {
                            // 预约
                            if (!TextUtils.isEmpty(item.getBookurl())) {
                                ActivityJumpUtils.toWeb(context, item.getBookurl());
                            }
                        }
                        break;
                    case R.id.btnTixing:
                        // The reminder dialog is offered only when no reminder time is stored,
                        // that is, when remind_time is empty or the string 0.
                        if (TextUtils.isEmpty(item.getRemind_time()) || "0".equals(item.getRemind_time())) {
                            // 提醒
                            RemindTimeDialog dialog = new RemindTimeDialog(context);
                            dialog.setTimes(item.getRemind_time1(), item.getRemind_time2(), item.getRemind_time3());
                            dialog.selectDefault();
                            // Confirming passes the three chosen times straight to setRemind for
                            // this row's item.
                            dialog.setOnSureListener(new RemindTimeDialog.OnSureListener() {
                                @Override
                                public void onSure(String time1, String time2, String time3) {
                                    setRemind(item, time1, time2, time3);
                                }
                            });
                        }

                        break;
                    case R.id.tvGl:
                        // 攻略
                        if (!TextUtils.isEmpty(item.getGl())) {
                            ActivityJumpUtils.toWebActivity(context, item.getGl());
                        }
                        break;
                }
            }
        });
    }

    /**
     * Sends the three chosen reminder times for the item's shop id. A success status reloads the
     * list from page 1 so the row shows the new reminder, then shows a fixed toast text; any other
     * status shows the server's msg if there is one.
     */
    public final void setRemind(Bean1499 item, String timeType1, String timeType2, String timeType3) {
        ShopApi.setRemindTimes(item.getShop_id(), timeType1, timeType2, timeType3, new LoadingCallback() {
            @Override
            public void onSuccessful(String string) {
                try {
                    JSONObject object = new JSONObject(string);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        String time = object.optString("time");
                        // Resetting page first makes loadList clear and replace the rows instead
                        // of appending to them.
                        page = 1;
                        loadList();
                        showToast("\u63d0\u9192\u5df2\u4e3a\u60a8\u8bbe\u7f6e\u6210\u529f");
                    } else {
                        String msg = object.optString("msg");
                        if (!TextUtils.isEmpty(msg)) {
                            showToast(msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException exception) {
                exception.printStackTrace();
                showToast(exception.message);
            }
        });
    }

    public final void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // Pull-down restarts at page 1, while pull-up asks for whatever page is next.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadList();
            }
        });
    }

    /**
     * Requests the current page of 20 rows and merges it into list. For example, page 1 returns 20
     * rows, so page becomes 2; a pull-up then gets 0 rows while the list is not empty, so
     * load-more is closed and page stays 2.
     */
    public final void loadList() {
        int size = 20;
        ShopApi.getHotWineList(page, size, new LoadingCallback() {
            @Override
            public void onSuccessful(String string) {
                // The indicators are closed before parsing, so they end even when the body fails
                // to parse or the status is not a success.
                showContent();
                finishRefresh();
                try {
                    JSONObject object = new JSONObject(string);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        List<Bean1499> newsList = GsonUtils.jsonToArrayList(object.optString("list"), Bean1499.class);
                        // A first page replaces every row and reopens load-more, which an earlier
                        // empty page may have closed.
                        if (page == 1) {
                            list.clear();
                            refreshLayout.setNoMoreData(false);
                        }
                        list.addAll(newsList);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // One of three outcomes follows: no rows at all shows the empty layout, an
                        // empty later page closes load-more, and otherwise the next page is
                        // queued.
                        if (list.size() == 0) {
                            adapter.setEmptyView(LayoutInflater.from(context)
                                    .inflate(R.layout.layout_status_empty_black,
                                            (ViewGroup) recyclerView.getParent(), false));
                        } else if (newsList.size() == 0) {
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
            public void onError(ApiException exception) {
                exception.printStackTrace();
                showContent();
                finishRefresh();
            }
        });
    }

    /**
     * Ends only the gesture that is running, either a pull-down refresh or a pull-up load, so the
     * success path and the error path can share this helper.
     */
    public final void finishRefresh() {
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Cleared by the first onResume, so only later resumes reload page 1 and replace the rows.
     */
    public boolean firstLoad = true;

    @Override
    public void onResume() {
        super.onResume();
        // the first resume follows the initial load, so only later resumes reload
        if (firstLoad) {
            firstLoad = false;
            return;
        }
        page = 1;
        loadList();
    }

    /**
     * When the fragment becomes visible it starts an automatic refresh, which runs the pull-down
     * listener and reloads page 1. Before the views are bound, refreshLayout is null and nothing
     * happens.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            return;
        }
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
}
