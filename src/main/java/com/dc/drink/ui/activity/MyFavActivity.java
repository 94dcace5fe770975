/*
 * Shows the user's favourite goods as a paged list with pull-to-refresh and load-more. initView
 * wires the refresh layout and the recycler, and initData sets the title and requests the first
 * page. Every page request goes through loadFavorites, which reads and advances the shared
 * pageIndex and fills favList, the list the adapter was built on. Tapping a row opens an auction
 * or mall detail screen depending on its is_auction value.
 */
package com.dc.drink.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.FavBean;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.FavAdapter;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyFavActivity extends BaseTitleActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public FavAdapter adapter;
    public List<FavBean> favList = new ArrayList<>();
    /**
     * Next page to request, starting at 1. It is reset to 1 on pull-to-refresh and advanced only
     * after a page that may be followed by more.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refresh_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRefreshLayout();
        initRecycler();
    }

    @Override
    public void initData() {
        setCentreTitle("我的收藏");
        loadFavorites();
    }

    public final void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // With no item animator, notifyDataSetChanged after each page does not animate every row.
        recyclerView.setItemAnimator(null);
        adapter = new FavAdapter(favList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            FavBean item = (FavBean) adapter.getItem(position);
            // Only the exact string "1" counts as an auction; any other value, null included,
            // opens the mall detail screen.
            if ("1".equals(item.getIs_auction())) {
                startActivity(AuctionDetailActivity.getStartIntent(mContext, item.getGoods_id()));
            } else {
                startActivity(MallDetailActivity.createIntent(mContext, item.getGoods_id()));
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            FavBean item = (FavBean) adapter.getItem(position);
            // Auction items ignore the child click, so only regular goods can be added to the cart
            // from here.
            if (!"1".equals(item.getIs_auction())) {
                addToCart(item.getGoods_id());
            }
        });
        adapter.setEmptyView(getEmptyView(recyclerView, "暂无收藏"));
    }

    public final void addToCart(String id) {
        // On success only a toast is shown and favList is not reloaded; on error the message is
        // printed and toasted.
        ShopApi.addToCart(id, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                showToast("已加入购物车");
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showToast(e.message);
            }
        });
    }

    public final void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // favList is cleared only when the page-1 response arrives, so the old rows stay
                // visible until then.
                pageIndex = 1;
                loadFavorites();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadFavorites();
            }
        });
    }

    public final void loadFavorites() {
        ShopApi.getFavorites(pageIndex, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                // The spinner is ended before parsing, so a malformed body still stops the refresh
                // or load-more animation.
                showContent();
                finishRefresh();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    // optInt gives 0 when count is absent, and the end-of-data check below then
                    // relies on an empty page instead.
                    int count = jsonObject.optInt("count");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        List<FavBean> newsList = GsonUtils.jsonToArrayList(jsonObject.optString("list"), FavBean.class);
                        // A first-page response replaces the list; later pages append.
                        if (pageIndex == 1) {
                            favList.clear();
                        }
                        favList.addAll(newsList);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // With page size 10 and count 25, pages 1 and 2 leave 10 and 20 rows and
                        // move pageIndex to 3. Page 3 brings 5 rows, the size reaches 25, and
                        // load-more is closed.
                        if (count != 0 && favList.size() >= count) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else if (newsList.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            pageIndex++;
                        }
                    }
                } catch (Exception e) {
                    // On a parse failure favList and pageIndex stay as they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                finishRefresh();
            }
        });
    }

    /**
     * Ends whichever animation is running: refresh after a pull-down, load-more after a pull-up.
     * Any other state needs nothing.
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
