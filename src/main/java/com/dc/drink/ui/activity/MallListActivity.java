/*
 * Shows a two-column, paged grid of Mall goods for one category, chosen by the "activity_type"
 * extra that createIntent puts on the Intent. The category, the filter values from
 * MallFiltrateDialog, the selected sort tab (tabIndex) and its direction (sortOrder) are all kept
 * in fields, and loadMallList sends them together to ShopApi.searchGoods. Tab taps and filter
 * changes call autoRefresh, which starts the refresh layout's pull-to-refresh. Its refresh
 * listener resets page to 1 before loading, while load-more reuses page, which advances after each
 * non-empty page. Results replace mallList on page 1 and are appended on later pages.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.Mall;
import com.dc.drink.ui.dialog.MallFiltrateDialog;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.api.ApiException;
import app.api.ShopApi;
import app.api.LoadingCallback;
import app.adapter.MallListAdapter2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The base class calls initView and then initData; the bound views must already be set before
 * initView, because initTabs and initRecyclerView read them straight away.
 */
public class MallListActivity extends BaseTitleActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public MallListAdapter2 adapter;
    public List<Mall> mallList = new ArrayList<>();
    /**
     * Holds the next page to request, not the last one loaded; it starts at 1 and advances only
     * after a page arrives with at least one item.
     */
    public int page = 1;
    public String activityType;  //5-普酿、9-生肖、10-陈酿、11-其他
    /**
     * Sort tab code sent to the server; handleClick sets it to 0 to 6 and skips the filter button,
     * so tab position and code differ from the fifth tab on.
     */
    public int tabIndex = 0;
    public int sortOrder = 1; //1为升序，2为降序
    /**
     * Never left empty after initView, because an empty choice from the dialog falls back to
     * activityType, so searches stay limited to this category.
     */
    public String wineType = ""; //分类
    public String startYear = ""; //开始年份
    public String endYear = ""; //结束年份
    public String startPrice = ""; //开始价格
    public String endPrice = ""; //结束价格
    public String weight = ""; //规格
    public String degree = "";//度数
    /**
     * Sort choice from the filter dialog, sent alongside tabIndex and sortOrder.
     */
    public String sort = "";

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
     * Parallel arrays in tab order; selectTab matches by view id and uses the same index for both,
     * so the two arrays must keep the same order.
     */
    public TextView[] tabTextViews;
    public View[] tabLines;

    /**
     * The activity_type key must match the one read in initView; an unrecognised value gives an
     * empty title but is still sent as the category.
     */
    public static Intent createIntent(Context context, String activityType) {
        Intent intent = new Intent(context, MallListActivity.class);
        intent.putExtra("activity_type", activityType);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String title = "";
        activityType = getIntent().getStringExtra("activity_type");
        // The category doubles as the default wine type filter, so the first load is already
        // limited to it.
        wineType = activityType;
        if ("5".equals(activityType)) {
            title = "普酿";
        } else if ("9".equals(activityType)) {
            title = "生肖";
        } else if ("10".equals(activityType)) {
            title = "陈酿";
        } else if ("11".equals(activityType)) {
            title = "其他";
        }
        // Must run before any selectTab call, since selectTab walks the arrays that initTabs
        // builds.
        initTabs();
        setCentreTitle(title);
        initRecyclerView();
        initRefreshLayout();
    }

    public final void initTabs() {
        tabTextViews = new TextView[]{tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8};
        tabLines = new View[]{line1, line2, line3, line4, line5, line6, line7, line8};

        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        btn5.setOnClickListener(this);
        btn6.setOnClickListener(this);
        btn7.setOnClickListener(this);
        btn8.setOnClickListener(this);

        selectTab(R.id.tv1);
    }

    @Override
    public void initData() {
        // The first load uses page 1, the field's starting value, without going through the
        // refresh listener.
        loadMallList();
    }

    public final void initRecyclerView() {
        recyclerView.setPadding(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), 0);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 2);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // No item animator is set, so notifyDataSetChanged redraws rows without fade effects.
        recyclerView.setItemAnimator(null);
        adapter = new MallListAdapter2(mallList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the item from the adapter passed to the callback, which is the same
                // adapter backed by mallList.
                Mall item = (Mall) adapter.getItem(position);
                ActivityJumpUtils.toMallDetail(mContext, item);
            }
        });
        // The empty view appears whenever mallList is empty, including after a filter that matches
        // nothing.
        adapter.setEmptyView(getEmptyView(recyclerView, "暂无商品"));
    }

    public final void showFiltrateDialog() {
        MallFiltrateDialog dialog = new MallFiltrateDialog(mContext, activityType);
        // Seeds the dialog with the current filters, so reopening it shows what is already
        // applied.
        dialog.setFilterValues(wineType, weight, degree, sort, startYear, endYear, startPrice, endPrice);
        dialog.setOnFiltrateListener(new MallFiltrateDialog.OnFiltrateListener() {
            @Override
            public void onFiltrate(String wineType, String weight, String degree, String sort, String startYear, String endYear, String startPrice, String endPrice) {
                MallListActivity.this.wineType = wineType;
                // An empty wine type from the dialog falls back to the page's category rather than
                // searching all types.
                if (TextUtils.isEmpty(MallListActivity.this.wineType)) {
                    MallListActivity.this.wineType = activityType;
                }
                MallListActivity.this.weight = weight;
                MallListActivity.this.degree = degree;
                MallListActivity.this.sort = sort;
                MallListActivity.this.startYear = startYear;
                MallListActivity.this.endYear = endYear;
                MallListActivity.this.startPrice = startPrice;
                MallListActivity.this.endPrice = endPrice;
                // Goes through the refresh listener, so page resets to 1 and the list is replaced
                // rather than appended.
                autoRefresh();
            }
        });
        dialog.load();
    }

    public final void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting here makes the success handler clear mallList before adding the new
                // results.
                page = 1;
                loadMallList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMallList();
            }
        });
    }

    /**
     * Requests 10 items per page; the first argument is always empty. Example: the first call with
     * page 1 returns 10 items, so mallList holds 10 and page becomes 2. The next load-more returns
     * 0 items, so the footer shows no more data and page stays 2.
     */
    public final void loadMallList() {
        ShopApi.searchGoods("", wineType, startYear, endYear, startPrice, endPrice,
                weight, degree, sort, tabIndex, sortOrder, page, 10, new LoadingCallback() {
                    @Override
                    public void onSuccessful(String result) {
                        showContent();
                        // Ends the spinner before parsing, so a parse error still leaves the
                        // layout idle.
                        finishRefreshAndLoad();
                        try {
                            JSONObject object = new JSONObject(result);
                            int status = object.optInt("status");
                            if (AppUtils.requestSucceed(mContext, status)) {
                                // 使用Gson解析数据
                                List<Mall> parsedList = GsonUtils.jsonToArrayList(object.optString("list"), Mall.class);

                                // 第一页时清空数据源
                                if (page == 1) {
                                    mallList.clear();
                                }
                                // Appending after the page 1 clear means later pages add to the
                                // end in request order.
                                mallList.addAll(parsedList);

                                // 通知适配器刷新
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }

                                // An empty list leaves page and the footer unchanged, so the empty
                                // view shows and a later refresh asks for page 1 again.
                                if (mallList.size() == 0) {
                                    return;
                                }

                                // 处理刷新和加载更多状态
                                if (parsedList.size() == 0) {
                                    // Runs after finishRefreshAndLoad, so the footer moves into
                                    // its no-more-data state once the load has finished.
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
                        // Failure keeps mallList and page unchanged, so the next load-more asks
                        // for the same page again.
                        exception.printStackTrace();
                        finishRefreshAndLoad();
                    }
                });
    }

    public final void finishRefreshAndLoad() {
        // Checks the state so only the operation that is running is finished, whether it was
        // started by a pull, a tab tap or a load-more.
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void handleClick(View v) {
        super.handleClick(v);
        // Only the sort tabs trigger a reload here; the filter button reloads later through the
        // dialog callback, and other ids reach only the base handler.
        boolean needRefresh = true;
        switch (v.getId()) {
            case R.id.btn1:
                tabIndex = 0;
                selectTab(R.id.tv1);
                break;
            case R.id.btn2:
                // Tapping the tab that is already selected flips the direction; moving to another
                // tab keeps the current direction. Example: with tabIndex 1 and sortOrder 1,
                // tapping btn2 again sets sortOrder to 2 and shows the down arrow.
                if (tabIndex == 1) {
                    sortOrder = sortOrder == 1 ? 2 : 1;
                }
                tabIndex = 1;
                // Runs after sortOrder changes so the arrow drawn matches the new direction.
                selectTab(R.id.tv2);
                break;
            case R.id.btn3:
                if (tabIndex == 2) {
                    sortOrder = sortOrder == 1 ? 2 : 1;
                }
                tabIndex = 2;
                selectTab(R.id.tv3);
                break;
            case R.id.btn4:
                needRefresh = false;
                showFiltrateDialog();
                break;
            case R.id.btn5:
                // This tab and the first one never flip sortOrder and carry no arrow in selectTab.
                tabIndex = 3;
                selectTab(R.id.tv5);
                break;
            case R.id.btn6:
                if (tabIndex == 4) {
                    sortOrder = sortOrder == 1 ? 2 : 1;
                }
                tabIndex = 4;
                selectTab(R.id.tv6);
                break;
            case R.id.btn7:
                if (tabIndex == 5) {
                    sortOrder = sortOrder == 1 ? 2 : 1;
                }
                tabIndex = 5;
                selectTab(R.id.tv7);
                break;
            case R.id.btn8:
                if (tabIndex == 6) {
                    sortOrder = sortOrder == 1 ? 2 : 1;
                }
                tabIndex = 6;
                selectTab(R.id.tv8);
                break;
            default:
                needRefresh = false;
                break;
        }

        if (needRefresh) {
            autoRefresh();
        }
    }

    public final void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    /**
     * Indices 1, 2, 5, 6 and 7 are the tabs that flip sortOrder in handleClick, so only they get
     * up, down or neutral arrows.
     */
    public final void selectTab(int id) {
        for (int i = 0; i < tabTextViews.length; i++) {
            if (tabTextViews[i].getId() == id) {
                tabTextViews[i].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // A selected tab other than the first keeps the hidden underline set when it was
                // last unselected.
                if (i == 0) {
                    tabLines[i].setVisibility(View.VISIBLE);
                }
                // 这些标签带有排序箭头
                if (i == 1 || i == 2 || i == 5 || i == 6 || i == 7) {
                    if (sortOrder == 1) {
                        tabTextViews[i].setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_sort_up, 0);
                    } else {
                        tabTextViews[i].setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_sort_down, 0);
                    }
                }
            } else {
                tabTextViews[i].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabLines[i].setVisibility(View.GONE);
                if (i == 1 || i == 2 || i == 5 || i == 6 || i == 7) {
                    // Unselected sort tabs go back to the neutral arrow, so only the active tab
                    // shows a direction.
                    tabTextViews[i].setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_sort_default, 0);
                }
            }
        }
    }
}
