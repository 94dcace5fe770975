/*
 * Exercises the wine market screens: the market tab and its price-trend chart, the watch list, the
 * interest cards, the preference survey, a market's goods lists, the rank list and the cycle price
 * detail. The class holds its own FakeServer rule. Tests queue replies with server.raw, written
 * with single quotes, and start screens with server.start. Tests call FakeServer.settle after taps
 * so pending requests finish before the asserts. One test registers the instance on the default
 * EventBus, and onEvent then records each delivered event code in events. cleanUp unregisters it
 * after every test.
 */
package com.dc.drink.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dc.drink.FakeServer;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.ChoseItem;
import com.dc.drink.model.MarketQuestion;
import com.dc.drink.model.PmMarket;
import com.dc.drink.R;
import com.dc.drink.ui.fragment.HomeMarketChild2Fragment;
import com.dc.drink.ui.fragment.HomeMarketFavFragment;
import com.dc.drink.ui.fragment.HomeMarketFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest {
    @Rule
    public FakeServer server = new FakeServer();

    /**
     * Codes of each EventMsg delivered to onEvent, in arrival order. The list fills only while a
     * test has registered this instance.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMsg event) {
        events.add(event.getCode());
    }

    /**
     * Runs after every test, including those that never registered. This keeps the instance from
     * staying on the process-wide default bus into later tests.
     */
    @After
    public void cleanUp() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The two wine_tabs entries become two pager pages titled by display, and the first news_title
     * fills the notice text. Tapping the notice opens NewsActivity, which startedNext checks.
     */
    @Test
    public void marketScreenShowsServerTabsAndNotice() {
        server.raw("wine_tabs", "'list':[{'display':'Maotai','wine_type':'1'},{'display':'Wuliang','wine_type':'2'}]");
        server.raw("all_news_list", "'list':[{'news_title':'Prices rise'}]");
        MarketActivity activity = server.start(MarketActivity.class, null);
        HomeMarketFragment fragment = (HomeMarketFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(2, fragment.pagerAdapter.getCount());
        assertEquals("Wuliang", fragment.pagerAdapter.getPageTitle(1));
        assertEquals("Prices rise", fragment.tvGG.getText().toString());
        fragment.layoutGG.performClick();
        FakeServer.startedNext(activity, NewsActivity.class);
    }

    /** Opens the market screen with one tab, as the home page does, and returns that tab's page. */
    private HomeMarketChild2Fragment marketTab() {
        server.raw("wine_tabs", "'list':[{'display':'Maotai','wine_type':'1'}]");
        MarketActivity activity = server.start(MarketActivity.class, null);
        HomeMarketFragment parent = (HomeMarketFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Lets the tab page finish its own requests before it is returned, so callers see loaded
        // data.
        FakeServer.settle();
        return (HomeMarketChild2Fragment) parent.pagerAdapter.getItem(0);
    }

    /**
     * Queues a wine_list_by_date reply with the given max and min prices. The reply has one
     * series, Feitian from 2019, with two dated points priced 900 and 950. Each call replaces the
     * earlier reply, so a later loadTrendChart fetches the new range.
     */
    private void trend(String max, String min) {
        server.raw("wine_list_by_date", "'max_price':" + max + ",'min_price':" + min + ",'data':{'trend_list':[{'title':'Feitian','year':'2019',"
                + "'list':[{'advprice':'900','tm':'2021-03-07'},{'advprice':'950','tm':'2021-03-08'}]}]}");
    }

    /**
     * wine_brand_list supplies ml 500 and degrees 53. These label the chart, and ml=500 goes out
     * with the trend request. The series year shows with its year suffix. The x-axis formatter
     * turns point index 1 into the month-day of the second point. adapter1 gets five items and
     * shows layoutMore1; adapter2 gets one and keeps layoutMore2 hidden.
     */
    @Test
    public void priceTrendChartAndListsForOneCategory() {
        server.raw("wine_brand_list", "'ml':'500','degrees':'53'");
        trend("1000", "800");
        server.raw("wines_by_vintage", "'list':[{'mode':'a','advprice':'1'},{'mode':'b'},{'mode':'c'},{'mode':'d'},{'mode':'e'}]");
        server.raw("wines_by_vintage_list", "'list':[{'mode':'x'}]");
        HomeMarketChild2Fragment child = marketTab();
        assertEquals("Feitian", child.tvTitle.getText().toString());
        assertEquals("2019年", child.tvLineYear1.getText().toString());
        assertEquals("03-08", child.chart.getXAxis().getValueFormatter().getFormattedValue(1f));
        assertEquals("500ml", child.tvLineML.getText().toString());
        assertTrue(server.posted("wine_list_by_date").contains("ml=500"));
        assertEquals(5, child.adapter1.getData().size());
        assertEquals(View.VISIBLE, child.layoutMore1.getVisibility());
        assertEquals(1, child.adapter2.getData().size());
        assertEquals(View.GONE, child.layoutMore2.getVisibility());
    }

    /**
     * The left axis pads the price range. With max 1000 and min 800 the axis starts at 780, twenty
     * below the minimum. With equal prices of 1000 it runs from 900 to 1500. With max 100 and min
     * 0 the minimum stays at 0 instead of going negative.
     */
    @Test
    public void trendAxisPadsThePriceRangeAndNeverGoesBelowZero() {
        trend("1000", "800");
        HomeMarketChild2Fragment child = marketTab();
        assertEquals(780f, child.chart.getAxisLeft().getAxisMinimum(), 0.01f);
        trend("1000", "1000");
        child.loadTrendChart();
        FakeServer.settle();
        assertEquals(900f, child.chart.getAxisLeft().getAxisMinimum(), 0.01f);
        assertEquals(1500f, child.chart.getAxisLeft().getAxisMaximum(), 0.01f);
        trend("100", "0");
        child.loadTrendChart();
        FakeServer.settle();
        assertEquals(0f, child.chart.getAxisLeft().getAxisMinimum(), 0.01f);
    }

    /**
     * The filter dialog reads its options from wine_brand_list. Choosing mode m7 and confirming
     * re-posts wine_list_by_date with wine_type m7 and the year span 2019 to 2021. The series
     * label becomes Feitian and the dialog closes.
     */
    @Test
    public void filterDialogReloadsTheTrendForTheChosenSeries() {
        HomeMarketChild2Fragment child = marketTab();
        server.raw("wine_brand_list", "'list':{'wine_modes':[{'display':'Feitian','type':'m7'}],'wine_degrees':[],'wine_ml':[]}");
        child.tvFiltrate.performClick();
        FakeServer.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView modes = dialog.findViewById(R.id.recyclerXL);
        BaseQuickAdapter<?, ?> options = (BaseQuickAdapter<?, ?>) modes.getAdapter();
        // The adapter's item-click listener is invoked directly instead of clicking a row view.
        options.getOnItemClickListener().onItemClick(options, modes, 0);
        dialog.findViewById(R.id.btnSure).performClick();
        FakeServer.settle();
        String form = server.posted("wine_list_by_date");
        assertTrue(form, form.contains("wine_type=m7") && form.contains("start_year=2019") && form.contains("end_year=2021"));
        assertEquals("Feitian", child.tvLineXL.getText().toString());
        assertFalse(dialog.isShowing());
    }

    /** Shows the watch list page (its own factory; nothing in the tree hosts it, so an app screen does) with two markets. */
    private HomeMarketFavFragment watchList() {
        // The watch list needs a login. The tab type 1 passed to newInstance below shows up as
        // type=1 in the first request.
        FakeServer.login();
        // tm_list supplies the day column headers; dayTwoText shows the second one.
        server.raw("market_fav_paged_list", "'data':[{'id':'f1','title':'Feitian','now_price':'1'},{'id':'f2','title':'Wuliang'}],'tm_list':[{'tm':'03-07'},{'tm':'03-08'}]");
        MarketActivity host = server.start(MarketActivity.class, null);
        HomeMarketFavFragment fragment = HomeMarketFavFragment.newInstance("1", "1");
        // commitNow attaches the fragment at once, so its view exists before settle lets it load.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
        FakeServer.settle();
        return fragment;
    }

    /**
     * Fires the adapter's item-child click as a tvDelete tap at the given position, then lets the
     * delete request finish. The view is looked up from the fragment root, not from the row.
     */
    private static void tapDelete(HomeMarketFavFragment fragment, int position) {
        fragment.adapter.getOnItemChildClickListener().onItemChildClick(fragment.adapter, fragment.getView().findViewById(R.id.tvDelete), position);
        FakeServer.settle();
    }

    /**
     * Tapping row 0 opens MarketDetailListActivity with f1's PmMarket as activity_data. Deleting
     * row 1 posts id f2 and, on success, leaves one row.
     */
    @Test
    public void watchedMarketsListOpensGoodsAndDeletes() {
        HomeMarketFavFragment fragment = watchList();
        assertTrue(server.posted("market_fav_paged_list").contains("type=1"));
        assertEquals(2, fragment.adapter.getData().size());
        assertEquals("03-08", fragment.dayTwoText.getText().toString());
        fragment.adapter.getOnItemClickListener().onItemClick(fragment.adapter, fragment.recyclerView, 0);
        assertEquals("f1", ((PmMarket) FakeServer.startedNext(fragment.getActivity(), MarketDetailListActivity.class).getSerializableExtra("activity_data")).getId());
        server.raw("market_fav_delete", "'data':null");
        tapDelete(fragment, 1);
        assertTrue(server.posted("market_fav_delete").contains("id=f2"));
        assertEquals(1, fragment.adapter.getData().size());
    }

    /**
     * A status 0 answer shows its msg as a toast and leaves both rows in the list.
     */
    @Test
    public void refusedDeleteKeepsTheWatchedMarketAndShowsTheReason() {
        HomeMarketFavFragment fragment = watchList();
        server.answers.put("/api/market_fav_delete", "{\"status\":0,\"msg\":\"not yours\"}");
        tapDelete(fragment, 0);
        assertEquals("not yours", ShadowToast.getTextOfLatestToast());
        assertEquals(2, fragment.adapter.getData().size());
    }

    /**
     * Each tap on the price sort steps sort_status through 1, 2 and 0 with sort_type 1. From the
     * first tap on, type=1 is left out of the request. The form is split on & so that the check
     * for type=1 cannot match inside sort_type=1.
     */
    @Test
    public void watchListSortCyclesItsOrderAndDropsTheTabTypeOnceSorted() {
        HomeMarketFavFragment fragment = watchList();
        for (String order : new String[]{"1", "2", "0"}) {
            fragment.sortPriceView.performClick();
            FakeServer.settle();
            List<String> form = Arrays.asList(server.posted("market_fav_paged_list").split("&"));
            assertTrue(form.toString(), form.contains("sort_type=1") && form.contains("sort_status=" + order) && !form.contains("type=1"));
        }
    }

    /**
     * Registers this test on the bus before the screen starts so the add event is caught. The
     * title counter goes from 1/2 to 2/2. ivSuer accepts the current card and posts its mode,
     * hq_type and year to market_fav_add. An event with code 81 then reaches the bus, and the
     * second card comes up.
     */
    @Test
    public void swipingACardRightAddsItToTheWatchList() {
        EventBus.getDefault().register(this);
        server.raw("market_fav_list", "'data':[{'title':'Feitian','mode':'m1','hq_type':'2','year':'2019'},{'title':'Wuliang','mode':'m2'}]");
        server.raw("market_fav_add", "'data':null");
        MarketInterestActivity activity = server.start(MarketInterestActivity.class, null);
        assertEquals("你可能感兴趣（1/2)", activity.tvTitle.getText().toString());
        activity.findViewById(R.id.ivSuer).performClick();
        FakeServer.settle();
        String form = server.posted("market_fav_add");
        assertTrue(form, form.contains("mode=m1") && form.contains("hq_type=2") && form.contains("year=2019"));
        assertTrue(events.contains(81));
        assertEquals("你可能感兴趣（2/2)", activity.tvTitle.getText().toString());
    }

    /**
     * Starts the survey with one question keyed budget and three options of types 2, 5 and 7,
     * passed through createIntent. question.list is a resizable ArrayList rather than the
     * fixed-size Arrays.asList view.
     */
    private MarketFavSurveysActivity survey() {
        MarketQuestion question = new MarketQuestion();
        question.key = "budget";
        question.question = "Budget?";
        question.list = new ArrayList<>(Arrays.asList(option("2"), option("5"), option("7")));
        return server.start(MarketFavSurveysActivity.class, MarketFavSurveysActivity.createIntent(RuntimeEnvironment.getApplication(), Arrays.asList(question)));
    }

    /**
     * Builds an option whose display is its type with an o prefix.
     */
    private static ChoseItem option(String type) {
        ChoseItem item = new ChoseItem();
        item.type = type;
        item.display = "o" + type;
        return item;
    }

    /**
     * Clicks the view with the given id, then lets any request it started finish.
     */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        FakeServer.settle();
    }

    /**
     * Tapping options 0 and 1 selects types 2 and 5. The first btnNext shows llPage2. The second
     * btnNext posts budget=2,5, keyed by the question's key, then shows the toast text and
     * finishes.
     */
    @Test
    public void surveyPostsTheChosenOptionsPerQuestion() {
        server.raw("market_survey_submit", "'data':null");
        MarketFavSurveysActivity activity = survey();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> options = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        assertEquals(3, options.getItemCount());
        options.getOnItemClickListener().onItemClick(options, grid, 0);
        options.getOnItemClickListener().onItemClick(options, grid, 1);
        tap(activity, R.id.btnNext);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llPage2).getVisibility());
        tap(activity, R.id.btnNext);
        assertTrue(server.posted("market_survey_submit").contains("budget=2,5"));
        assertEquals("完成问卷", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /**
     * No market_survey_submit reply is queued here. btnJump still posts that request, without a
     * budget answer, and finishes the screen anyway. The submit through two btnNext taps, with no
     * options chosen, leaves the screen open.
     */
    @Test
    public void surveySkipClosesEvenWhenTheServerFailsButAFailedSubmitStays() {
        MarketFavSurveysActivity skipped = survey();
        tap(skipped, R.id.btnJump);
        assertFalse(server.posted("market_survey_submit").contains("budget"));
        assertTrue(skipped.isFinishing());
        MarketFavSurveysActivity submitted = survey();
        tap(submitted, R.id.btnNext);
        tap(submitted, R.id.btnNext);
        assertFalse(submitted.isFinishing());
    }

    /**
     * A market with hq_type 1 and mode m1 sends mode m1 to market_goods_auction. The auction list
     * gets two items under its title and the sale list gets one. Tapping auction row 0 opens
     * DetailActivity with cycleId c1.
     */
    @Test
    public void marketItemGoodsListsAuctionAndSale() {
        server.raw("market_goods_auction", "'data':[{'title':'A1','cycleId':'c1','is_plt':0},{'title':'A2'}]");
        server.raw("market_goods_sale", "'data':[{'title':'S1','id':'g1','is_plt':1}]");
        PmMarket market = new PmMarket();
        market.hq_type = "1";
        market.mode = "m1";
        MarketDetailListActivity activity = server.start(MarketDetailListActivity.class, MarketDetailListActivity.createIntent(RuntimeEnvironment.getApplication(), market));
        assertTrue(server.posted("market_goods_auction").contains("mode=m1"));
        assertEquals("当前正在拍卖", activity.firstTitle.getText().toString());
        assertEquals(2, activity.firstList.getAdapter().getItemCount());
        assertEquals(1, activity.secondList.getAdapter().getItemCount());
        activity.auctionAdapter.getOnItemClickListener().onItemClick(activity.auctionAdapter, activity.firstList, 0);
        assertEquals("c1", FakeServer.startedNext(activity, DetailActivity.class).getStringExtra("cycleId"));
    }

    /**
     * Once the first wine_search page has loaded, pageIndex has moved on to 2. Tapping row 0
     * (cycleId c9, is_plt 1) opens AuctionDetailActivity.
     */
    @Test
    public void rankListShowsItemsAndOpensAuctionDetail() {
        server.raw("wine_search", "'list':[{'title':'Feitian','cycleId':'c9','is_plt':1},{'title':'Wuliang','src':'jd'}]");
        JLRankActivity activity = server.start(JLRankActivity.class, null);
        assertEquals(2, activity.adapter.getData().size());
        assertEquals(2, activity.pageIndex);
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.recyclerView, 0);
        FakeServer.startedNext(activity, AuctionDetailActivity.class);
    }

    /**
     * cycle_info is requested with cycleId c7. curprice and advprice fill the two price texts. A
     * score of 8.5 shows as 8, dropping the fraction, and mpl shows unchanged.
     */
    @Test
    public void cyclePriceDetailShowsThePrices() {
        server.raw("cycle_info", "'detail':{'title':'Feitian','curprice':'2999','singleprice':'3000','advprice':'2900','diffprice':'-1',"
                + "'trend':1,'trend_rate':'5%','score':8.5,'mpl':'72.5%','sc':60,'tn_time':0,'year':'2019'}");
        DetailActivity activity = server.start(DetailActivity.class, DetailActivity.newIntent(RuntimeEnvironment.getApplication(), "c7"));
        assertTrue(server.posted("cycle_info").contains("cycleId=c7"));
        assertEquals("最新价格¥2999", activity.tvPrice.getText().toString());
        assertEquals("建议出价:¥2900", activity.tvPrice2.getText().toString());
        assertEquals("8分", activity.tvProg1.getText().toString());
        assertEquals("72.5%", activity.tvProg2.getText().toString());
    }

    /**
     * tn_time 3661 starts a countdown and shows layoutTime. The timer is cancelled so that only
     * the test's onTick calls change the text. 3661000 ms is 1 h 1 min 1 s and includes hours;
     * 125000 ms is 2 min 5 s and shows minutes and seconds only. onFinish hides the time row.
     */
    @Test
    public void liveCycleCountsDownWithHoursOnlyWhenNeeded() {
        server.raw("cycle_info", "'detail':{'title':'Feitian','diffprice':'0','mpl':'1%','tn_time':3661}");
        DetailActivity activity = server.start(DetailActivity.class, DetailActivity.newIntent(RuntimeEnvironment.getApplication(), "c7"));
        assertEquals(View.VISIBLE, activity.layoutTime.getVisibility());
        activity.countDownTimer.cancel();
        activity.countDownTimer.onTick(3661000);
        assertEquals("01:01:01", activity.tvTime.getText().toString());
        activity.countDownTimer.onTick(125000);
        assertEquals("02:05", activity.tvTime.getText().toString());
        activity.countDownTimer.onFinish();
        assertEquals(View.GONE, activity.layoutTime.getVisibility());
    }
}
