/*
 * Shows one category of news as a paged list with pull-to-refresh and load-more. newInstance
 * stores the category in the arguments, initView reads it into type and shows the loading state,
 * and loadData wires the refresh layout and the RecyclerView before it sends the first request.
 * loadNews asks ShopApi for ten items of the current page; on success it replaces or extends
 * newsList, refreshes the adapter and advances page. A refresh resets page to 1, and load-more
 * reuses the current page.
 */
package com.dc.drink.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.model.NewsDetail;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.ui.fragment.BaseFragment;
import app.adapter.NewsMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeNewsChildFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public NewsMultiAdapter adapter;
    /**
     * Passed to the adapter's constructor; the fragment only clears and appends to this list and
     * never reassigns it.
     */
    public List<NewsDetail> newsList = new ArrayList<>();
    public String type;
    /**
     * Next page to request. It starts at 1, is set back to 1 by refresh, and is raised only after
     * a successful non-empty page, so after the first ten items load-more asks for page 2.
     */
    public int page = 1;

    public static HomeNewsChildFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        // The key "activity_type" must match the one initView reads back.
        bundle.putString("activity_type", type);
        HomeNewsChildFragment fragment = new HomeNewsChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData() {
        // The adapter is created here, before loadNews, so it already exists when the first
        // response arrives.
        initRefreshLayout();
        initRecyclerView();
        loadNews();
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
        // getArguments() holds this value only when the fragment was built through newInstance.
        type = getArguments().getString("activity_type");
        showLoading();
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // With no item animator, notifyDataSetChanged redraws the rows without change animations.
        recyclerView.setItemAnimator(null);
        adapter = new NewsMultiAdapter(newsList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast holds because the adapter is built over newsList, which only receives
                // NewsDetail objects.
                NewsDetail newsDetail = (NewsDetail) adapter.getItem(position);
                ActivityJumpUtils.toNewsDetail(context, newsDetail.getId());
            }
        });
    }

    public final void initRefreshLayout() {
        ClassicsHeader header = new ClassicsHeader(context);
        refreshLayout.setRefreshHeader(header);


        ClassicsFooter footer = new ClassicsFooter(context);
        refreshLayout.setRefreshFooter(footer);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onSuccessful clear the old items before it adds the
                // new ones.
                page = 1;
                loadNews();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends the current page unchanged; only a non-empty successful response
                // moves it forward.
                loadNews();
            }
        });
    }

    public final void loadNews() {
        ShopApi.getNewsList(type, page, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {
                // The loading state and any refresh or load-more animation end before parsing, so
                // they stop even when the JSON fails to parse.
                showContent();
                finishRefreshing();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.optInt("status");
                    // When requestSucceed returns false, newsList and page are left as they were.
                    if (AppUtils.requestSucceed(context, status)) {
                        List<NewsDetail> list = GsonUtils.jsonToArrayList(jsonObject.optString("list"), NewsDetail.class);
                        if (page == 1) {
                            newsList.clear();
                        }
                        newsList.addAll(list);

                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        if (newsList.size() == 0) {
                            adapter.setEmptyView(createEmptyView(recyclerView, "暂无数据"));
                        } else {
                            // An empty later page calls refreshLayout.finishLoadMoreWithNoMoreData() and returns before the
                            // page counter is incremented, so page stays on the same number.
                            if (list.size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                return;
                            }
                            // on tab "1" the first item of the loaded page gets item type 9
                            if (type.equals("1")) {
                                list.get(0).setType(9);
                            }

                            // A non-empty page moves the counter by one; for example, a successful
                            // page 3 makes the next load-more request page 4.
                            page++;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showContent();
                finishRefreshing();
            }
        });
    }

    /**
     * Reads the state twice so that only the animation currently running is ended; in any other
     * state nothing happens.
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
