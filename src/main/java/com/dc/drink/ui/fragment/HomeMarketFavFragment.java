/*
 * Shows the signed-in user's favourited market items (PmMarket) as a paged list, with
 * pull-to-refresh, load-more, a year filter, a mode filter and two three-state sort toggles.
 * loadData sets up the refresh layout and adapter, then resetFilters clears every filter and calls
 * requestMarketList. Each successful response fills marketList, rebuilds choseBean (the year and
 * goods-type options the popups show) and advances page. Filter popups and sort clicks set the
 * relevant field, reset page to 1, set filterChanged and request again; finishRefreshing ends the
 * refresh animation and shows the footer only while items exist. The visibility and lifecycle
 * callbacks report entering and leaving the screen through UserActionUtils.
 */
package com.dc.drink.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.UserManager;
import app.ui.fragment.BaseFragment;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.MarketFavAdapter;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.dc.drink.R;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.ChoseBean;
import com.dc.drink.model.ChoseItem;
import com.dc.drink.model.MarketQuestion;
import com.dc.drink.model.PmMarket;
import com.dc.drink.model.Price;
import com.dc.drink.ui.activity.MarketDetailListActivity;
import com.dc.drink.ui.activity.MarketFavSurveysActivity;
import com.dc.drink.ui.activity.MarketInterestActivity;
import com.dc.drink.ui.dialog.MarketTipPop;
import com.dc.drink.ui.dialog.PriceTypeChangePop;
import com.dc.drink.ui.dialog.YearChangePop;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.EventBusUtil;
import com.dc.drink.utils.UserActionUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 行情 自选
 */
