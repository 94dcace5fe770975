/*
 * Shows one market tab in one of two modes, chosen by the activity_type argument. With no type it
 * shows a horizontal list of market categories. With a type it shows a price trend line chart and
 * a filterable daily price list. Both modes also show a notice title, a paged sales list and two
 * five-row rankings. refreshAll fires the ShopApi requests, and each callback parses the JSON,
 * checks the status with AppUtils.requestSucceed, then replaces or extends one adapter's backing
 * list and notifies it. Filter fields are changed by the filter dialog, the price-type popups or a
 * CODE_FILTRATE event, and the next requests read them.
 */
package com.dc.drink.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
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
import com.dc.drink.model.FiltrateItem;
import com.dc.drink.model.FiltrateModel;
import com.dc.drink.model.Market;
import com.dc.drink.model.NewsDetail;
import com.dc.drink.model.PmMarket;
import com.dc.drink.model.Price;
import com.dc.drink.ui.activity.DetailActivity;
import com.dc.drink.ui.activity.JLRankActivity;
import com.dc.drink.ui.activity.NewsActivity;
import com.dc.drink.ui.dialog.FiltrateDialog;
import com.dc.drink.ui.dialog.LineDateChangePop;
import com.dc.drink.ui.dialog.PriceTypeChangePop;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.EventBusUtil;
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

