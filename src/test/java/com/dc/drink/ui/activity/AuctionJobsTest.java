/*
 * Robolectric tests of the auction screens: the auction list and its filter dialog, lot detail
 * with bidding, rules, reminders, bid history, deposit and final payment, and the user's auctions
 * and deposits. Tests prime FakeServer answers, open a screen through start(), which sets it up
 * and settles the server, then click views and check the posted form, toasts, visible views or the
 * next started intent. DETAIL is one lot template that openDetail fills with an auction status, a
 * deposit status and extra fields, so a single payload can drive every detail state. Payment tests
 * set the Alipay PayTask result and poll with waitFor, because the payment answers from another
 * thread.
 */
package com.dc.drink.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.FakeServer;
import com.dc.drink.R;
import com.dc.drink.model.AddressEntity;
import com.dc.drink.model.AuctionDetail;
import com.dc.drink.model.PmMarket;
import com.dc.drink.ui.fragment.AuctionFragment;
import com.dc.drink.ui.fragment.MyAuctionChildFragment;
import com.dc.drink.ui.fragment.MyDepositChildFragment;
import com.dc.drink.utils.gson.GsonUtils;

import app.adapter.AuctionListAdapter;
import app.adapter.HomePmMarketAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AuctionJobsTest {
    @Rule
    public FakeServer server = new FakeServer();

    /**
     * Format has three slots: auction_status (%d), deposit_status (%d) and a %s placed just before
     * the closing brace. The %s must be empty or begin with a comma. Price 100, step 10 and
     * deposit 50 are the numbers the bid tests trace.
     */
    private static final String DETAIL = "{\"id\":\"a1\",\"auction_status\":%d,\"deposit_status\":%d,\"curprice\":\"100\",\"step_price\":\"10\","
            + "\"deposit\":\"50\",\"pics\":[{\"img\":\"p1.jpg\"},{\"img\":\"p2.jpg\"}],\"weiguan\":[],\"pic_list\":[],\"bid_list\":[]%s}";

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Clicks and lets the main looper run, as ButterKnife's click debounce re-arms through a posted task. */
    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Text of the latest toast, also for the library toasts that carry their own view. */
    static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Sets the activity up and settles the server, so the screen's opening requests are answered
     * before the test looks at it.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        FakeServer.settle();
        return activity;
    }

    /** Runs the main looper until the wallet stand-in's payment thread has answered. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 60 rounds of 50 ms, about 3 seconds. The loop stops early as soon as done is
        // true, and each round settles the server.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            FakeServer.settle();
        }
    }

    /**
     * Lays the list out at a full-screen size first, since RecyclerView only creates view holders
     * after layout.
     */
    private static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Logs in and answers auction_detail with the filled DETAIL before opening lot a1, so each
     * call gives a detail screen in the chosen state.
     */
    private AuctionDetailActivity openDetail(int status, int depositStatus, String more) {
        FakeServer.login();
        server.answer("auction_detail", String.format(DETAIL, status, depositStatus, more));
        return start(AuctionDetailActivity.class, AuctionDetailActivity.getStartIntent(app(), "a1"));
    }

    @Test
    public void auctionListShowsTheAnsweredAuctionsAndOpensOne() {
        // Full response body with two lots. The first carries cycleId c9, which the row click must
        // pass on.
        server.answers.put("/api/wine_search", "{\"status\":1,\"list\":[{\"title\":\"Lot A\",\"cycleId\":\"c9\",\"is_plt\":1},{\"title\":\"Lot B\",\"cycleId\":\"c8\"}]}");
        AuctionActivity activity = start(AuctionActivity.class, new Intent(app(), AuctionActivity.class));
        AuctionFragment list = (AuctionFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(2, list.adapter.getData().size());
        // The first load asks for page 1.
        assertTrue(server.posted("wine_search").contains("page=1"));
        clickRow(list.recyclerView, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuctionDetailActivity.class.getName(), next.getComponent().getClassName());
        // The lot's cycleId travels under the extra key activity_id.
        assertEquals("c9", next.getStringExtra("activity_id"));
    }

    @Test
    public void auctionDetailPlacesABid() {
        server.answer("bid_auction", "null");
        AuctionDetailActivity activity = openDetail(2, 1, "");
        // One pager page per entry in pics, which holds two images in DETAIL.
        assertEquals(2, activity.viewPager.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.layoutBottomBid.getVisibility());
        // tvX1 adds the deposit amount: 100 + 50 shows ¥150.
        click(activity.tvX1);
        assertEquals("¥150", activity.tvMyBid.getText().toString());
        click(activity.btnBid);
        FakeServer.settle();
        String form = server.posted("bid_auction");
        // The bid form carries the lot id and the chosen price 150, not the current price.
        assertTrue(form, form.contains("auction_goods_id=a1") && form.contains("price=150"));
        assertEquals("出价成功", toast());
    }

    @Test
    public void auctionRulesListsTheRules() {
        server.answer("auction_rules", "[{\"title\":\"Deposit\",\"des\":\"5%\"},{\"title\":\"Delay\",\"des\":\"5 min\"}]");
        AuctionDetailActivity detail = openDetail(2, 1, "");
        click(detail.tvAuctionInfoMore);
        Intent next = shadowOf(detail).getNextStartedActivity();
        // The captured intent is replayed into a real AuctionRulesActivity, so the rules screen is
        // built exactly as the detail screen asked.
        AuctionRulesActivity activity = start(AuctionRulesActivity.class, next);
        assertEquals(2, activity.adapter.getData().size());
    }

    @Test
    public void reminderSettingsPostTheChosenTimes() {
        FakeServer.login();
        server.answer("set_auction_remind_times", "null");
        // The phone shown is the one FakeServer.login() sets for the user.
        AuctionSetAlertActivity activity = start(AuctionSetAlertActivity.class, AuctionSetAlertActivity.newIntent(app(), "a1"));
        assertEquals("13800000000", activity.tvPhone.getText().toString());
        click(activity.tvEnd30);
        click(activity.btnSubmit);
        FakeServer.settle();
        String form = server.posted("set_auction_remind_times");
        // tvEnd30 maps to 30 × 60 = 1800 seconds and is posted as remind_time2. An unchosen
        // remind_time1 must be left out of the form entirely.
        assertTrue(form, form.contains("auction_goods_id=a1") && form.contains("remind_time2=1800") && !form.contains("remind_time1"));
        assertEquals("设置成功", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bidHistoryListsTheBids() {
        server.answer("auction_bids", "[{\"nickname\":\"Ann\",\"price\":\"120\"},{\"nickname\":\"Bob\",\"price\":\"110\"}]");
        BidHistoryActivity activity = start(BidHistoryActivity.class, BidHistoryActivity.newIntent(app(), "a1"));
        assertEquals(2, activity.adapter.getData().size());
        assertTrue(server.posted("auction_bids").contains("auction_goods_id=a1"));
    }

    @Test
    public void depositPayPaysAndReportsBack() throws Exception {
        FakeServer.login();
        server.answer("pay_auction", "\"signed-order\"").answer("pay_info", "null");
        // The payment screen gets its lot by parsing DETAIL with status 1 and deposit status 0. In
        // type 1 the button shows the deposit of 50.
        AuctionDetail detail = GsonUtils.jsonToBean(String.format(DETAIL, 1, 0, ""), AuctionDetail.class);
        DepositPayActivity activity = start(DepositPayActivity.class, DepositPayActivity.newIntent(app(), detail, "ad1", 1));
        assertEquals("支付宝支付¥50", activity.btnSubmit.getText().toString());
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        // Preloads a resultStatus of 9000 as the next PayTask result, so the submit below is
        // reported as paid.
        PayTask.setNextResult(paid);
        click(activity.btnSubmit);
        // Waits for the screen to finish, which happens only after the payment thread reports
        // back.
        waitFor(activity::isFinishing);
        FakeServer.settle();
        String form = server.posted("pay_auction");
        // pay_type=2 is the Alipay choice, and the address id passed in the intent goes into the
        // order form.
        assertTrue(form, form.contains("auction_goods_id=a1") && form.contains("pay_type=2") && form.contains("address_id=ad1"));
        assertNotNull(server.posted("pay_info"));
        assertTrue(activity.isFinishing());
        // A successful payment finishes with RESULT_OK for the detail screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void myAuctionsListsTheAuctionsOfATab() {
        FakeServer.login();
        server.answer("auction_by_type", "[{\"auction_goods_id\":\"g5\",\"goods_title\":\"Lot\",\"deposit\":\"50\"}]");
        MyAuctionActivity activity = start(MyAuctionActivity.class, new Intent(app(), MyAuctionActivity.class));
        // Tab 0 of fragmentList shows all auctions from auction_by_type.
        MyAuctionChildFragment all = (MyAuctionChildFragment) activity.fragmentList.get(0);
        assertEquals(1, all.adapter.getData().size());
        clickRow(all.recyclerView, 0);
        // The row's auction_goods_id g5 is passed on as activity_id.
        assertEquals("g5", shadowOf(activity).getNextStartedActivity().getStringExtra("activity_id"));
        click(activity.tvRight);
        assertEquals(MyDepositActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myDepositsOpenTheDepositDetail() {
        FakeServer.login();
        server.answer("deposits", "[{\"id\":\"d1\",\"goods_title\":\"Lot\",\"price\":\"50\"}]");
        server.answer("deposit_detail", "{\"id\":\"d1\",\"goods_title\":\"Lot\",\"price\":\"50\",\"pay_type\":\"2\",\"pay_account\":\"a@b\",\"list\":[{\"display\":\"paid\",\"price\":\"50\"}]}");
        MyDepositActivity activity = start(MyDepositActivity.class, new Intent(app(), MyDepositActivity.class));
        MyDepositChildFragment all = (MyDepositChildFragment) activity.fragmentList.get(0);
        assertEquals(1, all.adapter.getData().size());
        clickRow(all.recyclerView, 0);
        DepositDetailActivity detail = start(DepositDetailActivity.class, shadowOf(activity).getNextStartedActivity());
        assertTrue(server.posted("deposit_detail").contains("id=d1"));
        // Amount and account are shown with fixed label prefixes before the answered price and
        // pay_account.
        assertEquals("保证金金额：50元", detail.tvAmount.getText().toString());
        assertEquals("支付宝账号：a@b", detail.tvAccount.getText().toString());
        assertEquals(1, detail.itemAdapter.getData().size());
    }

    @Test
    public void auctionListThatFailsToLoadStopsShowingTheSpinner() {
        AuctionActivity activity = start(AuctionActivity.class, new Intent(app(), AuctionActivity.class));
        AuctionFragment list = (AuctionFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // No wine_search answer is set here, and the loading view must still end GONE after the
        // failed load.
        assertEquals(View.GONE, list.loadingView.getVisibility());
    }

    @Test
    public void filterChoicesGoIntoTheAuctionListRequest() {
        server.answers.put("/api/wine_search", "{\"status\":1,\"list\":[]}");
        // Filter options come as four lists. Two modes are given, one weight, and the degree and
        // end-time lists are empty.
        server.answers.put("/api/category_items", "{\"status\":1,\"list\":{\"wine_mode\":[{\"wine_type\":\"m1\",\"mode\":\"M1\"},{\"wine_type\":\"m2\",\"mode\":\"M2\"}],"
                + "\"wine_degress\":[],\"wine_weight\":[{\"weight\":\"500\"}],\"wine_end_time\":[]}}");
        AuctionActivity activity = start(AuctionActivity.class, new Intent(app(), AuctionActivity.class));
        AuctionFragment list = (AuctionFragment) activity.getSupportFragmentManager().getFragments().get(0);
        click(list.ivRight);
        FakeServer.settle();
        // Opening the filter asks for category items with type=1 before the dialog is shown.
        assertTrue(server.posted("category_items").contains("type=1"));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // Row 1 of recyclerXL is mode m2.
        clickRow(shown.findViewById(R.id.recyclerXL), 1);
        click(shown.findViewById(R.id.btnSure));
        // Idles two seconds of simulated time so delayed work after the confirm runs before the
        // new search is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        FakeServer.settle();
        String form = server.posted("wine_search");
        // The chosen mode is posted as wine_type. An untouched end time goes as 0, and the
        // unchosen weight adds no ml field.
        assertTrue(form, form.contains("wine_type=m2") && form.contains("end_time=0") && !form.contains("ml="));
        assertFalse(shown.isShowing());
    }

    @Test
    public void bidStepsStayAtOrAboveTheCurrentPrice() {
        AuctionDetailActivity activity = openDetail(2, 1, "");
        // At the current price 100, tvSub cannot go lower, so the bid stays ¥100.
        click(activity.tvSub);
        assertEquals("¥100", activity.tvMyBid.getText().toString());
        click(activity.tvAdd);
        click(activity.tvX2);
        // tvAdd adds the step 10 to reach 110, then tvX2 brings it to 210. The reset returns the
        // bid to the current price 100.
        assertEquals("¥210", activity.tvMyBid.getText().toString());
        click(activity.ivBidReset);
        assertEquals("¥100", activity.tvMyBid.getText().toString());
        // Status 1 is the preview state. Bidding is disabled there, while the step buttons still
        // show their amounts.
        AuctionDetailActivity preview = openDetail(1, 1, "");
        assertFalse(preview.btnBid.isEnabled());
        // tvX1 is labelled with the deposit of 50.
        assertEquals("+50", preview.tvX1.getText().toString());
    }

    @Test
    public void joiningNeedsTheProtocolAndAnAddressBeforeDepositPay() {
        AuctionDetailActivity activity = openDetail(1, 0, "");
        assertEquals(View.VISIBLE, activity.btnJoinNow.getVisibility());
        click(activity.btnJoinNow);
        // Status 1 with deposit status 0 shows the join button, which opens the apply dialog.
        assertTrue(activity.applyDialog.dialog.isShowing());
        // Submit checks the protocol before the address. The first submit is refused for the
        // protocol, the second for the missing address.
        click(activity.applyDialog.tvProtocol);
        click(activity.applyDialog.btnSubmit);
        assertEquals("请阅读并勾选《悦品竞拍协议》", toast());
        click(activity.applyDialog.tvProtocol);
        click(activity.applyDialog.btnSubmit);
        assertEquals("请选择地址", toast());
        click(activity.applyDialog.layoutAddress);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), pick.getComponent().getClassName());
        AddressEntity address = new AddressEntity();
        address.id = "ad7";
        address.city = "Town";
        // Feeds back an address result as AddressListActivity would. The dialog then shows the
        // city, and the id is used for payment.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("address", address));
        assertEquals("Town", activity.applyDialog.tvAddress.getText().toString());
        click(activity.applyDialog.btnSubmit);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(DepositPayActivity.class.getName(), pay.getComponent().getClassName());
        // The deposit payment intent carries the address id under activity_id and pay type 1.
        assertEquals("ad7", pay.getStringExtra("activity_id"));
        assertEquals(1, pay.getIntExtra("activity_int_type", 0));
    }

    @Test
    public void aFailedPaymentKeepsThePayScreenOpenAndWeChatIsPostedAsPayType1() throws Exception {
        FakeServer.login();
        server.answer("pay_auction_deposit", "\"signed-order\"");
        AuctionDetail detail = GsonUtils.jsonToBean(String.format(DETAIL, 3, 1, ""), AuctionDetail.class);
        // Type 2 is the final payment after an ended auction, with an empty address id.
        DepositPayActivity activity = start(DepositPayActivity.class, DepositPayActivity.newIntent(app(), detail, "", 2));
        // In type 2 the button shows the current price 100, not the deposit of 50.
        assertEquals("支付宝支付¥100", activity.btnSubmit.getText().toString());
        click(activity.btnSubmit);
        // No PayTask result is set here, so payment fails. The test polls until the failure toast
        // has been shown.
        waitFor(() -> ShadowToast.showedToast("支付失败"));
        assertEquals("支付失败", toast());
        assertFalse(activity.isFinishing());
        // The toast count is recorded so the WeChat attempt below can be checked to add exactly
        // one toast.
        int toasts = ShadowToast.shownToastCount();
        server.answer("pay_auction_deposit", "{}");
        click(activity.tvWeChat);
        assertEquals("微信支付¥100", activity.btnSubmit.getText().toString());
        click(activity.btnSubmit);
        FakeServer.settle();
        assertTrue(server.posted("pay_auction_deposit").contains("pay_type=1"));
        // An answer of {} for the WeChat order still leaves the screen open and adds one toast.
        assertEquals(1, ShadowToast.shownToastCount() - toasts);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anEndedAuctionOffersTheWinnerTheFinalPaymentAndShowsOthersSoldOut() {
        // Status 3 is ended. The extra fields mark this user as winner with a 600-second payment
        // countdown and the winner's name.
        AuctionDetailActivity winner = openDetail(3, 1, ",\"is_winner\":1,\"countdown\":600,\"winner_name\":\"Ann\"");
        assertEquals(View.VISIBLE, winner.layoutPayTime.getVisibility());
        assertEquals(View.GONE, winner.layoutBottomBid.getVisibility());
        assertEquals("Ann", winner.tvWinner.getText().toString());
        click(winner.layoutPayTime);
        Intent pay = shadowOf(winner).getNextStartedActivity();
        assertEquals(DepositPayActivity.class.getName(), pay.getComponent().getClassName());
        // Tapping the payment strip starts a type 2 final payment.
        assertEquals(2, pay.getIntExtra("activity_int_type", 0));
        AuctionDetailActivity other = openDetail(3, 1, "");
        // Idles 200 ms so the sold-list request that a non-winner's ended lot makes has been sent.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, other.layoutSoldOut.getVisibility());
        assertEquals(View.GONE, other.layoutPayTime.getVisibility());
        // The sold-list request is made for the same lot id a1.
        assertTrue(server.posted("auction_sold_list").contains("auction_goods_id=a1"));
    }

    @Test
    public void listCountdownsKeepCountingOffScreenAndRecycledRowsShowOnlyTheirOwnItem() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        PmMarket ranked = new PmMarket(), untimed = new PmMarket(), home = new PmMarket();
        ranked.setCycleId("1");
        ranked.setTn_time(100);
        home.setCycleId("2");
        home.setCountdown(100);
        // A single view holder is bound to a timed item and then an untimed one, as a recycled row
        // would be.
        AuctionListAdapter ranking = new AuctionListAdapter(new ArrayList<>(Arrays.asList(ranked, untimed)));
        BaseViewHolder rankRow = ranking.createViewHolder(parent, 0);
        ranking.bindViewHolder(rankRow, 0);
        // After rebinding, the holder shows the untimed item. The ranked model is still expected
        // to keep counting down.
        ranking.bindViewHolder(rankRow, 1);
        HomePmMarketAdapter market = new HomePmMarketAdapter(new ArrayList<>(Arrays.asList(home, untimed)));
        BaseViewHolder homeRow = market.createViewHolder(parent, 0);
        market.bindViewHolder(homeRow, 0);
        market.bindViewHolder(homeRow, 1);
        // Five simulated seconds: 100 - 5 = 95, so the ranking model must be at 96 or below, which
        // allows one tick of slack.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(String.valueOf(ranked.getTn_time()), ranked.getTn_time() <= 96);
        // The home row, rebound to the untimed item, must show zero minutes and seconds rather
        // than the first item's 100-second countdown.
        assertEquals("00", ((TextView) homeRow.getView(R.id.tvSecond)).getText().toString());
        assertEquals("00", ((TextView) homeRow.getView(R.id.tvMinute)).getText().toString());
    }
}
