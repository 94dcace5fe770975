/*
 * Shows a paged, pull-to-refresh list of Bean1499 items from ShopApi.getNewWineList, ten per
 * request, through Item1499Adapter. loadData sets up the refresh layout and the recycler view and
 * then loads the first page. Pull-down resets the page counter and pull-up reuses it, both through
 * loadList, which updates the list the adapter was built with. Tapping a row opens its gl link in
 * a web activity.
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
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.Item1499Adapter;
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

public class NetXx1499Fragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public List<Bean1499> list = new ArrayList<>();
    /**
     * Next page to request; loadList increases it only when a response adds rows, and pull-down
     * sets it back to 1.
     */
    public int page = 1;//当前页
    public Item1499Adapter adapter;

    /**
     * Builds the fragment with the given type stored in its arguments under the key activity_type.
     */
    public static NetXx1499Fragment newInstance(String activityType) {
        Bundle args = new Bundle();
        args.putString("activity_type", activityType);
        NetXx1499Fragment fragment = new NetXx1499Fragment();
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
        // The loading state stays until the first list response or error calls showContent.
        showLoading();
    }

    @Override
    public void loadData() {
        // Both setup calls must come before loadList, because its callback uses refreshLayout and
        // the adapter.
        initRefreshLayout();
        initRecyclerView();
        loadList();
    }


    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        adapter = new Item1499Adapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bean1499 item = (Bean1499) adapter.getItem(position);
                // 攻略
                String gl = item.getGl();
                // A row with no gl link ignores the tap.
                if (!TextUtils.isEmpty(gl)) {
                    ActivityJumpUtils.toWebActivity(context, gl);
                }
            }
        });
    }


    public final void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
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
     * Requests the current page of 10 rows and merges it into list. For example, page 1 returns 10
     * rows, so page becomes 2; if page 2 returns 0 rows while the list is not empty, load-more is
     * closed and page stays 2. If page 1 returns nothing, the empty layout is shown.
     */
    public final void loadList() {
        int size = 10;
        ShopApi.getNewWineList(page, size, new LoadingCallback() {
            @Override
            public void onSuccessful(String string) {
                // The indicators are closed before parsing, so they end even when parsing fails or
                // the status is not a success.
                showContent();
                finishRefresh();
                try {
                    JSONObject object = new JSONObject(string);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        List<Bean1499> newsList = GsonUtils.jsonToArrayList(object.optString("list"), Bean1499.class);
                        // A first page replaces all rows; later pages are appended.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(newsList);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // No rows at all shows the empty layout, an empty later page closes
                        // load-more, and otherwise the next page is queued.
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
     * Ends only the gesture that is running, pull-down refresh or pull-up load, so the success and
     * error paths share it.
     */
    public final void finishRefresh() {
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

}
