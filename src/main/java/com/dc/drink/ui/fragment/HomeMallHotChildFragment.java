/*
 * Shows a paged, pull-to-refresh list of Mall items fetched from ShopApi.getGoodsByType for one
 * activity type passed in the fragment arguments. newInstance stores that type, initView reads it
 * back and shows the loading state, and loadData wires up the refresh layout and recycler view
 * before it requests the first page. Each successful response replaces mallList when page is 1 and
 * appends to it otherwise, then notifies the adapter. page advances only when the batch was
 * non-empty. finishRefreshLoad stops whichever refresh or load-more animation is running once a
 * request succeeds or fails.
 */
package com.dc.drink.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.model.Mall;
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
import app.adapter.MallAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeMallHotChildFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public MallAdapter adapter;
    /**
     * Given to the adapter in initRecyclerView; later code only clears and appends to this list
     * before notifying the adapter, and never reassigns it.
     */
    public List<Mall> mallList = new ArrayList<>();
    public String activityType;
    /**
     * Next page number to request; when it is 1 the next response replaces the list. Example: 10
     * items on page 1 move page to 2, then 0 items on page 2 mark no more data and leave page at
     * 2.
     */
    public int page = 1;

    public static HomeMallHotChildFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        // This key must match the one read back in initView.
        bundle.putString("activity_type", type);
        HomeMallHotChildFragment fragment = new HomeMallHotChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_refresh_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        refreshLayout.setBackgroundResource(R.color.white);
        // This assumes the fragment was built through newInstance, because getArguments() has no
        // bundle otherwise.
        activityType = getArguments().getString("activity_type");
        showLoading();
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void loadData() {
        // The layout and the adapter are set up first because the request callback reads
        // refreshLayout's state and notifies the adapter.
        initRefreshLayout();
        initRecyclerView();
        loadMallList();
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager
                .VERTICAL, false));
        // With no item animator, notifyDataSetChanged redraws the rows without change animations.
        recyclerView.setItemAnimator(null);
        adapter = new MallAdapter(mallList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is read through the listener's adapter parameter, which shadows the
                // field of the same name.
                Mall item = (Mall) adapter.getItem(position);
                ActivityJumpUtils.toMallDetail(context, item);
            }
        });
        adapter.setEmptyView(createEmptyView(recyclerView, "暂无商品"));

    }

    public final void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // Load-more runs only when the user pulls up, not automatically when the end of the list
        // is reached.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page makes the next successful response clear mallList before it adds
                // the first batch.
                page = 1;
                loadMallList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // This uses the current page, which the last non-empty successful batch has
                // already advanced.
                loadMallList();
            }
        });
    }

    public final void loadMallList() {
        // Each request asks for pages of 10 items.
        ShopApi.getGoodsByType(activityType, page, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                showContent();
                // Called before parsing, so the animation stops even if the parsing below throws.
                finishRefreshLoad();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    // When requestSucceed returns false, both the list and page stay as they were.
                    if (AppUtils.requestSucceed(context, status)) {
                        String listStr = jsonObject.optString("list");
                        List<Mall> newsList = GsonUtils.jsonToArrayList(listStr, Mall.class);

                        if (page == 1) {
                            mallList.clear();
                        }
                        mallList.addAll(newsList);
                        if (mallList.size() == 0) {
                            finishRefreshLoad();
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        //没有新数据
                        if (newsList.size() == 0) {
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
                // page is not advanced here, so the next load-more retries the same page.
                exception.printStackTrace();
                showContent();
                finishRefreshLoad();
            }
        });
    }

    public final void finishRefreshLoad() {
        // Only the gesture that is running gets finished: Refreshing ends the header, Loading ends
        // the footer, and any other state does nothing.
        RefreshState state = refreshLayout.getState();
        if (state == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }
}
