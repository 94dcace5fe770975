/*
 * Shows a two-column grid of Mall goods loaded page by page, ten items per request, from one of
 * two ShopApi endpoints chosen by the isHome flag. newInstance stores the activity type and flag
 * as arguments, initView reads them back, and loadData then sets up the refresh layout and grid
 * before the first request. The shared malls list backs the adapter; requestListener fills it and
 * advances page, while load-more gestures and event messages trigger further calls to loadGoods.
 * Resetting page to 1 makes the next successful response replace the list instead of appending to
 * it.
 */
package com.dc.drink.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.Mall;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.RecycleGridDivider;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.blankj.utilcode.util.SizeUtils;
import app.ui.fragment.BaseFragment;
import app.api.LoadingCallback;
import app.api.ApiException;
import app.api.ShopApi;
import app.adapter.MallListAdapter2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeMallChildFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Backing list handed to the adapter; requestListener changes it in place, and the adapter
     * sees the new items after notifyDataSetChanged.
     */
    public List<Mall> malls = new ArrayList<>();
    /**
     * Next page to request, starting at 1; only a non-empty successful response moves it forward.
     */
    public int page = 1;
    public MallListAdapter2 adapter;
    public String activityType;
    public boolean isHome;

    /**
     * The keys written here must match those read in initView; isHome picks the endpoint and which
     * event code reloads this fragment.
     */
    public static HomeMallChildFragment newInstance(String activityType, boolean isHome) {
        Bundle args = new Bundle();
        args.putString("activity_type", activityType);
        args.putBoolean("act_key_boolean_type", isHome);
        HomeMallChildFragment fragment = new HomeMallChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        setupRefreshLayout();
        setupRecyclerView();
        loadGoods();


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
        isHome = getArguments().getBoolean("act_key_boolean_type", false);
        showLoading();
    }

    public final void setupRecyclerView() {
        recyclerView.setPadding(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10), 0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        RecycleGridDivider recycleGridDivider = new RecycleGridDivider(SizeUtils.dp2px(1));
        // Only the first setup adds the divider, so running setup again does not stack extra
        // spacing between items.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(recycleGridDivider);
        }
        recyclerView.setItemAnimator(null);
        adapter = new MallListAdapter2(malls);
        adapter.setEmptyView(createEmptyView(recyclerView, "暂无商品"));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
                Mall item = (Mall) adapter.getItem(position);
                ActivityJumpUtils.toMallDetail(context, item);
            }
        });
    }

    public final void setupRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // Pull-to-refresh is switched off here, so in the shown code first-page reloads come from
        // onEventMsg; load more stays enabled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(refreshable -> {
            page = 1;
            loadGoods();
        });
        refreshLayout.setOnLoadMoreListener(refreshable -> loadGoods());
    }

    public final void loadGoods() {
        // When isHome is true the paged-by-type endpoint is used, otherwise the tab-type endpoint;
        // both ask for the current page with size 10.
        if (isHome) {
            ShopApi.getPagedGoodsByType(activityType, page, 10, requestListener);
        } else {
            ShopApi.getGoodsByTabType(activityType, page, 10, requestListener);
        }
    }


    public LoadingCallback requestListener = new LoadingCallback() {
        @Override
        public void onSuccessful(String result) {
            showContent();
            // Stops any header or footer animation before parsing, so the gesture ends even if the
            // body is malformed and parsing throws.
            resetRefreshState();
            try {
                JSONObject jsonObject = new JSONObject(result);
                int status = jsonObject.optInt("status");
                if (AppUtils.requestSucceed(context, status)) {
                    List<Mall> newsList = GsonUtils.jsonToArrayList(jsonObject.optString("list"), Mall.class);
                    // Example: page 1 returning 10 goods clears the list, adds them and sets page
                    // to 2; a later response with 0 goods appends nothing, marks no more data and
                    // leaves page at 2.
                    if (page == 1) {
                        malls.clear();
                    }
                    malls.addAll(newsList);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    if (malls.size() == 0) {

                    } else {
                        if (newsList.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else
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
            // Errors leave malls and page unchanged, so the next load more requests the same page
            // again.
            showContent();
            resetRefreshState();
        }
    };

    /**
     * Finishes whichever gesture is in progress; called from both the success and error paths of
     * requestListener.
     */
    public final void resetRefreshState() {
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing)
            refreshLayout.finishRefresh();
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Loading)
            refreshLayout.finishLoadMore();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onEventMsg(EventMsg msg) {
        super.onEventMsg(msg);
        switch (msg.getCode()) {
            case EventMsg.CODE_HOME_MALL_LIST_REFRESH:
                if (!isHome) {
                    page = 1;
                    // Clears the no-more-data mark set after an empty page, so load more works
                    // again once the list is reloaded.
                    refreshLayout.setNoMoreData(false);
                    loadGoods();
                }
                break;
            case EventMsg.CODE_HOME_MALL_BOTTOM:
                if (isHome) {
                    page = 1;
                    refreshLayout.setNoMoreData(false);
                    loadGoods();
                }
                break;
        }
    }
}
