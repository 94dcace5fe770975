/*
 * Shows a two-column grid of wine markets filtered by a row of types and a row of years, with
 * pull-to-refresh and load-more paging. loadData sets up the refresh layout and lists, then starts
 * both filter requests; loadMarkets returns at once until typeLoaded and yearLoaded are both true,
 * so the first page is fetched by whichever filter callback finishes last. The shared page counter
 * is set back to 1 by a refresh or a filter tap and advanced after each non-empty page. Page 1
 * replaces the markets list and later pages append to it. resetRefreshState ends whichever refresh
 * or load-more animation is running when a search returns.
 */
package com.dc.drink.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.model.AuctionType;
import com.dc.drink.model.PmMarket;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.CategoryTextAdapter;
import app.adapter.PmMarketAdapter;
import app.ui.callback.ConfirmListener;
import app.ui.fragment.BaseFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeMainFragmentBackup extends BaseFragment {
    /**
     * The four bound views are assigned by HomeMainFragmentBackup_ViewBinding from the inflated
     * layout and set back to null when it unbinds.
     */
    @BindView(R.id.recyclerType)
    public RecyclerView recyclerType;
    @BindView(R.id.recyclerYear)
    public RecyclerView recyclerYear;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Renders markets directly, so every change to that list must be followed by a notify call on
     * this adapter.
     */
    public PmMarketAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared when page 1 arrives and appended to for
     * later pages.
     */
    public List<PmMarket> markets = new ArrayList<>();
    /**
     * Next page number to request, counted from 1; it only advances after a successful response
     * with at least one item.
     */
    public int page = 1;
    /**
     * Filter options from the server; after loading, the first entry is marked selected so
     * loadMarkets has a value to send.
     */
    public List<AuctionType> typeList = new ArrayList<>();
    public List<AuctionType> yearList = new ArrayList<>();
    public CategoryTextAdapter typeAdapter;
    public CategoryTextAdapter yearAdapter;
    /**
     * Each flag is set once its filter request ends, whether it succeeds or fails, and is never
     * cleared, so the gate in loadMarkets opens only once.
     */
    public boolean typeLoaded = false;
    public boolean yearLoaded = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_backup;
    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {
    }

    /**
     * Views are configured before any request starts, and the callbacks need refreshLayout. The
     * direct loadMarkets call does nothing unless both filter callbacks have already run, because
     * both flags start false.
     */
    @Override
    public void loadData() {
        initRefreshLayout();
        initRecyclerViews();
        loadFilters();
        loadMarkets();
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    public final void initRecyclerViews() {
        // Two staggered vertical columns; the 2dp side padding is set here in code, not in the
        // layout.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setPadding(SizeUtils.dp2px(2.0F), 0, SizeUtils.dp2px(2.0F), 0);
        recyclerView.setLayoutManager(manager);
        // With no item animator, the full-list notifyDataSetChanged calls redraw without change
        // animations.
        recyclerView.setItemAnimator(null);
        adapter = new PmMarketAdapter(markets);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
        recyclerType.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerYear.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new CategoryTextAdapter(typeList, 1);
        yearAdapter = new CategoryTextAdapter(yearList, 2);
        recyclerType.setAdapter(typeAdapter);
        recyclerYear.setAdapter(yearAdapter);
        // When a type is tapped, the row is redrawn and the markets are reloaded. The page counter
        // is reset to the first page so the list is replaced.
        typeAdapter.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                typeAdapter.notifyDataSetChanged();
                page = 1;
                // Re-enables load-more after an earlier page set the no-more-data state, because
                // the new filter starts paging again from page 1.
                refreshLayout.setNoMoreData(false);
                loadMarkets();
            }
        });
        // The year row works like the type row: it redraws, resets paging and reloads.
        yearAdapter.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                yearAdapter.notifyDataSetChanged();
                page = 1;
                refreshLayout.setNoMoreData(false);
                loadMarkets();
            }
        });
    }


    public final void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull resets to page 1 so the response replaces the list. Load-more keeps page
                // as is, because the last successful load already advanced it.
                page = 1;
                loadMarkets();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMarkets();
            }
        });
    }


    /**
     * Runs only after both filter requests have finished, whether they succeeded or failed, so the
     * first page loads once with the filters in place. Every call asks for the current page; a
     * filter tap resets it to 1 so the old list is replaced.
     */
    public final void loadMarkets() {
        // Wait until both filter lists have been loaded
        if (!typeLoaded || !yearLoaded) {
            return;
        }
        // The first selected entry of each list is picked, and its label is sent as the wine type
        // or as both ends of the year range.
        AuctionType wineType = null;
        AuctionType wineYear = null;
        String typeValue = null;
        String yearValue = null;
        // If a list is empty or has no selected entry, its value stays null and is sent as null,
        // so that filter is left out of the request.
        if (typeList.size() > 0) {
            for (AuctionType type : typeList) {
                if (type.isSelected()) {
                    wineType = type;
                    break;
                }
            }
            if (wineType != null) {
                typeValue = wineType.getShowType(1);
            }
        }
        if (yearList.size() > 0) {
            for (AuctionType year : yearList) {
                if (year.isSelected()) {
                    wineYear = year;
                    break;
                }
            }
            if (wineYear != null) {
                yearValue = wineYear.getShowType(2);
            }
        }
        // Sends the type, the year as both the lower and upper bound, the current page and a page
        // size of 10. For example, page 1 returning 10 items replaces the list and sets page to 2;
        // a later load-more that returns 0 items marks no more data and leaves page at 2.
        ShopApi.searchWines(typeValue, null, yearValue, yearValue, null, page, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String json) {
                // The spinner is stopped before parsing, so it still ends if the JSON fails to
                // parse.
                showContent();
                resetRefreshState();
                try {
                    JSONObject object = new JSONObject(json);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        List<PmMarket> newsList = GsonUtils.jsonToArrayList(object.optString("list"), PmMarket.class);
                        // Reads page when the response arrives, so a reset to 1 made after the
                        // request was sent also clears the list.
                        if (page == 1) {
                            markets.clear();
                        }
                        markets.addAll(newsList);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // When nothing is shown at all, the method returns without advancing page
                        // or marking no more data, so load-more stays available.
                        if (markets.size() == 0) {
                            return;
                        }
                        if (newsList.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        page++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                // On a failed request page is not advanced, so the next pull or load-more asks for
                // the same page again.
                e.printStackTrace();
                resetRefreshState();
            }
        });
    }

    /**
     * Both requests are started at once. Each callback sets its flag and then calls loadMarkets,
     * so only the later of the two gets past the gate. For example, if the types finish first,
     * that call returns; when the years finish, both flags are true and page 1 is requested.
     */
    public final void loadFilters() {
        ShopApi.getWineTypes(new LoadingCallback() {
            @Override
            public void onSuccessful(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        List<AuctionType> list = GsonUtils.jsonToArrayList(object.optString("list"), AuctionType.class);
                        typeList.clear();
                        typeList.addAll(list);
                        if (typeList.size() > 0) {
                            // The first entry is preselected so the first market request is
                            // already filtered.
                            typeList.get(0).setSelected(true);
                        }
                        if (typeAdapter != null) {
                            typeAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The flag is set after the try block, so a bad status or a parse error still
                // unblocks the market load, with this filter sent as null.
                typeLoaded = true;
                loadMarkets();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // A failed filter request still opens the gate, so markets load without that
                // filter.
                typeLoaded = true;
                loadMarkets();
            }
        });
        // The same steps as the types request, but for yearList, yearAdapter and yearLoaded.
        ShopApi.getWineYears(new LoadingCallback() {
            @Override
            public void onSuccessful(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        List<AuctionType> list = GsonUtils.jsonToArrayList(object.optString("list"), AuctionType.class);
                        yearList.clear();
                        yearList.addAll(list);
                        if (yearList.size() > 0) {
                            yearList.get(0).setSelected(true);
                        }
                        if (yearAdapter != null) {
                            yearAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                yearLoaded = true;
                loadMarkets();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                yearLoaded = true;
                loadMarkets();
            }
        });
    }

    public final void resetRefreshState() {
        // Both checks are made separately, so whichever of the two states is active gets its
        // matching finish call.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }
}
