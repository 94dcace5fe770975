/*
 * Shows paged product search results in a two-column grid, with a row of eight tabs: seven pick
 * the sort key and direction, and one opens a filter dialog. initView reads the keyword, builds
 * the tab arrays, the adapter and the refresh layout, then requests the first page. Every request
 * goes through loadSearchResults, which sends the keyword, the eight filter strings, sortType,
 * sortOrder and page to ShopApi.searchGoods. Sort taps, filter changes and keyword updates all
 * restart at page 1 through refreshLayout.autoRefresh, while load-more reuses the page left by the
 * last non-empty response.
 */
package com.dc.drink.ui.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.model.Mall;
import com.dc.drink.ui.activity.SearchActivity;
import com.dc.drink.ui.dialog.MallFiltrateDialog;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.RecycleGridDivider;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.ui.fragment.BaseFragment;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.MallListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SearchAllFragment extends BaseFragment {

    /**
     * Keyword sent with every request; set from the search_string argument in initView and
     * replaced by updateKeyword.
     */
    public String searchString;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public MallListAdapter mallAdapter;                 // 商城列表数据适配器
    /**
     * Backing list given to the adapter; loadSearchResults clears it on page 1, appends each
     * response and then notifies the adapter, so any other change to it needs its own notify call.
     */
    public List<Mall> malls = new ArrayList<>();
    /**
     * 1-based page to request next; reset to 1 on refresh and advanced only after a successful
     * response that returned items.
     */
    public int page = 1;

    @BindView(R.id.tv1)
    public TextView tv1;
    @BindView(R.id.line1)
    public View line1;
    @BindView(R.id.btn1)
    public RelativeLayout btn1;
    @BindView(R.id.tv2)
    public TextView tv2;
    @BindView(R.id.line2)
    public View line2;
    @BindView(R.id.btn2)
    public RelativeLayout btn2;
    @BindView(R.id.tv3)
    public TextView tv3;
    @BindView(R.id.line3)
    public View line3;
    @BindView(R.id.btn3)
    public RelativeLayout btn3;
    @BindView(R.id.tv4)
    public TextView tv4;
    @BindView(R.id.line4)
    public View line4;
    @BindView(R.id.btn4)
    public RelativeLayout btn4;
    @BindView(R.id.tv5)
    public TextView tv5;
    @BindView(R.id.line5)
    public View line5;
    @BindView(R.id.btn5)
    public RelativeLayout btn5;
    @BindView(R.id.tv6)
    public TextView tv6;
    @BindView(R.id.line6)
    public View line6;
    @BindView(R.id.btn6)
    public RelativeLayout btn6;
    @BindView(R.id.tv7)
    public TextView tv7;
    @BindView(R.id.line7)
    public View line7;
    @BindView(R.id.btn7)
    public RelativeLayout btn7;
    @BindView(R.id.tv8)
    public TextView tv8;
    @BindView(R.id.line8)
    public View line8;
    @BindView(R.id.btn8)
    public RelativeLayout btn8;

    /**
     * Parallel arrays indexed 0..7 for tabs tv1..tv8; updateTabSelection uses one index to pick
     * both a tab's text and its underline.
     */
    public TextView[] tvTabs;
    public View[] lineViews;


    /**
     * Sort key sent to the server, set to 0–6 by the tab handlers (btn4 leaves it unchanged); the
     * toggling tabs compare against it to detect a repeat tap.
     */
    public int sortType = 0;
    public int sortOrder = 1;     //排序方向：1 升序，2 降序
    /**
     * Filter values stay empty until the filter dialog returns, and are passed to searchGoods as
     * they are.
     */
    public String wineType = "";
    public String syear = "";
    public String eyear = "";
    public String sprice = "";
    public String eprice = "";
    public String weight = "";
    public String deg = "";
    public String px = "";

    /**
     * Packs the keyword and search type into the arguments Bundle that initView reads.
     */
    public static SearchAllFragment newInstance(int searchType, String searchString) {

        Bundle args = new Bundle();
        args.putString("search_string", searchString);
        args.putInt("search_type", searchType);
        SearchAllFragment fragment = new SearchAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_all;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance or given the same argument key.
        searchString = getArguments().getString("search_string");

        // Order matters: the tab arrays and the adapter must exist before loadSearchResults, whose
        // callback touches mallAdapter and refreshLayout.
        initViews();
        initRecyclerView();
        initRefreshLayout();
        loadSearchResults();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host activity is a SearchActivity.
        SearchActivity activity = (SearchActivity) context;
    }


    public final void initViews() {
        tvTabs = new TextView[]{tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8};
        lineViews = new View[]{line1, line2, line3, line4, line5, line6, line7, line8};

        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        btn5.setOnClickListener(this);
        btn6.setOnClickListener(this);
        btn7.setOnClickListener(this);
        btn8.setOnClickListener(this);

        // Marks the first tab selected at start, matching the initial sortType of 0.
        updateTabSelection(R.id.tv1);
    }

    public final void initRecyclerView() {
        // Two columns with 16dp side padding and a 10dp gap between cells.
        recyclerView.setPadding(SizeUtils.dp2px(16.0F), 0, SizeUtils.dp2px(16.0F), 0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        RecycleGridDivider itemDecoration = new RecycleGridDivider(SizeUtils.dp2px(10.0F));
        //这里用线性宫格显示 类似于grid view
        if (recyclerView.getItemDecorationCount() == 0) {
            // Added only when the RecyclerView has no decoration yet, so running this again on the
            // same view does not stack gaps.
            recyclerView.addItemDecoration(itemDecoration);
        }
        // Turns off item animations, so notifyDataSetChanged redraws without change animations.
        recyclerView.setItemAnimator(null);
        mallAdapter = new MallListAdapter(malls);
        recyclerView.setAdapter(mallAdapter);
        mallAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Mall mall = (Mall) adapter.getItem(position);
            }
        });
        // Shown by the adapter while malls is empty, including after a first page that returned
        // nothing.
        mallAdapter.setEmptyView(createEmptyView(recyclerView, "未找到相关商品"));
    }

    public final void showFiltrateDialog() {

        MallFiltrateDialog dialog = new MallFiltrateDialog(context, "");
        // Pre-fills the dialog with the current filters so reopening it shows what is applied.
        dialog.setFilterValues(wineType,weight,deg,px,syear,eyear,sprice,eprice);
        dialog.setOnFiltrateListener(new MallFiltrateDialog.OnFiltrateListener() {
            @Override
            public void onFiltrate(String wine_type, String weight, String deg, String px, String syear, String eyear, String sprice, String eprice) {
                wineType = wine_type;
                // The callback parameters shadow the fields, hence the qualified assignments.
                SearchAllFragment.this.weight = weight;
                SearchAllFragment.this.deg = deg;
                SearchAllFragment.this.px = px;
                SearchAllFragment.this.syear = syear;
                SearchAllFragment.this.eyear = eyear;
                SearchAllFragment.this.sprice = sprice;
                SearchAllFragment.this.eprice = eprice;
                // autoRefresh fires onRefresh, which resets page to 1 and reloads with the new
                // filters.
                refreshLayout.autoRefresh();
            }
        });
        dialog.load();

    }

    public final void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always restarts from the first page; loadSearchResults then clears
                // malls when the response arrives.
                page = 1;
                loadSearchResults();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses page as left by the last response, which was already advanced past the
                // pages shown.
                loadSearchResults();
            }
        });
    }

    public final void loadSearchResults() {
        // Requests 10 items per page.
        ShopApi.searchGoods(searchString, wineType, syear, eyear, sprice, eprice, weight, deg, px, sortType, sortOrder, page, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                showContent();
                // Animations are stopped before parsing, so a response that fails to parse still
                // ends the spinner, and finishLoadMoreWithNoMoreData below runs after the
                // load-more animation has ended.
                finishRefreshAndLoad();
                try {
                    JSONObject json = new JSONObject(response);
                    int status = json.optInt("status");
                    // When the status is not a success, the list and page are left untouched.
                    if (AppUtils.requestSucceed(context, status)) {
                        List<Mall> newsList = GsonUtils.jsonToArrayList(json.optString("list"), Mall.class);
                        // Page 1 replaces the list and later pages append. Example: page 1 returns
                        // 10 items (malls 10, page becomes 2), page 2 returns 3 (malls 13, page
                        // 3), page 3 returns 0, which stops load-more.
                        if (page == 1) {
                            malls.clear();
                        }
                        malls.addAll(newsList);
                        if (mallAdapter != null) {
                            mallAdapter.notifyDataSetChanged();
                        }

                        if (malls.size() == 0) { //暂无数据

                        } else {
                            // Only an empty page ends loading; a short page still advances page
                            // and allows one more request.
                            if (newsList.size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();   //没有更多数据了
                            } else {
                                page++;
                            }
                        }
                    }
                } catch (Exception e) {
                    // JSON or parse errors are only logged; malls and page stay as they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                // page is not changed on error, so the next load-more retries the same page.
                e.printStackTrace();
                finishRefreshAndLoad();
            }
        });
    }

    /**
     * 完成刷新和加载
     */
    public final void finishRefreshAndLoad() {
        // Each check ends only the animation currently running, so one helper serves both refresh
        // and load-more.
        if (refreshLayout.getState()== com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState()== com.scwang.smart.refresh.layout.constant.RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 下拉刷新
     */
    public final void refreshFromFirstPage() {
        page = 1;
        // autoRefresh runs the onRefresh listener, which loads page 1 with the current sort and
        // filters.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        // Tab mapping: btn1 sets sortType 0, btn2 1, btn3 2, btn5 3, btn6 4, btn7 5, btn8 6; btn4
        // only opens the filter dialog and keeps the current sort and tab highlight.
        switch (v.getId()) {
            case R.id.btn1:
                updateTabSelection(R.id.tv1);
                sortType=0;
                refreshFromFirstPage();
                break;
            case R.id.btn2:
                updateTabSelection(R.id.tv2);
                sortType=1;
                refreshFromFirstPage();
                break;
            case R.id.btn3:
                // sortOrder flips only on a repeat tap and before updateTabSelection, so the arrow
                // shows the new direction. It is shared by all tabs: after setting tv3 to
                // descending (2), tapping btn6 keeps 2.
                if (sortType == 2) {//当前是这个顺序，再次点击调整顺序
                    sortOrder = sortOrder == 1 ? 2 : 1;
                }
                sortType=2;
                updateTabSelection(R.id.tv3);
                refreshFromFirstPage();
                break;
            case R.id.btn4:
                showFiltrateDialog();
                break;
            case R.id.btn5:
                sortType=3;
                updateTabSelection(R.id.tv5);
                refreshFromFirstPage();
                break;
            case R.id.btn6:
                if (sortType == 4) {//当前是这个顺序，再次点击调整顺序
                    sortOrder = sortOrder == 1 ? 2 : 1;
                }
                sortType=4;
                updateTabSelection(R.id.tv6);
                refreshFromFirstPage();
                break;
            case R.id.btn7:
                if (sortType == 5) {//当前是这个顺序，再次点击调整顺序
                    sortOrder = sortOrder == 1 ? 2 : 1;
                }
                sortType=5;
                updateTabSelection(R.id.tv7);
                refreshFromFirstPage();
                break;
            case R.id.btn8:
                if (sortType == 6) {//当前是这个顺序，再次点击调整顺序
                    sortOrder = sortOrder == 1 ? 2 : 1;
                }
                sortType=6;
                updateTabSelection(R.id.tv8);
                refreshFromFirstPage();
                break;
        }
    }

    /**
     * 更新TAB选中状态
     *
     */
    public final void updateTabSelection(int id) {
        // Index i is the tab's position in tvTabs; an id matching no tab clears every highlight.
        int startI = 0;
        for (int i = startI; i < tvTabs.length; i++) {
            if (tvTabs[i].getId() == id) {
                tvTabs[i].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                lineViews[i].setVisibility(View.VISIBLE);
                // Indices 1, 2, 5, 6 and 7 are tv2, tv3, tv6, tv7 and tv8, the tabs that carry a
                // direction arrow; the others change only weight and underline.
                if (i == 1 || i == 2 || i == 5 || i == 6 || i == 7) {
                    // sortOrder 1 shows the up arrow, any other value the down arrow.
                    if (sortOrder == 1) {
                        tvTabs[i].setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_sort_up, 0);
                    } else {
                        tvTabs[i].setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_sort_down, 0);
                    }
                }
            } else {
                tvTabs[i].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                lineViews[i].setVisibility(View.GONE);
                if (i == 1 || i == 2 || i == 5 || i == 6 || i == 7) {
                    // Unselected arrow tabs fall back to the neutral icon.
                    tvTabs[i].setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_sort_default, 0);
                }
            }
        }
    }


    /**
     * 更新关键字，重新加载数据
     */
    public void updateKeyword(String keyword) {
        // Filters and sort are kept; only the keyword changes before reloading from page 1.
        searchString =keyword;
        refreshFromFirstPage();
    }


}