import app.adapter.HotRecommendAdapter;
import app.adapter.MarketDayListAdapter;
import app.adapter.MarketTrendAdapter;
import app.adapter.TodayMarketAdapter;
import app.adapter.TodayPriceAdapter;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.ui.fragment.BaseFragment;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeMarketChildFragment extends BaseFragment {


    /**
     * Adapter for the paged sales list. listData is its backing list: loadNewsPage clears it only
     * when page 1 arrives and appends every later page.
     */
    public HotRecommendAdapter listAdapter;

    public List<PmMarket> listData = new ArrayList<>();
    /**
     * Next page number that loadNewsPage will request. refreshAll resets it to 1, and it only
     * advances after a successful page that returned rows.
     */
    public int pageIndex = 1;
    /**
     * Wine type taken from the fragment arguments. Empty selects category mode and non-empty
     * selects chart mode. It is sent with every typed request and compared against filter
     * selections.
     */
    public String activityType;
    /**
     * Option lists returned with the filtered list response; each successful loadFilteredList
     * replaces both.
     */
    public List<FiltrateItem> degreeItems;
    public List<FiltrateItem> mlItems; // 保存ml筛选选项


    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDjj)
    public TitleLeftTextView tvDjj;
    @BindView(R.id.tvGG)
    public TextView tvGG;
    @BindView(R.id.tvLineDate)
    public TextView tvLineDate;
    @BindView(R.id.chart)
    public LineChart chart;
    @BindView(R.id.btnJLB)
    public TextView btnJLB;

    @BindView(R.id.tvFiltrate)
    public TextView tvFiltrate;
    @BindView(R.id.tvDushu)
    public TextView tvDushu;
    @BindView(R.id.tvGuige)
    public TextView tvGuige;
    @BindView(R.id.tvSeeMore)
    public TextView tvSeeMore;

    @BindView(R.id.loading)
    public LoadingView loading;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.layoutChart)
    public RelativeLayout layoutChart;
    @BindView(R.id.layoutGG)
    public RelativeLayout layoutGG;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.layoutToday)
    public LinearLayout layoutToday;
    //每日成交
    @BindView(R.id.recyclerToday)
    public RecyclerView recyclerToday;
    /**
     * Backs the daily price list. loadFilteredList replaces todayList wholesale.
     */
    public TodayPriceAdapter todayAdapter;
    public List<PmMarket> todayList = new ArrayList<>();

    @BindView(R.id.recyclerDJJ)
    public RecyclerView recyclerDJJ;
    /**
     * Horizontal category list, loaded only when activityType is empty.
     */
    public MarketTrendAdapter marketAdapter;
    public List<Market> marketList = new ArrayList<>();

    @BindView(R.id.recyclerJRYD)
    public RecyclerView recyclerJRYD;
    /**
     * Top five rows from searchWineAuctions, replaced on each load.
     */
    public TodayMarketAdapter rankingAdapter;
    public List<PmMarket> rankingList = new ArrayList<>();

    @BindView(R.id.recyclerJLB)
    public RecyclerView recyclerJLB;
    /**
     * Top five rows from searchWines, replaced on each load.
     */
    public MarketDayListAdapter jlbAdapter;
    public List<PmMarket> jlbList = new ArrayList<>();

    /**
     * Axis line and x-axis label colors, resolved once per instance and used by initChart.
     */
    public int whiteColor = Color.parseColor("#ffffff");
    public int grayColor = Color.parseColor("#82859E");

    /**
     * Shared filter sent to the chart, the paged sales list and both rankings. Empty strings are
     * sent as they are. The filter dialog or a CODE_FILTRATE event replaces all four at once.
     */
    public String weight = "";
    public String startYear = "";
    public String endYear = "";
    public String degrees = "";
    /**
     * Set from the date popup; loadMarketChart also uses it to pick the x-axis label count and the
     * unit caption.
     */
    public int lineDateType = 0; //折线图时间 0=天； 1=周，2=月
    /**
     * Single-value ml and degree filters, used only by the daily price list. They are set from the
     * price-type popups or from a one-value dialog selection, and updateFilterLabels shows them.
     */
    public String mlFilter = "";
    public String degreeFilter = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_child;
    }

    @Override
    public void initView(View getView, Bundle savedInstanceState) {
        // getArguments is dereferenced directly, so the fragment must be created with an arguments
        // Bundle. A missing key yields an empty type and therefore category mode.
        Bundle bundle = getArguments();
        activityType = bundle.getString("activity_type", "");

        // The loading state lasts until the first sales-list response; loadNewsPage calls
        // showContent on both success and error.
        showLoading();

        // All these clicks route to onViewClick, which switches on the view id.
        btnJLB.setOnClickListener(this);
        tvFiltrate.setOnClickListener(this);
        tvLineDate.setOnClickListener(this);
        tvSeeMore.setOnClickListener(this);
        tvDushu.setOnClickListener(this);
        tvGuige.setOnClickListener(this);
        layoutGG.setOnClickListener(this);

        // With an empty type only the horizontal category list shows, and the chart, filter button
        // and daily list are hidden. refreshAll branches on the same test to load the matching
        // data.
        if (TextUtils.isEmpty(activityType)) {
            layoutChart.setVisibility(View.GONE);
            recyclerDJJ.setVisibility(View.VISIBLE);
            tvFiltrate.setVisibility(View.GONE);
            layoutToday.setVisibility(View.GONE);
        } else {
            layoutChart.setVisibility(View.VISIBLE);
            recyclerDJJ.setVisibility(View.GONE);
            tvFiltrate.setVisibility(View.VISIBLE);
            layoutToday.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {
        // Order matters: refreshAll fires requests whose callbacks use the chart, the refresh
        // layout and the adapters, so all three must be set up first.
        initChart();

        initRefresh();

        initAdapters();

        refreshAll();
    }

    // 初始化所有Adapter
    public final void initAdapters() {
        recyclerDJJ.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)); //支持横向滚动的列表
        // Item animations are off, so the notifyDataSetChanged after each response redraws rows
        // without a change animation.
        recyclerDJJ.setItemAnimator(null);
        marketAdapter = new MarketTrendAdapter(marketList);
        recyclerDJJ.setAdapter(marketAdapter);
        marketAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View getView, int position) {

                // A category tap is not handled here. It is posted as a CODE_DJJ_CLICK event
                // carrying the wine type, for whichever subscriber listens for that code.
                Market market = (Market) adapter.getItem(position);
                EventBusUtil.sendEvent(new EventMsg<>(EventMsg.CODE_DJJ_CLICK, market.getWine_type()));
            }
        });


        recyclerJRYD.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerJRYD.setItemAnimator(null);
        rankingAdapter = new TodayMarketAdapter(rankingList);
        recyclerJRYD.setAdapter(rankingAdapter);
        rankingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View getView, int position) {
                PmMarket pm = (PmMarket) adapter.getItem(position);
                // Ranking, top-five and sales rows all open the same detail screen, keyed by the
                // row's cycle id.
                startActivity(DetailActivity.newIntent(context, pm.getCycleId()));
            }
        });

        recyclerJLB.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerJLB.setItemAnimator(null);
        jlbAdapter = new MarketDayListAdapter(jlbList);
        recyclerJLB.setAdapter(jlbAdapter);
        jlbAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View getView, int position) {
                PmMarket pm = (PmMarket) adapter.getItem(position);
                startActivity(DetailActivity.newIntent(context, pm.getCycleId()));
            }
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        listAdapter = new HotRecommendAdapter(listData);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View getView, int position) {
                PmMarket pm = (PmMarket) adapter.getItem(position);
                startActivity(DetailActivity.newIntent(context, pm.getCycleId()));
            }
        });


        recyclerToday.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerToday.setItemAnimator(null);
        todayAdapter = new TodayPriceAdapter(todayList);
        recyclerToday.setAdapter(todayAdapter);
        // Daily price rows register a listener with an empty body, so tapping them has no effect.
        todayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View getView, int position) {
            }
        });
    }

    /**
     * The classic header and footer supply the pull-down and pull-up indicators that
     * finishRefreshOrLoad later closes.
     */
    public final void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));

        // Pull-down reloads every section, while pull-up only fetches the next page of the sales
        // list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshAll();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadNewsPage();
            }
        });
    }

    /**
     * Line colors are picked by data-set index modulo the array length, so with eight entries the
     * ninth series reuses the first color.
     */
    public final int[] chartColors = {
            Color.parseColor("#ffffff"),
            Color.parseColor("#DC143C"),
            Color.parseColor("#7B68EE"),
            Color.parseColor("#000080"),
            Color.parseColor("#00FFFF"),
            Color.parseColor("#00FA9A"),
            Color.parseColor("#FFA500"),
            Color.parseColor("#FF0000"),
    };

    /**
     * Applies static chart styling once; loadMarketChart sets the axis bounds, label counts and x
     * formatter on each response.
     */
    public final void initChart() {
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);// 是否显示描述文字

        chart.setDrawBorders(false); // 图表边框

        chart.setNoDataText("暂无数据");// 如果没有数据的时候，会显示这个，类似ListView的EmptyView

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(whiteColor);
        xAxis.setTextColor(grayColor);

        xAxis.setTextSize(9f);
        xAxis.setAxisLineWidth(1f);

        YAxis yAxisRight = chart.getAxisRight();
        // Only the left axis is drawn. It sits inside the plot and always shows exactly five
        // evenly spaced labels.
        yAxisRight.setEnabled(false);
        yAxisRight.setDrawAxisLine(false);
        yAxisRight.setDrawGridLines(false);

        YAxis yAxis = chart.getAxisLeft();
        yAxis.setEnabled(true);
        yAxis.setDrawGridLines(false);
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setAxisLineColor(whiteColor);
        yAxis.setTextColor(ColorUtils.getColor(R.color.color_price_green));
        yAxis.setTextSize(10f);
        yAxis.setAxisLineWidth(1f);
        yAxis.setLabelCount(5, true);
        // This zero minimum only holds until the first chart response, which resets and replaces
        // the axis bounds.
        yAxis.setAxisMinValue(0f);
        yAxis.setSpaceTop(10f);
        yAxis.setSpaceBottom(10f);
        yAxis.setDrawTopYLabelEntry(true);
        yAxis.setDrawZeroLine(false);

        Legend legend = chart.getLegend();
        // The legend is disabled, so the legend color and alignment settings below have no visible
        // effect while it stays off.
        legend.setEnabled(false);
        legend.setTextColor(whiteColor);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);

        // Touch stays on so a tap can show the marker view, while drag, scale and pinch are off so
        // the visible range stays fixed.
        chart.setTouchEnabled(true);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
    }

    /**
     * Fetches one page of ten sales rows using the shared filter. Success and error both end the
     * loading state and any running refresh or load-more.
     */
    public final void loadNewsPage() {
        ShopApi.searchWineSales(activityType, weight, startYear, endYear, degrees, pageIndex, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                showContent();
                finishRefreshOrLoad();
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        List<PmMarket> newListData = GsonUtils.jsonToArrayList(object.optString("list"), PmMarket.class);

                        // Page 1 replaces the list, so a pull-to-refresh or a filter change starts
                        // over instead of appending duplicates.
                        if (pageIndex == 1) {
                            listData.clear();
                        }

                        listData.addAll(newListData);
                        if (listAdapter != null)
                            listAdapter.notifyDataSetChanged();

                        // Three outcomes: no rows at all shows the empty view, an empty later page
                        // marks no more data, and otherwise the page counter advances. Example:
                        // page 1 returns 10 rows and pageIndex becomes 2; if page 2 returns none,
                        // the footer reports no more data and pageIndex stays 2.
                        if (listData.size() == 0) {
                            listAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_small_empty_black, (ViewGroup) recyclerView.getParent(), false));
                        } else if (newListData.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            pageIndex++;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException ex) {
                ex.printStackTrace();
                showContent();
                finishRefreshOrLoad();
            }
        });
    }

    /**
     * Reformats a yyyy-MM-dd string to MM-dd for axis labels. Input in any other form logs the
     * ParseException and returns an empty string.
     */
    public static String formatDateShort(String sDate) {
        SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sf2 = new SimpleDateFormat("MM-dd");
        String toDate = "";
        try {
            toDate = sf2.format(sf1.parse(sDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return toDate;
    }

    public final void loadNoticeTitle() {
        // Requests page 1 with a page size of 1, since only the newest title is shown.
        ShopApi.listAllNews(activityType, 1, 1, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        List<NewsDetail> newsList = GsonUtils.jsonToArrayList(object.optString("list"), NewsDetail.class);
                        if (newsList.size() > 0) {
                            tvGG.setText(newsList.get(0).getNews_title());
                            // Selecting the TextView is what lets a label with marquee ellipsizing
                            // start scrolling.
                            tvGG.setSelected(true);
                        } else {
                            // An empty list, a parse error or a network error all fall back to the
                            // default text. A non-success status leaves the current text
                            // unchanged.
                            showDefaultNoticeText();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showDefaultNoticeText();
                }
            }

            @Override
            public void onError(ApiException ex) {
                ex.printStackTrace();
                showDefaultNoticeText();
            }
        });
    }

    public final void showDefaultNoticeText() {
        tvGG.setText("云途提供更多优质资讯请点击查看");
        tvGG.setSelected(true);
    }

    /**
     * Loads the trend series for the shared filter and lineDateType, draws one line per non-empty
     * series and fits the left axis to the returned price range.
     */
    public final void loadMarketChart() {
        // The overlay is hidden again on both success and error.
        loading.setVisibility(View.VISIBLE);
        ShopApi.getWineListByDate(activityType, weight, startYear, endYear, degrees, lineDateType, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                loading.setVisibility(View.GONE); {
                    try {
                        JSONObject object = new JSONObject(result);
                        int status = object.optInt("status");
                        if (AppUtils.requestSucceed(context, status)) {
                            // min_price defaults to 0 when absent; together with max_price it sets
                            // the y-axis range below.
                            double max_price = object.optDouble("max_price");
                            double min_price = object.optDouble("min_price", 0);
                            Market market = GsonUtils.jsonToBean(object.optString("data"), Market.class);
                            // Without any series the chart gets empty data, which clears the
                            // previous lines so the no-data text from initChart can show.
                            if (market.getTrend_list() != null && market.getTrend_list().size() > 0) {
                                // The heading shows the first series' title.
                                tvTitle.setText(market.getTrend_list().get(0).getTitle());

                                ArrayList<ILineDataSet> dataSets = new ArrayList<>();

                                for (int k = 0; k < market.getTrend_list().size(); k++) {
                                    final List<Price> priceList = market.getTrend_list().get(k).getList();
                                    if (priceList != null && priceList.size() > 0) {
                                        // Only the first series installs the x-axis formatter, so
                                        // every line shares its dates. If the first series has no
                                        // prices, the previous formatter stays in place.
                                        if (k == 0) {
                                            // x轴日期标签
                                            chart.getXAxis().setValueFormatter(new ValueFormatter() {
                                                @Override
                                                public String getFormattedValue(float value) {
                                                    // The x value is a point index; taking it modulo the
                                                    // list size keeps it in range. For example, value 12
                                                    // on a 10-point list reads point 2.
                                                    String timeMillis = priceList.get((int) value % priceList.size()).getTm();
                                                    return formatDateShort(timeMillis);
                                                }
                                            });
                                        }

                                        // Daily mode asks for about 10 labels without forcing
                                        // them. Weekly and monthly modes force one label per
                                        // point, so a 6-point series gets exactly 6 labels.
                                        if (lineDateType == 0) {
                                            chart.getXAxis().setLabelCount(10, false);
                                            tvLineDate.setText("时间\n(日)");
                                        } else if (lineDateType == 1) {
                                            chart.getXAxis().setLabelCount(priceList.size(), true);
                                            tvLineDate.setText("时间\n(周)");
                                        } else {
                                            chart.getXAxis().setLabelCount(priceList.size(), true);
                                            tvLineDate.setText("时间\n(月)");
                                        }

                                        List<Entry> values = new ArrayList<>();
                                        for (int i = 0; i < priceList.size(); i++) {
                                            // X is the point index and Y is the parsed advprice. A
                                            // non-numeric price throws, is caught by the outer
                                            // catch, and leaves the chart unchanged.
                                            float val = Float.parseFloat(priceList.get(i).getAdvprice());
                                            values.add(new Entry(i, val));
                                        }

                                        LineDataSet set = new LineDataSet(values, market.getTrend_list().get(k).getTitle());

                                        set.setLineWidth(1f); //折线宽度
                                        set.setCubicIntensity(0.5f); //折线平滑度
                                        set.setDrawValues(false);
                                        set.setDrawCircles(false); //是否显示折线中的点
                                        set.setMode(LineDataSet.Mode.CUBIC_BEZIER); //折线平滑
                                        set.setColor(chartColors[k % chartColors.length]); //折线的颜色
                                        set.setCircleColor(chartColors[k % chartColors.length]); //点的颜色
                                        dataSets.add(set);
                                    }
                                }

                                // Clears the bounds from the previous response first, so a maximum
                                // set in the flat-range case does not carry over to a later, wider
                                // range.
                                chart.getAxisLeft().resetAxisMinimum();
                                chart.getAxisLeft().resetAxisMaximum();
                                // When max exceeds min, the minimum is lowered by 10% of the range
                                // and the maximum is left automatic; for example, 100 to 120 gives
                                // a minimum of 98. A flat range at 100 gives 90 to 150. A negative
                                // difference keeps min_price as returned.
                                double det = max_price - min_price;
                                if (det > 0) {
                                    min_price = min_price - det * 0.1;
                                } else if (det == 0) {
                                    chart.getAxisLeft().setAxisMaximum((float) (min_price * 1.5));
                                    min_price = min_price * 0.9;
                                }
                                chart.getAxisLeft().setAxisMinimum((float) min_price);
                                LineData data = new LineData(dataSets);
                                chart.setData(data);

                                // The marker receives the x-axis formatter just installed, and a
                                // new marker is built on each response.
                                final LineChartMarkView mv = new LineChartMarkView(context, chart.getXAxis().getValueFormatter());
                                mv.setChartView(chart);
                                chart.setMarker(mv);
                                chart.invalidate();
                            } else {
                                LineData data = new LineData(new ArrayList<>());
                                chart.setData(data);
                                chart.invalidate();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(ApiException ex) {
                ex.printStackTrace();

                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Used only in category mode; replaces marketList with the full list returned.
     */
    public final void loadMarketList() {
        ShopApi.getMarketList(new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        List<Market> newsList = GsonUtils.jsonToArrayList(object.optString("list"), Market.class);

                        marketList.clear();
                        marketList.addAll(newsList);
                        if (marketAdapter != null)
                            marketAdapter.notifyDataSetChanged();

                        // An empty result shows the small empty layout through the adapter instead
                        // of a blank area.
                        if (marketList.size() == 0) {
                            marketAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_small_empty_black, (ViewGroup) recyclerView.getParent(), false));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException ex) {
                ex.printStackTrace();
            }
        });
    }

    /**
     * Page 1 with size 5, using the same shared filter as the chart. The list is replaced, not
     * appended.
     */
    public final void loadRanking() {
        ShopApi.searchWineAuctions(activityType, weight, startYear, endYear, degrees, 1, 5, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        List<PmMarket> newsList = GsonUtils.jsonToArrayList(object.optString("list"), PmMarket.class);

                        rankingList.clear();
                        rankingList.addAll(newsList);
                        if (rankingAdapter != null)
                            rankingAdapter.notifyDataSetChanged();

                        if (rankingList.size() == 0) {
                            rankingAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_small_empty_black, (ViewGroup) recyclerView.getParent(), false));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException ex) {
                ex.printStackTrace();
            }
        });
    }

    /**
     * Same page-1, size-5 pattern as loadRanking, but calls searchWines and fills jlbList.
     */
    public final void loadJlbRanking() {
        ShopApi.searchWines(activityType, weight, startYear, endYear, degrees, 1, 5, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        List<PmMarket> newsList = GsonUtils.jsonToArrayList(object.optString("list"), PmMarket.class);

                        jlbList.clear();
                        jlbList.addAll(newsList);
                        if (jlbAdapter != null)
                            jlbAdapter.notifyDataSetChanged();

                        if (jlbList.size() == 0) {
                            jlbAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_small_empty_black, (ViewGroup) recyclerView.getParent(), false));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException ex) {
                ex.printStackTrace();
            }
        });
    }

    /**
     * pagerSize is 5 for the compact list and 20 after tapping see-more. The request always asks
     * for page 1 and uses mlFilter and degreeFilter rather than the shared weight and degrees.
     */
    public final void loadFilteredList(int pagerSize) {
        ShopApi.searchWinesByVintage(activityType, mlFilter, degreeFilter, "", 1, pagerSize, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        List<PmMarket> newsList = GsonUtils.jsonToArrayList(object.optString("list"), PmMarket.class);

                        // The response also carries the available degree and ml options. The
                        // labels are refreshed at once so they match the current filters.
                        degreeItems = GsonUtils.jsonToArrayList(object.optString("wine_degrees"), FiltrateItem.class);
                        mlItems = GsonUtils.jsonToArrayList(object.optString("wine_ml"), FiltrateItem.class);
                        updateFilterLabels();
                        todayList.clear();
                        todayList.addAll(newsList);
                        if (todayAdapter != null)
                            todayAdapter.notifyDataSetChanged();

                        if (todayList.size() == 0) {
                            todayAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_small_empty_black, (ViewGroup) recyclerView.getParent(), false));
                            tvSeeMore.setVisibility(View.GONE);
                        } else {
                            // See-more appears only when a compact request comes back full.
                            // Requesting 5 and getting 5 shows it, getting 3 hides it, and a
                            // 20-row request always hides it.
                            if (pagerSize == 5 && todayList.size() == 5)
                                tvSeeMore.setVisibility(View.VISIBLE);
                            else
                                tvSeeMore.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException ex) {
                ex.printStackTrace();
            }
        });
    }

    /**
     * Checks the state first so that only the gesture in progress is finished. After a load that
     * no gesture started, both checks fail and nothing changes.
     */
    public final void finishRefreshOrLoad() {
        if (refreshLayout.getState() == RefreshState.Refreshing)
            refreshLayout.finishRefresh();
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onViewClick(View getView) {
        switch (getView.getId()) {

            // The ranking button opens the full ranking screen, and the notice bar opens the news
            // list.
            case R.id.btnJLB:
                startActivity(new Intent(context, JLRankActivity.class));
                break;
            case R.id.layoutGG:
                startActivity(new Intent(context, NewsActivity.class));
                break;
            case R.id.tvFiltrate:
                // The dialog is prefilled with the current shared filter; the listener then
                // decides where the choice applies.
                FiltrateDialog filtrateDialog = new FiltrateDialog(context, 0);
                filtrateDialog.setFilterValues(activityType, weight, degrees, startYear, endYear, "", 0);
                filtrateDialog.init();
                filtrateDialog.setOnFiltrateListener(new FiltrateDialog.OnFiltrateListener() {
                    @Override
                    public void onFiltrate(String wine_type, String weight, String start_year, String end_year, String degrees, String wine_creation_time, int isrec) {
                        // A selection for this fragment's type updates the shared filter and
                        // reloads everything. A selection for another type is posted as
                        // CODE_FILTRATE, so the fragment of that type can apply it in onEventMsg.
                        if (wine_type.equals(activityType)) {
                            HomeMarketChildFragment.this.weight = weight;
                            HomeMarketChildFragment.this.startYear = start_year;
                            HomeMarketChildFragment.this.endYear = end_year;
                            HomeMarketChildFragment.this.degrees = degrees;
                            // The ml and degree filters only take the dialog value when it is a
                            // single value. For example, weight 500 sets mlFilter to 500, while
                            // 500,750 leaves mlFilter as it was.
                            mlFilter = weight.contains(",") ? mlFilter : weight;
                            degreeFilter = degrees.contains(",") ? degreeFilter : degrees;
                            refreshAll();
                        } else {
                            FiltrateModel model = new FiltrateModel(wine_type, weight, start_year, end_year, degrees, wine_creation_time);
                            EventBusUtil.sendEvent(new EventMsg<>(EventMsg.CODE_FILTRATE, model));
                        }
                    }
                });
                break;
            case R.id.tvLineDate:
                LineDateChangePop dateTypePop = new LineDateChangePop(context);
                dateTypePop.showAtView(tvLineDate);
                // A new date unit reloads only the chart, because the lists do not use
                // lineDateType.
                dateTypePop.setOnDateTypeSelectedListener(new LineDateChangePop.DateTypeSelectedListener() {
                    @Override
                    public void onDateTypeSelected(int dateType) {
                        lineDateType = dateType;
                        loadMarketChart();
                    }
                });
                break;
            case R.id.tvDushu:
                // Code 3 opens the degree popup and code 5 the ml popup in showPriceTypePop.
                showPriceTypePop(3);
                break;
            case R.id.tvGuige:
                showPriceTypePop(5);
                break;
            case R.id.tvSeeMore:
                // Expands the daily list to up to 20 rows. The next refresh or popup choice goes
                // back to 5.
                loadFilteredList(20);
                break;
        }
        // The base class still receives every click after the switch has handled it.
        super.onViewClick(getView);
    }

    /**
     * While the popup is open, the tapped label shows an up arrow in theme color. A selection sets
     * the matching filter and reloads the compact list, and dismissal restores the label through
     * updateFilterLabels. Types other than 3 and 5 do nothing.
     */
    public final void showPriceTypePop(int type) {
        if (type == 3) {
            tvDushu.setText("度数 ▴");
            tvDushu.setTextColor(ColorUtils.getColor(R.color.app_theme_color));
            PriceTypeChangePop dateTypePop = new PriceTypeChangePop(context);
            dateTypePop.show(tvDushu, new ArrayList<>(), 1, type);
            dateTypePop.setOnTypeChangeListener(new PriceTypeChangePop.TypeChangeListener() {
                @Override
                public void onSelected(int priceType, int interval, String data) {
                    degreeFilter = data;
                    loadFilteredList(5);
                }

                @Override
                public void onDismissed() {
                    updateFilterLabels();
                }
            });
        } else if (type == 5) {
            tvGuige.setText("规格 ▴");
            tvGuige.setTextColor(ColorUtils.getColor(R.color.app_theme_color));
            PriceTypeChangePop dateTypePop = new PriceTypeChangePop(context);
            dateTypePop.show(tvGuige, new ArrayList<>(), 1, type);
            dateTypePop.setOnTypeChangeListener(new PriceTypeChangePop.TypeChangeListener() {
                @Override
                public void onSelected(int priceType, int interval, String data) {
                    mlFilter = data;
                    loadFilteredList(5);
                }

                @Override
                public void onDismissed() {
                    updateFilterLabels();
                }
            });
        }
    }

    /**
     * Each label shows its active value with a unit, for example degreeFilter 52 gives "52度 ▾" in
     * theme color. An empty filter shows the plain caption in color_text_low_black.
     */
    public final void updateFilterLabels() {
        if (TextUtils.isEmpty(degreeFilter)) {
            tvDushu.setText("度数 ▾");
            tvDushu.setTextColor(ColorUtils.getColor(R.color.color_text_low_black));
        } else {
            tvDushu.setText(degreeFilter + "度 ▾");
            tvDushu.setTextColor(ColorUtils.getColor(R.color.app_theme_color));
        }

        if (TextUtils.isEmpty(mlFilter)) {
            tvGuige.setText("规格 ▾");
            tvGuige.setTextColor(ColorUtils.getColor(R.color.color_text_low_black));
        } else {
            tvGuige.setText(mlFilter + "ml ▾");
            tvGuige.setTextColor(ColorUtils.getColor(R.color.app_theme_color));
        }
    }

    @Override
    public void onVisible() {

    }

    /**
     * The single reload path: it resets paging and the no-more-data flag, then fires the
     * mode-specific requests and the four shared ones. The requests run in parallel and each
     * callback touches only its own list, so responses can arrive in any order.
     */
    public final void refreshAll() {
        pageIndex = 1;
        refreshLayout.setNoMoreData(false);

        if (TextUtils.isEmpty(activityType)) {
            loadMarketList();
        } else {
            loadMarketChart();
            loadFilteredList(5);
        }

        loadNoticeTitle();
        loadNewsPage();
        loadRanking();
        loadJlbRanking();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onEventMsg(EventMsg msg) {
        super.onEventMsg(msg);
        // Applies a filter posted for this fragment's type and reloads. Unlike the dialog path, it
        // leaves mlFilter and degreeFilter unchanged. A null model or another type is ignored, so
        // this fragment also ignores its own posts meant for other types.
        if (msg.getCode() == EventMsg.CODE_FILTRATE) {
            FiltrateModel model = (FiltrateModel) msg.getData();
            if (model != null && activityType.equals(model.getWine_type())) {
                weight = model.getWeight();
                startYear = model.getStart_year();
                endYear = model.getEnd_year();
                degrees = model.getDegrees();

                refreshAll();
            }
        }
    }

    @Override
    public void onInvisible() {

    }
}
