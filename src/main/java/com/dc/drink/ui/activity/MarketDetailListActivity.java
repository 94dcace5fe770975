/*
 * Shows two stacked lists of market goods, one with items on auction and one with items on sale,
 * for the PmMarket passed in the launching Intent. The market's hq_type decides which list sits on
 * top: "1" puts auctions first, and any other value puts sales first. The isAuctionFirst flag then
 * maps each adapter, title and more-button to slot 1 or slot 2. Each list pages on its own counter
 * and fetches 10 items per ShopApi call. Pull-to-refresh resets both counters and reloads both
 * lists, while each more-button fetches the next page of the list in its slot.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.MarketGoods;
import com.dc.drink.model.PmMarket;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.MarketGoodsAdapter;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MarketDetailListActivity extends BaseTitleActivity {

    /**
     * If the Intent lacks the market, initView finishes the activity before any view or adapter is
     * set up.
     */
    public PmMarket market;
    /**
     * Next page to request for each list. Both start at 1, are reset to 1 on refresh, and advance
     * after each successful response, so a page-1 response is the one that clears old items.
     */
    public int auctionPage = 1;
    public int sellPage = 1;
    /**
     * When true, slot 1 (tvTitle1, recyclerView1, layoutMore1) shows auctions and slot 2 shows
     * sales; when false, the two swap.
     */
    public boolean isAuctionFirst = false;

    public MediumBoldTextView firstTitle;
    public RecyclerView firstList;
    public MediumBoldTextView secondTitle;
    public RecyclerView secondList;
    public SmartRefreshLayout refreshLayout;
    public RelativeLayout firstMoreLayout;
    public RelativeLayout secondMoreLayout;

    public MarketGoodsAdapter auctionAdapter;
    public MarketGoodsAdapter sellAdapter;
    /**
     * These lists are handed to the adapters at construction. The loaders only change them in
     * place and then notify the adapters.
     */
    public List<MarketGoods> auctionGoods = new ArrayList<>();
    public List<MarketGoods> sellGoods = new ArrayList<>();

    /**
     * initView reads the market back from the same "activity_data" key, so both places must change
     * together.
     */
    public static Intent createIntent(Context context, PmMarket market) {
        Intent intent = new Intent(context, MarketDetailListActivity.class);
        intent.putExtra("activity_data", market);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_detial_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without a market no request can be built, so the activity closes and returns before it
        // touches any view.
        market = (PmMarket) getIntent().getSerializableExtra("activity_data");
        if (market == null) {
            finish();
            return;
        }
        // Only the exact string "1" puts auctions first; null or any other value puts sales first.
        isAuctionFirst = "1".equals(market.getHq_type());
        firstTitle = findViewById(R.id.tvTitle1);
        firstList = findViewById(R.id.recyclerView1);
        secondTitle = findViewById(R.id.tvTitle2);
        secondList = findViewById(R.id.recyclerView2);
        refreshLayout = findViewById(R.id.refreshLayout);
        firstMoreLayout = findViewById(R.id.layoutMore1);
        secondMoreLayout = findViewById(R.id.layoutMore2);
        // Both more-buttons share the activity as their listener, and handleClick tells them apart
        // by view id.
        firstMoreLayout.setOnClickListener(this);
        secondMoreLayout.setOnClickListener(this);
        setupRefresh();
        setupLists();
    }

    private void setupLists() {
        firstList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Neither list has an item animator, so the full notifyDataSetChanged redraws happen
        // without change animations.
        firstList.setItemAnimator(null);
        secondList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        secondList.setItemAnimator(null);
        auctionAdapter = new MarketGoodsAdapter(auctionGoods, true);
        auctionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MarketGoods goods = (MarketGoods) adapter.getItem(position);
                // Auction taps are routed by is_plt. A value of 1 opens the auction detail page,
                // and any other value opens the general detail page, both keyed by cycleId. For
                // example, is_plt 0 with cycleId "x" opens DetailActivity with "x".
                if (goods.getIs_plt() == 1) {
                    startActivity(AuctionDetailActivity.getStartIntent(mContext, goods.getCycleId()));
                } else {
                    startActivity(DetailActivity.newIntent(mContext, goods.getCycleId()));
                }
            }
        });
        sellAdapter = new MarketGoodsAdapter(sellGoods, false);
        sellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MarketGoods goods = (MarketGoods) adapter.getItem(position);
                // Sell taps only react when is_plt is 1, opening the mall page by id; taps on
                // other items do nothing.
                if (goods.getIs_plt() == 1) {
                    startActivity(MallDetailActivity.createIntent(mContext, goods.getId()));
                }
            }
        });
        // Each empty view is inflated against its list's parent with attachToRoot false, so it
        // gets that parent's layout params without being added to it.
        auctionAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_small_empty_black, (ViewGroup) firstList.getParent(), false));
        sellAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_small_empty_black, (ViewGroup) secondList.getParent(), false));

        // The loaders and handleClick repeat this same isAuctionFirst test, so all three places
        // must agree on which list sits in which slot.
        if (isAuctionFirst) {
            firstTitle.setText("当前正在拍卖");
            firstList.setAdapter(auctionAdapter);
            secondTitle.setText("当前正在售卖");
            secondList.setAdapter(sellAdapter);
        } else {
            firstTitle.setText("当前正在售卖");
            firstList.setAdapter(sellAdapter);
            secondTitle.setText("当前正在拍卖");
            secondList.setAdapter(auctionAdapter);
        }
    }

    private void setupRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // With load-more turned off, paging goes through the two more-buttons rather than the
        // footer.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting both counters to 1 makes each loader's response replace its list
                // instead of appending to it.
                auctionPage = 1;
                sellPage = 1;
                loadAll();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Unlike refresh, this keeps the page counters, so both lists would append their
                // next pages.
                loadAll();
            }
        });
    }

    @Override
    public void initData() {
        setCentreTitle("商品列表页");
        loadAll();
    }

    @Override
    public void handleClick(View v) {
        // After the super call, the switch acts only on the two more-button ids and ignores every
        // other view.
        super.handleClick(v);
        switch (v.getId()) {
            // Slot 1's more-button loads whichever list sits in slot 1. For example, with
            // isAuctionFirst true it fetches the next auction page.
            case R.id.layoutMore1:
                if (isAuctionFirst) {
                    loadAuctionGoods();
                } else {
                    loadSellGoods();
                }
                break;
            case R.id.layoutMore2:
                if (isAuctionFirst) {
                    loadSellGoods();
                } else {
                    loadAuctionGoods();
                }
                break;
        }
    }

    private void loadAll() {
        // The two requests are sent back to back and complete independently. Each callback calls
        // finishRefreshing, so the indicator stops on whichever response arrives first.
        loadAuctionGoods();
        loadSellGoods();
    }

    private void loadAuctionGoods() {
        // Requests 10 auction items for the current auctionPage, filtered by the market's mode,
        // ml, degrees and year.
        ShopApi.getMarketGoods(true, market.getMode(), market.getMl(), market.getDegrees(), market.getYear(), auctionPage, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String json) {
                // The indicator is stopped before parsing, so it also stops when the body is
                // malformed or the status fails.
                finishRefreshing();
                try {
                    JSONObject object = new JSONObject(json);
                    int status = object.optInt("status");
                    // On a failed status nothing changes, including auctionPage, so the next
                    // request asks for the same page again.
                    if (AppUtils.requestSucceed(mContext, status)) {
                        List<MarketGoods> goods = GsonUtils.jsonToArrayList(object.optString("data"), MarketGoods.class);
                        // Page 1 replaces the list, and later pages append to the earlier items.
                        if (auctionPage == 1) {
                            auctionGoods.clear();
                        }
                        if (goods.size() > 0) {
                            auctionGoods.addAll(goods);
                        }
                        auctionAdapter.notifyDataSetChanged();
                        // A page shorter than 10 counts as the last one and hides the more-button
                        // in this list's slot, while a full page shows it. For example, a first
                        // page of 10 keeps the button and a following page of 3 hides it. A total
                        // that is an exact multiple of 10 needs one more, empty, request before
                        // the button hides.
                        if (goods.size() < 10) {
                            if (isAuctionFirst) {
                                firstMoreLayout.setVisibility(View.GONE);
                            } else {
                                secondMoreLayout.setVisibility(View.GONE);
                            }
                        } else {
                            if (isAuctionFirst) {
                                firstMoreLayout.setVisibility(View.VISIBLE);
                            } else {
                                secondMoreLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        // The counter advances after any successful status, even when the page
                        // came back empty.
                        auctionPage++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException error) {
                // The lists and counters stay as they were, and only the indicator is stopped.
                error.printStackTrace();
                finishRefreshing();
            }
        });
    }

    private void loadSellGoods() {
        // Follows the same flow as loadAuctionGoods, using false, sellPage and sellGoods. Its
        // more-button sits in slot 2 when auctions come first and in slot 1 otherwise.
        ShopApi.getMarketGoods(false, market.getMode(), market.getMl(), market.getDegrees(), market.getYear(), sellPage, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String json) {
                finishRefreshing();
                try {
                    JSONObject object = new JSONObject(json);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        List<MarketGoods> goods = GsonUtils.jsonToArrayList(object.optString("data"), MarketGoods.class);
                        if (sellPage == 1) {
                            sellGoods.clear();
                        }
                        if (goods.size() > 0) {
                            sellGoods.addAll(goods);
                        }
                        sellAdapter.notifyDataSetChanged();
                        if (goods.size() < 10) {
                            if (isAuctionFirst) {
                                secondMoreLayout.setVisibility(View.GONE);
                            } else {
                                firstMoreLayout.setVisibility(View.GONE);
                            }
                        } else {
                            if (isAuctionFirst) {
                                secondMoreLayout.setVisibility(View.VISIBLE);
                            } else {
                                firstMoreLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        sellPage++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException error) {
                error.printStackTrace();
                finishRefreshing();
            }
        });
    }

    /**
     * Each state is checked separately, so nothing is called when neither refresh nor load-more is
     * running, as happens for requests started from the more-buttons.
     */
    private void finishRefreshing() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }

        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }
}
