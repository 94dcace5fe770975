/*
 * Shows a wine price trend chart above three short price lists, each with its own filters, and
 * reloads them from ShopApi when filters, the chart period or a pull-to-refresh change. loadData
 * sets up the chart, the refresh layout and the list adapters, then calls resetAndLoad.
 * resetAndLoad loads the chart, going through loadFilterOptions first when weight and degrees are
 * both empty, and fetches a five-item preview of each list. The chart reads one set of shared
 * filter fields (wineType, weight, startYear, endYear, degrees, trendMode). The lists read
 * per-list copies that every pop-up writes together, so one pick reloads all three lists. initView
 * has to run before loadData, because the adapters and the pop-up gates read the isSpecial flag
 * and the mode values that it sets.
 */
package com.dc.drink.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.ChoseBean;
import com.dc.drink.model.ChoseItem;
import com.dc.drink.model.FiltrateModel;
import com.dc.drink.model.Market;
import com.dc.drink.model.PmMarket;
import com.dc.drink.model.Price;
import com.dc.drink.ui.activity.JLRankActivity;
import com.dc.drink.ui.activity.NewsActivity;
import com.dc.drink.ui.dialog.FiltrateNewDialog;
import com.dc.drink.ui.dialog.LineDateChangePop;
import com.dc.drink.ui.dialog.PriceTypeChangePop;
import com.dc.drink.ui.dialog.YearChangePop;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.LineChartMarkView;
import com.dc.drink.view.TitleLeftTextView;
import com.dc.drink.view.loading.LoadingView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.PriceAdapter;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.ui.fragment.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeMarketChild2Fragment extends BaseFragment {
    /**
     * recyclerView1, 2 and 3 show list1, list2 and list3 through adapter1, adapter2 and adapter3;
     * the empty views for lists 1 to 3 are inflated against these views' parents.
     */
    @BindView(R.id.recyclerView1)
    public RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    public RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    public RecyclerView recyclerView3;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Set to the title of the first trend series after each chart load that returns at least one
     * series.
     */
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDjj)
    public TitleLeftTextView tvDjj;
    /**
     * Holds one line per trend series; its axes, marker and Y range are rebuilt on every
     * successful trend response.
     */
    @BindView(R.id.chart)
    public LineChart chart;
    /**
     * Year buttons for lists 1 to 3. In the special type they get a fixed label and no drawables,
     * and clicking them opens nothing.
     */
    @BindView(R.id.tvYear1)
    public TextView tvYear1;
    @BindView(R.id.tvYear2)
    public TextView tvYear2;
    @BindView(R.id.tvYear3)
    public TextView tvYear3;
    /**
     * Mode buttons per list; initView hides their rows in the special type.
     */
    @BindView(R.id.tvXL1)
    public TextView tvXL1;
    @BindView(R.id.tvXL2)
    public TextView tvXL2;
    @BindView(R.id.tvXL3)
    public TextView tvXL3;
    /**
     * Degree buttons per list. In the special type they lose their drawables, and showChoicePop
     * returns before opening a pop-up for type 3.
     */
    @BindView(R.id.tvDS1)
    public TextView tvDS1;
    @BindView(R.id.tvDS2)
    public TextView tvDS2;
    @BindView(R.id.tvDS3)
    public TextView tvDS3;
    /**
     * ml buttons per list; this is the only per-list filter that still opens a pop-up in the
     * special type.
     */
    @BindView(R.id.tvML1)
    public TextView tvML1;
    @BindView(R.id.tvML2)
    public TextView tvML2;
    @BindView(R.id.tvML3)
    public TextView tvML3;
    /**
     * "More" rows, shown only while a list may hold further items; a click fetches pages of twenty
     * rows for that list.
     */
    @BindView(R.id.layoutMore1)
    public RelativeLayout layoutMore1;
    @BindView(R.id.layoutMore2)
    public RelativeLayout layoutMore2;
    @BindView(R.id.layoutMore3)
    public RelativeLayout layoutMore3;
    /**
     * Opens FiltrateNewDialog, which edits the shared chart filters.
     */
    @BindView(R.id.tvFiltrate)
    public TextView tvFiltrate;
    /**
     * Shows the caption for the chart period, and a click on it opens the period picker that sets
     * trendMode.
     */
    @BindView(R.id.tvLineDate)
    public TextView tvLineDate;
    @BindView(R.id.tvEnd1)
    public TextView tvEnd1;
    @BindView(R.id.tvEnd2)
    public TextView tvEnd2;
    @BindView(R.id.tvEnd3)
    public TextView tvEnd3;
    /**
     * Made visible when a trend request starts and hidden when it answers, whether it succeeds or
     * fails.
     */
    @BindView(R.id.loading)
    public LoadingView loading;
    @BindView(R.id.layoutAuction)
    public LinearLayout layoutAuction;
    @BindView(R.id.layoutDianshang)
    public LinearLayout layoutDianshang;
    @BindView(R.id.layoutShiti)
    public LinearLayout layoutShiti;
    @BindView(R.id.layoutChart)
    public RelativeLayout layoutChart;
    @BindView(R.id.layoutXL1)
    public RelativeLayout layoutXL1;
    @BindView(R.id.layoutXL2)
    public RelativeLayout layoutXL2;
    @BindView(R.id.layoutXL3)
    public RelativeLayout layoutXL3;
    /**
     * One legend row per drawn series, showing that series' year. Only the first three series get
     * a row, and hideTrendLines clears all of them before each chart request.
     */
    @BindView(R.id.layoutLine1)
    public LinearLayout layoutLine1;
    @BindView(R.id.layoutLine2)
    public LinearLayout layoutLine2;
    @BindView(R.id.layoutLine3)
    public LinearLayout layoutLine3;
    /**
     * Summary rows under the chart for the active year range, mode, degrees and ml;
     * updateLineLabels and the dialog's onYearRange hide each row whose value is empty.
     */
    @BindView(R.id.layoutLineYear)
    public RelativeLayout layoutLineYear;
    @BindView(R.id.tvLineYear)
    public TextView tvLineYear;
    @BindView(R.id.layoutLineXL)
    public RelativeLayout layoutLineXL;
    @BindView(R.id.tvLineXL)
    public TextView tvLineXL;
    @BindView(R.id.layoutLineDS)
    public RelativeLayout layoutLineDS;
    @BindView(R.id.tvLineDS)
    public TextView tvLineDS;
    @BindView(R.id.layoutLineML)
    public RelativeLayout layoutLineML;
    @BindView(R.id.tvLineML)
    public TextView tvLineML;

    @BindView(R.id.tvLineYear1)
    public TextView tvLineYear1;
    @BindView(R.id.tvLineYear2)
    public TextView tvLineYear2;
    @BindView(R.id.tvLineYear3)
    public TextView tvLineYear3;

    /**
     * Page counter used only by loadPriceList; resetAndLoad sets it back to 1.
     */
    public int pageNo = 1;
    /**
     * Built in initRecyclerViews, so they are null before loadData; the callbacks check for null
     * before notifying.
     */
    public PriceAdapter adapter1, adapter2, adapter3;
    /**
     * The fragment owns these lists and hands them to the adapters. Every change is followed by
     * notifyDataSetChanged, so they must not be replaced with new instances once the adapters
     * exist.
     */
    public List<PmMarket> list1 = new ArrayList<>();
    public List<PmMarket> list2 = new ArrayList<>();
    /**
     * Filled by both fetchList3 and loadPriceList, which clear it on their own page 1.
     */
    public List<PmMarket> list3 = new ArrayList<>();
    /**
     * Axis line and X label colour for the chart.
     */
    public int axisColor = Color.parseColor("#DCDCDC");
    public int labelColor = Color.parseColor("#999999");
    /**
     * Shared chart filters. startYear and endYear start as a 2019 to 2021 range, and resetFilters
     * restores those values. loadFilterOptions overwrites any of them for which the server returns
     * a non-empty value.
     */
    public String activityType, wineType = "", wineMode, weight = "", startYear = "2019", endYear = "2021",
            degrees = "";
    /**
     * Chart period passed to getWineListByDate. Mode 0 gives ten free X labels; any other value
     * forces one label per price point.
     */
    public int trendMode = 0;

    /**
     * Store weight and degrees from the filter dialog only when they hold a single value (no
     * comma); resetFilters clears them.
     */
    public String savedWeight = "";
    public String savedDegrees = "";
    /**
     * True only for activity type "9". It changes the adapters, removes the year and degree
     * pop-ups and hides the mode rows.
     */
    public boolean isSpecial = false;

    /**
     * Option lists for the pop-ups, one per list. Each is built from the first successful response
     * of its list and kept after that, because it is only assigned while still null.
     */
    public ChoseBean bean1, bean2, bean3;

    /**
     * Line colours used in order by series index; i % 3 makes a fourth series reuse the first
     * colour.
     */
    public final int[] chartColors = {
            Color.parseColor("#3B8BFF"), Color.parseColor("#01CEAD"), Color.parseColor("#F7CC03")
    };

    // Select which of the three lists (and its filter options) a pop-up works on
    public static int TYPE_YEAR = 1, TYPE_MODE = 2, TYPE_DEGREE = 3;

    /**
     * Stores the activity type under "activity_type", where initView and resetFilters read it
     * back; create the fragment this way so getArguments() is not null.
     */
    public static HomeMarketChild2Fragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("activity_type", type);
        HomeMarketChild2Fragment fragment = new HomeMarketChild2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No work on visibility changes; data is loaded only through loadData and refreshes.
     */
    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    /**
     * Order matters: the chart, refresh layout and adapters must exist before resetAndLoad,
     * because its callbacks write into all of them.
     */
    @Override
    public void loadData() {
        initChart();
        initRefreshLayout();
        initRecyclerViews();
        resetAndLoad();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market_child;
    }

    /**
     * Reads the activity type, switches on the special layout for type "9", and registers this
     * fragment as the click listener that onViewClick dispatches on.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Throws if the fragment was created without arguments, because getArguments() is then
        // null.
        activityType = getArguments().getString("activity_type", "");
        if ("9".equals(activityType)) {
            isSpecial = true;
        }
        // The chart starts filtered by the activity type, and each list's mode starts equal to it.
        // Until the user picks a mode, the list requests send the activity type as their mode
        // parameter.
        wineType = activityType;
        mode1Value = activityType;
        mode2Value = activityType;
        mode3Value = activityType;

        tvYear1.setOnClickListener(this);
        tvYear2.setOnClickListener(this);
        tvYear3.setOnClickListener(this);
        tvXL1.setOnClickListener(this);
        tvXL2.setOnClickListener(this);
        tvXL3.setOnClickListener(this);
        tvDS1.setOnClickListener(this);
        tvDS2.setOnClickListener(this);
        tvDS3.setOnClickListener(this);
        tvML1.setOnClickListener(this);
        tvML2.setOnClickListener(this);
        tvML3.setOnClickListener(this);
        tvEnd1.setOnClickListener(this);
        tvEnd2.setOnClickListener(this);
        tvEnd3.setOnClickListener(this);

        layoutMore1.setOnClickListener(this);
        layoutMore2.setOnClickListener(this);
        layoutMore3.setOnClickListener(this);
        tvFiltrate.setOnClickListener(this);
        tvLineDate.setOnClickListener(this);

        // The special type drops the year, degree and mode choices from the UI; onViewClick and
        // showChoicePop also return early for them.
        if (isSpecial) {
            tvYear1.setText("年份生肖");
            tvYear2.setText("年份生肖");
            tvYear3.setText("年份生肖");

            // Passing 0 for every drawable slot removes all of the compound drawables, such as
            // dropdown arrows.
            tvYear1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            tvYear2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            tvYear3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            tvDS1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            tvDS2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            tvDS3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            layoutXL1.setVisibility(View.GONE);
            layoutXL2.setVisibility(View.GONE);
            layoutXL3.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the three lists as vertical linear lists. The item animator is turned off so that
     * the notifyDataSetChanged calls after each page do not animate rows.
     */
    public final void initRecyclerViews() {
        recyclerView1.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView1.setItemAnimator(null);
        // The second argument is false for list 1 and true for lists 2 and 3; all three pass
        // isSpecial, so initView must have set it already.
        adapter1 = new PriceAdapter(list1, false, isSpecial);
        recyclerView1.setAdapter(adapter1);
        // Row taps are registered but do nothing.
        adapter1.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });

        recyclerView2.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView2.setItemAnimator(null);
        adapter2 = new PriceAdapter(list2, true, isSpecial);
        recyclerView2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });

        recyclerView3.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView3.setItemAnimator(null);
        adapter3 = new PriceAdapter(list3, true, isSpecial);
        recyclerView3.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
    }

    /**
     * Pull-to-refresh reloads everything through resetAndLoad. Load-more is switched off here,
     * although the listener that would page loadPriceList is still attached.
     */
    public final void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                HomeMarketChild2Fragment.this.resetAndLoad();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                HomeMarketChild2Fragment.this.loadPriceList();
            }
        });
    }

    /**
     * One-time chart styling. Touch stays on so the marker set in loadTrendChart can appear on
     * tap, but drag, scale and pinch are off so the view never pans or zooms.
     */
    public final void initChart() {
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setDrawBorders(false);
        chart.setNoDataText("暂无数据");

        chart.getXAxis().setDrawAxisLine(true);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setAxisLineColor(axisColor);
        chart.getXAxis().setTextColor(labelColor);
        chart.getXAxis().setTextSize(9f);
        chart.getXAxis().setAxisLineWidth(1f);

        chart.getAxisRight().setEnabled(false);
        chart.getAxisRight().setDrawAxisLine(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisLeft().setEnabled(true);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        chart.getAxisLeft().setAxisLineColor(axisColor);
        chart.getAxisLeft().setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_999));
        chart.getAxisLeft().setTextSize(10f);
        chart.getAxisLeft().setAxisLineWidth(1f);
        // Forces exactly five Y labels spread evenly over the range that loadTrendChart later
        // computes.
        chart.getAxisLeft().setLabelCount(5, true);
        // Only the initial floor; loadTrendChart resets the minimum and sets its own value on
        // every successful load.
        chart.getAxisLeft().setAxisMinValue(0);
        chart.getAxisLeft().setSpaceTop(10f);
        chart.getAxisLeft().setSpaceBottom(10f);
        chart.getAxisLeft().setDrawTopYLabelEntry(true);
        chart.getAxisLeft().setDrawZeroLine(false);

        // The legend stays hidden; the settings below only matter if it is enabled again, because
        // the layoutLine rows serve as the legend.
        chart.getLegend().setEnabled(false);
        chart.getLegend().setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_text_low_black));
        chart.getLegend().setVerticalAlignment(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP);
        chart.getLegend().setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.RIGHT);
        chart.getLegend().setForm(com.github.mikephil.charting.components.Legend.LegendForm.LINE);
        chart.getLegend().setFormLineWidth(1f);
        chart.getLegend().setOrientation(com.github.mikephil.charting.components.Legend.LegendOrientation.VERTICAL);

        chart.setTouchEnabled(true);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
    }

    /**
     * Pages the sales list into list3 ten rows at a time, using pageNo and the shared chart
     * filters.
     */
    public final void loadPriceList() {
        ShopApi.searchWineSales(activityType, weight, startYear, endYear, degrees, pageNo, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                showContent();
                stopRefreshAnim();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        List<PmMarket> newsList = GsonUtils.jsonToArrayList(jsonObject.optString("list"), PmMarket.class);
                        // Page 1 replaces the list. Later pages append, so pageNo must be reset to
                        // 1 before a fresh load.
                        if (pageNo == 1) {
                            list3.clear();
                        }
                        list3.addAll(newsList);
                        if (adapter3 != null) adapter3.notifyDataSetChanged();

                        // Trace: page 1 returns 10 rows, so pageNo becomes 2; page 2 returns 0, so
                        // the footer is marked as having no more data. An empty list on page 1
                        // shows the empty view instead.
                        if (list3.size() == 0) {
                            View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_small_empty_black, (ViewGroup) recyclerView1.getParent(), false);
                            adapter3.setEmptyView(emptyView);
                        } else if (newsList.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            pageNo += 1;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                stopRefreshAnim();
            }
        });
    }

    /**
     * Converts a "yyyy-MM-dd" date to "MM-dd", so "2021-03-05" gives "03-05". If parsing fails, it
     * returns the empty string and the axis label is blank.
     */
    public static String formatTradeDate(String str) {
        SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sf2 = new SimpleDateFormat("MM-dd");
        String nextDate = "";
        try {
            nextDate = sf2.format(sf1.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return nextDate;
    }

    /**
     * Fetches the default chart filters for the activity type, then always loads the chart. It
     * does so after success, after a parse failure and after a network error alike.
     */
    public final void loadFilterOptions() {
        ShopApi.getWineBrandList(activityType, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        String wine_type = jsonObject.optString("wine_type");
                        String start_year = jsonObject.optString("start_year");
                        String end_year = jsonObject.optString("end_year");
                        // This local shadows the degrees field, which is why the assignment below
                        // names the field through the outer instance.
                        String degrees = jsonObject.optString("degrees");
                        String ml = jsonObject.optString("ml");
                        String mode = jsonObject.optString("mode");
                        // Only non-empty server values replace the current filters, so a missing
                        // key keeps the value that was there before.
                        if (!TextUtils.isEmpty(wine_type)) {
                            wineType = wine_type;
                        }
                        if (!TextUtils.isEmpty(mode)) {
                            wineMode = mode;
                        }
                        if (!TextUtils.isEmpty(start_year)) {
                            startYear = start_year;
                        }
                        if (!TextUtils.isEmpty(end_year)) {
                            endYear = end_year;
                        }
                        if (!TextUtils.isEmpty(degrees)) {
                            HomeMarketChild2Fragment.this.degrees = degrees;
                        }
                        if (!TextUtils.isEmpty(ml)) {
                            weight = ml;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadTrendChart();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                loadTrendChart();
            }
        });
    }


    /**
     * Requests the trend series for the shared filters and rebuilds the chart from them. The year
     * rows are hidden first so that rows from an earlier result with more series do not linger.
     */
    public final void loadTrendChart() {
        loading.setVisibility(View.VISIBLE);
        hideTrendLines();
        ShopApi.getWineListByDate(wineType, weight, startYear, endYear, degrees, trendMode, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                loading.setVisibility(View.GONE);
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        // A missing max_price gives NaN, which fails both diff tests below, so the
                        // axis floor then stays at min_price. A missing min_price defaults to 0.
                        final double max_price = jsonObject.optDouble("max_price");
                        final double min_price = jsonObject.optDouble("min_price", 0);
                        Market market = GsonUtils.jsonToBean(jsonObject.optString("data"), Market.class);

                        if (market.getTrend_list() != null && market.getTrend_list().size() > 0) {

                            tvTitle.setText(market.getTrend_list().get(0).getTitle());
                            ArrayList<ILineDataSet> dataSets = new ArrayList<>();

                            for (int i = 0; i < market.getTrend_list().size(); i++) {
                                final List<Price> priceList = market.getTrend_list().get(i).getList();
                                if (priceList != null && priceList.size() > 0) {
                                    if (i == 0) {
                                        // The X labels always come from the first series' dates.
                                        // Every series uses its point index k as X, so the other
                                        // series share those dates by position.
                                        chart.getXAxis().setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
                                            @Override
                                            public String getFormattedValue(float value) {
                                                // The modulo wraps indices past the first series'
                                                // length. With 7 dates, index 8 shows date 1 instead
                                                // of throwing.
                                                String tradeDate = priceList.get((int) value % priceList.size()).getTm();
                                                return formatTradeDate(tradeDate);
                                            }
                                        });

                                        chart.getAxisLeft().setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
                                            @Override
                                            public String getFormattedValue(float value) {
                                                // Shows Y values as whole yuan, truncated, so 123.9
                                                // is shown as ¥123.
                                                return "¥" + String.valueOf((int) value);
                                            }
                                        });
                                    }

                                    // Runs once per non-empty series, so the caption and label
                                    // count end up set by the last one. Mode 0 allows up to ten
                                    // labels; other modes force one label per point of that
                                    // series.
                                    if (trendMode == 0) {
                                        chart.getXAxis().setLabelCount(10, false);
                                        tvLineDate.setText("时间\n(日)");
                                    } else if (trendMode == 1) {
                                        chart.getXAxis().setLabelCount(priceList.size(), true);
                                        tvLineDate.setText("时间\n(周)");
                                    } else {
                                        chart.getXAxis().setLabelCount(priceList.size(), true);
                                        tvLineDate.setText("时间\n(月)");
                                    }

                                    ArrayList<Entry> yValues = new ArrayList<>();
                                    for (int k = 0; k < priceList.size(); k++) {
                                        // A non-numeric advprice throws here. The outer catch then
                                        // skips the rest of this response, including setData and
                                        // updateLineLabels.
                                        float yValue = Float.parseFloat(priceList.get(k).getAdvprice());
                                        yValues.add(new Entry(k, yValue));
                                    }

                                    LineDataSet lineDataSet = new LineDataSet(yValues, market.getTrend_list().get(i).getTitle());
                                    // Only the first three series get a legend row; showLineYear
                                    // ignores positions above 2 even though the line is still
                                    // drawn.
                                    showLineYear(i, market.getTrend_list().get(i).getYear() + "年");
                                    lineDataSet.setLineWidth((2f));
                                    lineDataSet.setCubicIntensity(0.5f);
                                    lineDataSet.setDrawValues(false);
                                    lineDataSet.setDrawCircles(false);
                                    lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                                    // Only the last series is filled. On SDK 18 and up it uses a
                                    // drawable; below that it uses a plain black fill.
                                    if (i == market.getTrend_list().size() - 1) {
                                        lineDataSet.setDrawFilled(true);
                                        if (com.github.mikephil.charting.utils.Utils.getSDKInt() >= 18) {
                                            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.line_data_yellow);
                                            lineDataSet.setFillDrawable(drawable);
                                        } else {
                                            lineDataSet.setFillColor(Color.BLACK);
                                        }
                                    }
                                    lineDataSet.setColor(chartColors[i % chartColors.length]);
                                    lineDataSet.setCircleColor(chartColors[i % chartColors.length]);
                                    dataSets.add(lineDataSet);
                                }
                            }
                            // Clears any maximum fixed by an earlier equal-price response, so the
                            // top of the axis is computed automatically again unless the branch
                            // below sets it.
                            chart.getAxisLeft().resetAxisMinimum();
                            chart.getAxisLeft().resetAxisMaximum();
                            double yMin = min_price;
                            double diff = max_price - min_price;
                            // Worked examples: min 100 and max 300 give diff 200, so the floor is
                            // 100 − 20 = 80. A flat price of 200 gives a floor of 180 and a
                            // ceiling of 300. A negative result is raised to 0.
                            if (diff > 0) {
                                yMin = min_price - diff * 0.1;
                            } else if (diff == 0) {
                                yMin = min_price * 0.9;
                                chart.getAxisLeft().setAxisMaximum((float) (min_price * 1.5));
                            }
                            if (yMin < 0) {
                                yMin = 0;
                            }
                            chart.getAxisLeft().setAxisMinimum((float) yMin);

                            LineData data = new LineData(dataSets);
                            chart.setData(data);
                            // The marker gets the X formatter so that its tooltip shows the same
                            // dates as the axis.
                            LineChartMarkView mv = new LineChartMarkView(context, chart.getXAxis().getValueFormatter());
                            mv.setChartView(chart);
                            chart.setMarker(mv);
                            chart.invalidate();
                        } else {
                            // With no series, the chart gets empty data so that the previous lines
                            // are cleared.
                            LineData data = new LineData(new ArrayList<>());
                            chart.setData(data);
                            chart.invalidate();
                        }
                    }
                    // Runs whenever the response parses, even when the status check fails, so the
                    // summary rows always follow the current filter fields.
                    updateLineLabels();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure the chart keeps its previous lines, but the year rows stay hidden
                // because hideTrendLines already ran.
                e.printStackTrace();
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Rebuilds the summary rows from the filter fields. The year row is hidden only when both ends
     * are empty, so "2019" and "2021" show as "2019-2021".
     */
    public final void updateLineLabels() {
        if (TextUtils.isEmpty(startYear) && TextUtils.isEmpty(endYear)) {
            layoutLineYear.setVisibility(View.GONE);
        } else {
            layoutLineYear.setVisibility(View.VISIBLE);
            tvLineYear.setText(startYear + "-" + endYear);
        }
        if (TextUtils.isEmpty(wineMode)) {
            layoutLineXL.setVisibility(View.GONE);
        } else {
            layoutLineXL.setVisibility(View.VISIBLE);
            tvLineXL.setText(wineMode);
        }
        if (TextUtils.isEmpty(degrees)) {
            layoutLineDS.setVisibility(View.GONE);
        } else {
            layoutLineDS.setVisibility(View.VISIBLE);
            tvLineDS.setText(degrees + "°");
        }
        if (TextUtils.isEmpty(weight)) {
            layoutLineML.setVisibility(View.GONE);
        } else {
            layoutLineML.setVisibility(View.VISIBLE);
            tvLineML.setText(weight + "ml");
        }
    }

    /**
     * Maps a series index to its legend row; positions other than 0, 1 and 2 change nothing.
     */
    public final void showLineYear(int position, String year) {
        if (position == 0) {
            layoutLine1.setVisibility(View.VISIBLE);
            tvLineYear1.setText(year);
        } else if (position == 1) {
            layoutLine2.setVisibility(View.VISIBLE);
            tvLineYear2.setText(year);
        } else if (position == 2) {
            layoutLine3.setVisibility(View.VISIBLE);
            tvLineYear3.setText(year);
        }
    }

    public final void hideTrendLines() {
        layoutLine1.setVisibility(View.GONE);
        layoutLine2.setVisibility(View.GONE);
        layoutLine3.setVisibility(View.GONE);
    }

    /**
     * Per-list filter values sent by fetchList1 to fetchList3. Each assignment here writes all
     * three copies together, so the lists always query with the same choices.
     */
    public String year1Value = "", ml1Value = "", degrees1Value = "", mode1Value = "";
    public String year2Value = "", ml2Value = "", degrees2Value = "", mode2Value = "";
    public String year3Value = "", ml3Value = "", degrees3Value = "", mode3Value = "";
    /**
     * Next page for each list's "more" loading; a preview fetch (pagerSize 5) resets it to 1.
     */
    public int page1 = 1, page2 = 1, page3 = 1;

    /**
     * pagerSize 5 loads a preview from page 1, and 20 loads a page for the "more" button. Other
     * sizes follow the 20 branch.
     */
    public final void fetchList1(int pagerSize) {
        if (pagerSize == 5) {
            page1 = 1;
        }
        ShopApi.searchWinesByVintage(mode1Value, ml1Value, degrees1Value, year1Value, page1, pagerSize, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        List<PmMarket> newsList = GsonUtils.jsonToArrayList(jsonObject.optString("list"), PmMarket.class);
                        // The pop-up options come only from the first successful response, so
                        // later filter changes do not refresh them.
                        if (bean1 == null) {
                            bean1 = new ChoseBean(GsonUtils.jsonToArrayList(jsonObject.optString("wine_year"), ChoseItem.class),
                                    GsonUtils.jsonToArrayList(jsonObject.optString("wine_modes"), ChoseItem.class),
                                    GsonUtils.jsonToArrayList(jsonObject.optString("wine_degrees"), ChoseItem.class),
                                    GsonUtils.jsonToArrayList(jsonObject.optString("wine_ml"), ChoseItem.class));
                        }
                        // The preview does not advance page1, so the first "more" click asks for
                        // page 1 with 20 rows and replaces the 5 preview rows rather than
                        // appending.
                        if (page1 == 1) {
                            list1.clear();
                        }
                        list1.addAll(newsList);
                        if (adapter1 != null) adapter1.notifyDataSetChanged();

                        // On an empty result, the empty view replaces the rows, "more" is hidden,
                        // and the method returns early after ending the refresh animation.
                        if (list1.size() == 0) {
                            View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_small_empty_black, (ViewGroup) recyclerView1.getParent(), false);
                            adapter1.setEmptyView(emptyView);
                            layoutMore1.setVisibility(View.GONE);
                            stopRefreshAnim();
                            return;
                        }
                        // Preview trace: exactly 5 rows returned means more may exist, so "more"
                        // is shown; 3 rows hides it.
                        if (pagerSize == 5) {
                            if (list1.size() == 5) {
                                layoutMore1.setVisibility(View.VISIBLE);
                            } else {
                                layoutMore1.setVisibility(View.GONE);
                            }
                        } else {
                            // "More" trace: 20 rows keep the button and move page1 to 2, so the
                            // next click appends page 2; 12 rows hide the button.
                            if (newsList.size() < 20) {
                                layoutMore1.setVisibility(View.GONE);
                            } else {
                                layoutMore1.setVisibility(View.VISIBLE);
                                page1++;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stopRefreshAnim();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                stopRefreshAnim();
            }
        });
    }

    /**
     * Same paging and empty rules as fetchList1, but it calls searchWinesByVintageList and fills
     * list2, adapter2, bean2 and page2.
     */
    public final void fetchList2(int pagerSize) {
        if (pagerSize == 5) {
            page2 = 1;
        }
        ShopApi.searchWinesByVintageList(mode2Value, ml2Value, degrees2Value, year2Value, page2, pagerSize, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        List<PmMarket> newsList = GsonUtils.jsonToArrayList(jsonObject.optString("list"), PmMarket.class);
                        if (bean2 == null) {
                            bean2 = new ChoseBean(GsonUtils.jsonToArrayList(jsonObject.optString("wine_year"), ChoseItem.class),
                                    GsonUtils.jsonToArrayList(jsonObject.optString("wine_modes"), ChoseItem.class),
                                    GsonUtils.jsonToArrayList(jsonObject.optString("wine_degrees"), ChoseItem.class),
                                    GsonUtils.jsonToArrayList(jsonObject.optString("wine_ml"), ChoseItem.class));
                        }
                        if (page2 == 1) {
                            list2.clear();
                        }
                        list2.addAll(newsList);
                        if (adapter2 != null) adapter2.notifyDataSetChanged();

                        if (list2.size() == 0) {
                            View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_small_empty_black, (ViewGroup) recyclerView2.getParent(), false);
                            adapter2.setEmptyView(emptyView);
                            layoutMore2.setVisibility(View.GONE);
                            stopRefreshAnim();
                            return;
                        }
                        if (pagerSize == 5) {
                            if (list2.size() == 5) {
                                layoutMore2.setVisibility(View.VISIBLE);
                            } else {
                                layoutMore2.setVisibility(View.GONE);
                            }
                        } else {
                            if (newsList.size() < 20) {
                                layoutMore2.setVisibility(View.GONE);
                            } else {
                                layoutMore2.setVisibility(View.VISIBLE);
                                page2++;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stopRefreshAnim();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                stopRefreshAnim();
            }
        });
    }

    /**
     * Same paging and empty rules as fetchList1, but it calls searchWinesByVintageGrid and fills
     * list3, adapter3, bean3 and page3. It shares list3 with loadPriceList.
     */
    public final void fetchList3(int pagerSize) {
        if (pagerSize == 5) {
            page3 = 1;
        }
        ShopApi.searchWinesByVintageGrid(mode3Value, ml3Value, degrees3Value, year3Value, page3, pagerSize, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        List<PmMarket> newsList = GsonUtils.jsonToArrayList(jsonObject.optString("list"), PmMarket.class);
                        if (bean3 == null) {
                            bean3 = new ChoseBean(GsonUtils.jsonToArrayList(jsonObject.optString("wine_year"), ChoseItem.class),
                                    GsonUtils.jsonToArrayList(jsonObject.optString("wine_modes"), ChoseItem.class),
                                    GsonUtils.jsonToArrayList(jsonObject.optString("wine_degrees"), ChoseItem.class),
                                    GsonUtils.jsonToArrayList(jsonObject.optString("wine_ml"), ChoseItem.class));
                        }
                        if (page3 == 1) {
                            list3.clear();
                        }
                        list3.addAll(newsList);
                        if (adapter3 != null) adapter3.notifyDataSetChanged();

                        if (list3.size() == 0) {
                            View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_small_empty_black, (ViewGroup) recyclerView3.getParent(), false);
                            adapter3.setEmptyView(emptyView);
                            layoutMore3.setVisibility(View.GONE);
                            stopRefreshAnim();
                            return;
                        }
                        if (pagerSize == 5) {
                            if (list3.size() == 5) {
                                layoutMore3.setVisibility(View.VISIBLE);
                            } else {
                                layoutMore3.setVisibility(View.GONE);
                            }
                        } else {
                            if (newsList.size() < 20) {
                                layoutMore3.setVisibility(View.GONE);
                            } else {
                                layoutMore3.setVisibility(View.VISIBLE);
                                page3++;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stopRefreshAnim();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                stopRefreshAnim();
            }
        });
    }

    /**
     * Ends only the animation that is actually running. Three list requests call this for one
     * refresh: the first response ends it, and the later calls find another state and do nothing.
     */
    public final void stopRefreshAnim() {
        //停止刷新动画
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) refreshLayout.finishRefresh();
        //停止加载更多动画
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Loading) refreshLayout.finishLoadMore();
    }

    /**
     * Dispatches the clicks registered in initView, then passes the view on to the base class. The
     * special-type year cases return first and skip that call.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            // "More" always fetches 20 rows; which page it gets depends on that list's page
            // counter.
            case R.id.layoutMore1:
                fetchList1(20);
                break;
            case R.id.layoutMore2:
                fetchList2(20);
                break;
            case R.id.layoutMore3:
                fetchList3(20);
                break;
            case R.id.tvYear1:
                // In the special type the year buttons open nothing.
                if (isSpecial) return;
                // The pop-up offers list 1's years, or null if list 1 has not loaded yet, but the
                // pick applies to all three lists and reloads each preview.
                new YearChangePop(context).show(tvYear1, bean1 == null ? null : bean1.getWine_year(), year1Value).setListener(new YearChangePop.TypeSelectedListener() {
                    @Override
                    public void onTypeSelected(String type) {
                        year1Value = type;
                        year2Value = type;
                        year3Value = type;
                        fetchList1(5);
                        fetchList2(5);
                        fetchList3(5);
                    }

                    @Override
                    public void onDismissed() {
                        tvYear1.setSelected(false);
                    }
                });
                // Highlights the button while the pop-up is open; onDismissed clears the
                // highlight.
                tvYear1.setSelected(true);
                break;
            case R.id.tvYear2:
                if (isSpecial) return;
                new YearChangePop(context).show(tvYear2, bean2 == null ? null : bean2.getWine_year(), year2Value).setListener(new YearChangePop.TypeSelectedListener() {
                    @Override
                    public void onTypeSelected(String type) {
                        year1Value = type;
                        year2Value = type;
                        year3Value = type;
                        fetchList1(5);
                        fetchList2(5);
                        fetchList3(5);
                    }

                    @Override
                    public void onDismissed() {
                        tvYear2.setSelected(false);
                    }
                });
                tvYear2.setSelected(true);
                break;
            case R.id.tvYear3:
                if (isSpecial) return;
                new YearChangePop(context).show(tvYear3, bean3 == null ? null : bean3.getWine_year(), year3Value).setListener(new YearChangePop.TypeSelectedListener() {
                    @Override
                    public void onTypeSelected(String type) {
                        year1Value = type;
                        year2Value = type;
                        year3Value = type;
                        fetchList1(5);
                        fetchList2(5);
                        fetchList3(5);
                    }

                    @Override
                    public void onDismissed() {
                        tvYear3.setSelected(false);
                    }
                });
                tvYear3.setSelected(true);
                break;
            // Each button's row picks the list whose options are offered (TYPE_YEAR, TYPE_MODE or
            // TYPE_DEGREE for lists 1, 2 and 3). Its column picks the filter: 2 is mode, 3 is
            // degrees, 4 is ml.
            case R.id.tvXL1:
                showChoicePop(tvXL1, TYPE_YEAR, 2);
                break;
            case R.id.tvXL2:
                showChoicePop(tvXL2, TYPE_MODE, 2);
                break;
            case R.id.tvXL3:
                showChoicePop(tvXL3, TYPE_DEGREE, 2);
                break;
            case R.id.tvDS1:
                showChoicePop(tvDS1, TYPE_YEAR, 3);
                break;
            case R.id.tvDS2:
                showChoicePop(tvDS2, TYPE_MODE, 3);
                break;
            case R.id.tvDS3:
                showChoicePop(tvDS3, TYPE_DEGREE, 3);
                break;
            case R.id.tvML1:
                showChoicePop(tvML1, TYPE_YEAR, 4);
                break;
            case R.id.tvML2:
                showChoicePop(tvML2, TYPE_MODE, 4);
                break;
            case R.id.tvML3:
                showChoicePop(tvML3, TYPE_DEGREE, 4);
                break;
            case R.id.tvFiltrate:
                // The dialog opens with the current chart filters. Picks change only the shared
                // chart filters, not the per-list values.
                FiltrateNewDialog filtrateDialog = new FiltrateNewDialog(context, activityType);
                filtrateDialog.setFilterValues(wineType, weight, degrees, startYear, endYear, "", 0);
                filtrateDialog.build();
                filtrateDialog.setFiltrateListener(new FiltrateNewDialog.OnFiltrateListener() {
                    @Override
                    public void onFiltered(String wineType, String weight, String startYear, String endYear, String degrees, String endTime, int isrec) {
                        HomeMarketChild2Fragment.this.wineType = wineType;
                        HomeMarketChild2Fragment.this.weight = weight;
                        HomeMarketChild2Fragment.this.startYear = startYear;
                        HomeMarketChild2Fragment.this.endYear = endYear;
                        HomeMarketChild2Fragment.this.degrees = degrees;
                        // A comma-separated value holds several choices, so only single choices
                        // are stored in the saved fields.
                        if (!weight.contains(",")) {
                            savedWeight = weight;
                        }
                        if (!degrees.contains(",")) {
                            savedDegrees = degrees;
                        }
                        // If the user cleared both weight and degrees, this reload goes through
                        // loadFilterOptions. Non-empty server values then replace the years and
                        // type just chosen.
                        resetAndLoad();
                    }

                    @Override
                    public void onYearRange(String year, String type, String ds, String ml) {
                        HomeMarketChild2Fragment.this.wineMode = type;
                        if (TextUtils.isEmpty(year)) {
                            layoutLineYear.setVisibility(View.GONE);
                        } else {
                            layoutLineYear.setVisibility(View.VISIBLE);
                            tvLineYear.setText(year);
                        }
                        if (TextUtils.isEmpty(type)) {
                            layoutLineXL.setVisibility(View.GONE);
                        } else {
                            layoutLineXL.setVisibility(View.VISIBLE);
                            tvLineXL.setText(type);
                        }
                        if (TextUtils.isEmpty(ds)) {
                            layoutLineDS.setVisibility(View.GONE);
                        } else {
                            layoutLineDS.setVisibility(View.VISIBLE);
                            tvLineDS.setText(ds + "°");
                        }
                        if (TextUtils.isEmpty(ml)) {
                            layoutLineML.setVisibility(View.GONE);
                        } else {
                            layoutLineML.setVisibility(View.VISIBLE);
                            tvLineML.setText(ml + "ml");
                        }
                    }
                });
                break;
            case R.id.tvLineDate:
                LineDateChangePop pop = new LineDateChangePop(context);
                pop.showAtView(tvLineDate);
                pop.setOnDateTypeSelectedListener(new LineDateChangePop.DateTypeSelectedListener() {
                    @Override
                    public void onDateTypeSelected(int type) {
                        // A new period reloads only the chart; the lists do not depend on
                        // trendMode.
                        trendMode = type;
                        loadTrendChart();
                    }
                });
                break;
            // Opens the rank and news screens for clicks on these ids, which are not registered in
            // initView.
            case R.id.btnJLB:
                Intent rankintent = new Intent(context, JLRankActivity.class);
                startActivity(rankintent);
                break;
            case R.id.layoutGG:
                Intent newsintent = new Intent(context, NewsActivity.class);
                startActivity(newsintent);
                break;
        }
        super.onViewClick(view);
    }

    /**
     * dataType chooses which list's options to offer (bean1, bean2 or bean3). It returns without a
     * pop-up until that list has loaded once.
     */
    public final void showChoicePop(TextView view, int dataType, int type) {
        List<ChoseItem> choseItemList;
        String currentData = "";
        if (dataType == TYPE_YEAR) {
            if (bean1 == null) {
                return;
            }
        } else if (dataType == TYPE_MODE) {
            if (bean2 == null) {
                return;
            }
        } else {
            if (bean3 == null) {
                return;
            }
        }

        // type chooses the filter: 1 years, 2 modes, 3 degrees, 4 ml. The special type blocks
        // types 1 to 3. An unknown type offers an empty list and no current value.
        switch (type) {
            case 1:
                if (isSpecial) return;
                if (dataType == TYPE_YEAR) {
                    choseItemList = bean1.getWine_year();
                    currentData = year1Value;
                } else if (dataType == TYPE_MODE) {
                    choseItemList = bean2.getWine_year();
                    currentData = year2Value;
                } else {
                    choseItemList = bean3.getWine_year();
                    currentData = year3Value;
                }
                break;
            case 2:
                if (isSpecial) return;
                if (dataType == TYPE_YEAR) {
                    choseItemList = bean1.getWine_modes();
                    currentData = mode1Value;
                } else if (dataType == TYPE_MODE) {
                    choseItemList = bean2.getWine_modes();
                    currentData = mode2Value;
                } else {
                    choseItemList = bean3.getWine_modes();
                    currentData = mode3Value;
                }
                break;
            case 3:
                if (isSpecial) return;
                if (dataType == TYPE_YEAR) {
                    choseItemList = bean1.getWine_degrees();
                    currentData = degrees1Value;
                } else if (dataType == TYPE_MODE) {
                    choseItemList = bean2.getWine_degrees();
                    currentData = degrees2Value;
                } else {
                    choseItemList = bean3.getWine_degrees();
                    currentData = degrees3Value;
                }
                break;
            case 4:
                if (dataType == TYPE_YEAR) {
                    choseItemList = bean1.getWine_ml();
                    currentData = ml1Value;
                } else if (dataType == TYPE_MODE) {
                    choseItemList = bean2.getWine_ml();
                    currentData = ml2Value;
                } else {
                    choseItemList = bean3.getWine_ml();
                    currentData = ml3Value;
                }
                break;
            default:
                choseItemList = new ArrayList<>();
        }

        view.setSelected(true);
        PriceTypeChangePop pop = new PriceTypeChangePop(context);
        pop.setType(currentData);
        pop.show(view, choseItemList, dataType, type);
        pop.setOnTypeChangeListener(new PriceTypeChangePop.TypeChangeListener() {
            @Override
            public void onSelected(int dataType, int type, String data) {
                // The pick is written to all three lists whatever dataType was, and then every
                // preview reloads from page 1.
                switch (type) {
                    case 1:
                        year1Value = data;
                        year2Value = data;
                        year3Value = data;
                        break;
                    case 2:
                        mode1Value = data;
                        mode2Value = data;
                        mode3Value = data;
                        break;
                    case 3:
                        degrees1Value = data;
                        degrees2Value = data;
                        degrees3Value = data;
                        break;
                    case 4:
                        ml1Value = data;
                        ml2Value = data;
                        ml3Value = data;
                        break;
                }
                fetchList1(5);
                fetchList2(5);
                fetchList3(5);
            }

            @Override
            public void onDismissed() {
                view.setSelected(false);
            }
        });
    }

    /**
     * Reloads the chart and all three previews. With weight and degrees both empty, the chart goes
     * through loadFilterOptions first to get server defaults.
     */
    public final void resetAndLoad() {
        pageNo = 1;
        if (TextUtils.isEmpty(weight) && TextUtils.isEmpty(degrees)) {
            loadFilterOptions();
        } else {
            loadTrendChart();
        }
        fetchList1(5);
        fetchList2(5);
        fetchList3(5);
    }

    /**
     * Restores the default chart filters and starts a pull-to-refresh, which calls resetAndLoad.
     * Because weight and degrees are now empty, that goes through loadFilterOptions. wineType and
     * the per-list values are left as they were.
     */
    public void resetFilters() {
        activityType = getArguments().getString("activity_type", "");
        weight = "";
        startYear = "2019";
        endYear = "2021";
        degrees = "";
        savedDegrees = "";
        savedWeight = "";
        refreshLayout.autoRefresh();
    }

    /**
     * Lets the base fragment deliver EventMsg events to onEventMsg.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Applies a filter broadcast only when its wine type matches this fragment's activity type,
     * then reloads everything. The event data must be a FiltrateModel or the cast throws.
     */
    @Override
    public void onEventMsg(EventMsg event) {
        super.onEventMsg(event);
        if (event.getCode() == EventMsg.CODE_FILTRATE) {
            FiltrateModel filtrateModel = (FiltrateModel) event.getData();
            if (filtrateModel != null && activityType.equals(filtrateModel.getWine_type())) {
                weight = filtrateModel.getWeight();
                startYear = filtrateModel.getStart_year();
                endYear = filtrateModel.getEnd_year();
                degrees = filtrateModel.getDegrees();
                resetAndLoad();
            }
        }
    }
}