public class HomeMarketFavFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Backing list handed to the adapter: a page-1 response clears it, each response appends to
     * it, and notifyDataSetChanged tells the adapter.
     */
    public List<PmMarket> marketList = new ArrayList<>();
    public ImageView yearTipView, xlTipView;
    public TextView yearText, xlText, sortPriceView, sortLimitView, dayOneText, dayTwoText;
    /**
     * yearFilter and modeFilter are sent with every list request; an empty string means nothing
     * chosen, and resetFilters restores that.
     */
    public String yearFilter = "", typeFilter = "", extraFilter = "", modeFilter = "";
    /**
     * page is the next page to ask for; it starts at 1 and grows by one after each response that
     * leaves marketList non-empty. sortOrder cycles 0, 1, 2, 0 in toggleSortOrder.
     */
    public int sortField = 0, sortOrder = 0, page = 1;//排序字段：0默认，1价格，2限售数量；排序值：0默认

    /**
     * filterChanged is true after a filter or sort pick and false after resetFilters; while true,
     * requests send an empty type and keep the existing choseBean. emptyEventSent limits the
     * empty-list event to one per fragment instance.
     */
    public boolean filterChanged = false, emptyEventSent = false;
    public MarketFavAdapter adapter;
    /**
     * Inflated once in initAdapter; finishRefreshing attaches it only while the list has items.
     */
    public View footView;
    /**
     * True until the first onResume; until then setUserVisibleHint reports nothing.
     */
    public boolean firstVisit = true;
    public String activityType, intType;
    /**
     * Filter options for the popups; both popups do nothing while it is null, that is, before the
     * first successful response.
     */
    public ChoseBean choseBean;
    public List<Price> priceList;


    /**
     * initView reads these two keys back; missing keys become empty strings there.
     */
    public static HomeMarketFavFragment newInstance(String activityType, String intType) {
        Bundle args = new Bundle();
        args.putString("activity_type", activityType);
        args.putString("activity_int_type", intType);
        HomeMarketFavFragment fragment = new HomeMarketFavFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market_fav;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // getArguments() must be non-null, as it is when the fragment comes from newInstance; the
        // defaults only cover missing keys.
        activityType = getArguments().getString("activity_type", "");
        intType = getArguments().getString("activity_int_type", "");
        yearTipView = view.findViewById(R.id.ivTipYear1);
        yearText = view.findViewById(R.id.tvYear1);
        xlTipView = view.findViewById(R.id.ivTipXl1);
        xlText = view.findViewById(R.id.tvXL1);
        sortPriceView = view.findViewById(R.id.tvSortPricePm);
        sortLimitView = view.findViewById(R.id.tvSortLimitPm);
        dayOneText = view.findViewById(R.id.tvPmDay1);
        dayTwoText = view.findViewById(R.id.tvPmDay2);
        // The fragment handles these clicks itself; onViewClick switches on these same ids.
        yearTipView.setOnClickListener(this);
        yearText.setOnClickListener(this);
        xlTipView.setOnClickListener(this);
        xlText.setOnClickListener(this);
        sortPriceView.setOnClickListener(this);
        sortLimitView.setOnClickListener(this);
        dayOneText.setOnClickListener(this);
        dayTwoText.setOnClickListener(this);
    }


    public void initListener() {

    }

    public void initEvent() {

    }

    @Override
    public void loadData() {
        // Order matters: the response callback used by resetFilters calls finishRefreshing, which
        // uses refreshLayout and adapter without null checks.
        initRefresh();
        initAdapter();
        resetFilters();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // With no item animator, notifyDataSetChanged and remove change rows without animation.
        recyclerView.setItemAnimator(null);
        adapter = new MarketFavAdapter(marketList, false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PmMarket item = (PmMarket) adapter.getItem(position);
                startActivity(MarketDetailListActivity.createIntent(context, item));
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                PmMarket item = (PmMarket) adapter.getItem(position);
                // tvDelete unfavourites the row; content opens the same detail screen as a plain
                // item click.
                if (view.getId() == R.id.tvDelete) {
                    cancelFavorite(item);
                } else if (view.getId() == R.id.content) {
                    startActivity(MarketDetailListActivity.createIntent(context, item));
                }
            }
        });
        // The adapter shows this view while the list is empty; its add button and the footer's add
        // button share one case in onViewClick.
        View notDataView = LayoutInflater.from(context).inflate(R.layout.layout_market_fav_empty, (ViewGroup) recyclerView.getParent(), false);
        LinearLayout btnFavAdd = notDataView.findViewById(R.id.layoutFavAdd);
        btnFavAdd.setOnClickListener(this);

        adapter.setEmptyView(notDataView);
        // Only inflated here; finishRefreshing decides when it is attached.
        footView = LayoutInflater.from(context).inflate(R.layout.layout_market_fav_foot, (ViewGroup) recyclerView.getParent(), false);
        LinearLayout btnFavFootAdd = footView.findViewById(R.id.layoutFavFootAdd);
        btnFavFootAdd.setOnClickListener(this);

    }

    private void cancelFavorite(PmMarket item) {
        // The row is removed only on success; on error the list stays and the server message is
        // shown. The footer is not re-checked here, so removing the last row keeps it until the
        // next finishRefreshing.
        ShopApi.deleteMarketFav(item.getId(), new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                adapter.remove(item);
            }

            @Override
            public void onError(ApiException error) {
                error.printStackTrace();
                showToast(error.message);
            }
        });
    }


    //下拉刷新、上拉加载
    private void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                // Pull-down clears all filters and sorting too, not just reloading page 1.
                resetFilters();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                // Asks for the current value of page, which the previous response already
                // advanced.
                requestMarketList();
            }
        });
    }

    private void finishRefreshing() {
        // Each check ends only the animation that is running, so one method serves both refresh
        // and load-more callbacks.
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
        // hasFooterLayout keeps the footer from being added twice when a list with items reloads.
        if (adapter.getItemCount() > 0) {
            if (!adapter.hasFooterLayout()) {
                adapter.setFooterView(footView);
            }
        } else {
            adapter.removeAllFooterView();
        }
    }

    /**
     * 重置筛选条件 请求第一页
     */
    private void resetFilters() {
        // Clearing filterChanged makes the next request send intType again and lets the response
        // rebuild choseBean.
        filterChanged = false;
        page = 1;
        yearFilter = "";
        modeFilter = "";
        sortField = 0;
        sortOrder = 0;
        sortLimitView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_market_sort_default, 0);
        sortPriceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_market_sort_default, 0);
        requestMarketList();
    }

    private void requestMarketList() {
        // Page size is fixed at 20. Example: page 1 returns 20 items, so marketList has 20 and
        // page becomes 2; load-more then gets 0 items, marks no more data, the list stays at 20
        // and page still becomes 3.
        ShopApi.getMarketFavList(filterChanged ? "" : intType, modeFilter, yearFilter, sortField, sortOrder, page, 20, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    int status = json.optInt("status");
                    // On a non-success status nothing is changed; only finishRefreshing runs at
                    // the end.
                    if (AppUtils.requestSucceed(context, status)) {
                        List<PmMarket> newsList = GsonUtils.jsonToArrayList(json.optString("data"), PmMarket
                                .class);
                        // Rebuilt on every unfiltered response, so the popups keep offering the
                        // options from the unfiltered list after a filter is picked.
                        if (choseBean == null || !filterChanged) {
                            choseBean = new ChoseBean(GsonUtils.jsonToArrayList(json.optString("year_list"),
                                    ChoseItem
                                            .class), GsonUtils.jsonToArrayList(json.optString("goods_type_list")
                                    , ChoseItem.class));
                        }
                        // While priceList is null or empty, every successful response rewrites the
                        // two day labels from tm_list.
                        if (priceList == null || priceList.size() == 0) {
                            List<Price> timeList = GsonUtils.jsonToArrayList(json.optString("tm_list"), Price.class);
                            fillTimeTexts(timeList, dayOneText, dayTwoText);
                        }
                        if (page == 1) {
                            marketList.clear();
                            // Re-enables load-more, which an earlier empty page may have switched
                            // off with no-more-data.
                            refreshLayout.setNoMoreData(false);
                            // Sends an event with code 82 the first time a page-1 response comes
                            // back empty, and never again for this instance.
                            if (!emptyEventSent && newsList.size() == 0) {
                                EventBusUtil.sendEvent(new EventMsg<>(82));
                                emptyEventSent = true;
                            }
                        }
                        marketList.addAll(newsList);
                        if (adapter != null) adapter.notifyDataSetChanged();
                        // Only an empty page ends load-more; a short page, such as 7 of 20, leaves
                        // it on.
                        if (newsList.size() == 0) refreshLayout.finishLoadMoreWithNoMoreData();
                        // With nothing shown, page is not advanced, so the next request stays on
                        // page 1; the early return keeps finishRefreshing to one call.
                        if (marketList.size() == 0) {
                            finishRefreshing();
                            return;
                        }
                        page++;
                    }
                } catch (Exception e) {
                    // Parse errors are only logged; finishRefreshing below still stops the
                    // animation.
                    e.printStackTrace();
                }
                finishRefreshing();
            }

            @Override
            public void onError(ApiException error) {
                error.printStackTrace();
                finishRefreshing();
            }
        });
    }

    /**
     * Only the first two entries are used; with one entry the second label keeps its old text, and
     * an empty or null list changes nothing.
     */
    private void fillTimeTexts(List<Price> list, TextView dayOneText, TextView dayTwoText) {
        if (list == null || list.size() == 0) return;
        for (int i = 0; i < list.size(); i++) {
            String tm = list.get(i).getTm();
            if (i == 0) {
                dayOneText.setText(tm);
            } else if (i == 1) {
                dayTwoText.setText(tm);
            }
        }
    }


    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ivTipXl1:
                new MarketTipPop(context).show(v, "以下价格均为53°500ml规格散瓶价格");
                break;
            case R.id.tvXL1:
                // Type 2 opens the popup for the mode filter.
                showPriceTypePop(2);
                break;
            case R.id.tvYear1:
                // The popup needs the year options from choseBean; it receives them with the
                // current yearFilter as the selection.
                if (choseBean == null) break;
                new YearChangePop(context).setListener(new YearChangePop.TypeSelectedListener() {
                    @Override
                    public void onTypeSelected(String text) {
                        yearFilter = text;
                        page = 1;
                        filterChanged = true;
                        requestMarketList();
                    }

                    @Override
                    public void onDismissed() {
                        yearText.setSelected(false);
                    }
                }).show(yearText, choseBean.getWine_year(), yearFilter);
                // The label stays selected while the popup is open; onDismissed clears it.
                yearText.setSelected(true);
                break;
            case R.id.tvSortPricePm:
                // sortField must be set first, because toggleSortOrder branches on it.
                sortField = 1;
                toggleSortOrder();
                break;
            case R.id.tvSortLimitPm:
                sortField = 2;
                toggleSortOrder();
                break;
            case R.id.layoutFavAdd:
            case R.id.layoutFavFootAdd:
                // The add screen opens only for a logged-in user; otherwise the login screen
                // opens.
                if (UserManager.checkLogin()) {
                    startActivity(new Intent(context, MarketInterestActivity.class));
                }
                break;
        }
    }

    private void openSurveys() {
        ShopApi.getMarketQuestions(new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    int status = json.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        List<MarketQuestion> list = GsonUtils.jsonToArrayList(json.optString("data"),
                                MarketQuestion.class);
                        startActivity(MarketFavSurveysActivity.createIntent(context, list));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException error) {
                error.printStackTrace();
                startActivity(new Intent(context, MarketInterestActivity.class));
            }
        });
    }


    /**
     * 更换排序值
     */
    private void toggleSortOrder() {
        // Each click on the same column steps sortOrder 0 to 1 (down icon), 1 to 2 (up icon), 2 to
        // 0 (default). Switching columns keeps sortOrder: with price at 1, a limit click moves to
        // 2, so limit shows the up icon at once.
        if (sortField == 1) {
            if (sortOrder == 0) {
                sortOrder = 1;
                sortPriceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap
                        .ic_market_sort_down, 0);
            } else if (sortOrder == 1) {
                sortOrder = 2;
                sortPriceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap
                        .ic_market_sort_up, 0);
            } else {
                //默认
                sortOrder = 0;
                sortPriceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap
                        .ic_market_sort_default, 0);
            }
            // Only one column shows a direction; the other always shows the default icon.
            sortLimitView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap
                    .ic_market_sort_default, 0);
        } else {
            if (sortOrder == 0) {
                sortOrder = 1;
                sortLimitView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap
                        .ic_market_sort_down, 0);
            } else if (sortOrder == 1) {
                sortOrder = 2;
                sortLimitView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap
                        .ic_market_sort_up, 0);
            } else {
                //默认
                sortOrder = 0;
                sortLimitView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap
                        .ic_market_sort_default, 0);
            }
            sortPriceView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap
                    .ic_market_sort_default, 0);
        }
        // Every sort change reloads from page 1 as a filtered request.
        page = 1;
        filterChanged = true;
        requestMarketList();
    }


    /**
     * @param type 1：年份，2：模式
     */
    private void showPriceTypePop(int type) {
        if (choseBean == null) return;
        // type picks which current value the popup shows as selected; any other type leaves it
        // empty.
        String sType = "";
        switch (type) {
            case 1:
                sType = yearFilter;
                break;
            case 2:
                sType = modeFilter;
                break;
        }
        xlText.setSelected(true);
        // The change listener is attached to the popup that show returns.
        new PriceTypeChangePop(context).setType(sType).show(xlText, choseBean.getWine_modes(), 1, 2).setOnTypeChangeListener(new PriceTypeChangePop
                .TypeChangeListener() {
            @Override
            public void onSelected(int dataType, int type, String str) {
                // The popup's type decides which filter takes the chosen string; other types
                // change no filter but still reload.
                switch (type) {
                    case 1:
                        yearFilter = str;
                        break;
                    case 2:
                        modeFilter = str;
                        break;
                }
                page = 1;
                filterChanged = true;
                requestMarketList();
            }

            @Override
            public void onDismissed() {
                xlText.setSelected(false);
            }
        });
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onEventMsg(EventMsg event) {
        super.onEventMsg(event);
        int code = event.getCode();
        // A login-status change or an event with code 81 resets all filters and reloads page 1.
        if (code == EventMsg.CODE_REFRESH_LOGIN_STATUS || code == 81) {
            resetFilters();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports entry only while visible. On the first resume firstVisit is cleared whether or
        // not the page is visible, and entry is reported only if it is.
        if (getUserVisibleHint() && !firstVisit) {
            Log.e("user HomeMarketFavFragment", "onResume");
            UserActionUtils.actIn(UserActionUtils.getHqType(activityType));
        } else if (firstVisit) {
            firstVisit = false;
            if (getUserVisibleHint()) {
                firstVisit = false;
                Log.e("user HomeMarketFavFragment", "isFirst");
                UserActionUtils.actIn(UserActionUtils.getHqType(activityType));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the entry reported by onResume: exit is reported only while visible and after
        // the first visit.
        if (getUserVisibleHint() && !firstVisit) {
            Log.e("user HomeMarketFavFragment", "onPause");
            UserActionUtils.actOut(UserActionUtils.getHqType(activityType));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Calls before the first onResume report nothing; afterwards each change reports entry
        // when shown and exit when hidden.
        if (!firstVisit) {
            if (isVisibleToUser)
                UserActionUtils.actIn(UserActionUtils.getHqType(activityType));
            else
                UserActionUtils.actOut(UserActionUtils.getHqType(activityType));
            Log.e("user HomeMarketFavFragment", "" + isVisibleToUser);
        }
    }
}
