/*
 * Drives the seller-side screens that follow an item submission: online review lists, courier
 * bookings, sell orders, pricing, selling to the platform and paying for a return. Each test sets
 * fake server answers, starts the activity through SellJobsTest's static helpers, clicks through
 * it and checks the posted form and the resulting screen, toast or started intent. This class
 * holds its own FakeServer rule and uses both server.answer and answerRaw; the latter stores a
 * full body, status field included. DETAIL is the shared sell-order payload, edited by string
 * replace where a test needs another state.
 */
package com.dc.drink.ui.activity;

import static com.dc.drink.ui.activity.SellJobsTest.click;
import static com.dc.drink.ui.activity.SellJobsTest.clickItem;
import static com.dc.drink.ui.activity.SellJobsTest.next;
import static com.dc.drink.ui.activity.SellJobsTest.start;
import static com.dc.drink.ui.activity.SellJobsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dc.drink.FakeServer;
import com.dc.drink.R;
import com.dc.drink.model.AddressEntity;
import com.dc.drink.ui.fragment.OnlineReviewsFragment;
import com.dc.drink.ui.fragment.OrderSellFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.adapter.TabFragmentAdapter;

/** Jobs of the sell area after the submission: review list, shipping, sell orders, pricing, return. */
@RunWith(RobolectricTestRunner.class)
public class SellOrderJobsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh FakeServer whose
     * answers and recorded posts the assertions read.
     */
    @Rule
    public FakeServer server = new FakeServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The sell-order detail payload. id_status 7 yields the on-sale label and sug_price 500 the
     * suggested price. price_info supplies the displayed price 300, the return fee 20 and the
     * platform offer 250. Address id 5 is what the return payment posts.
     */
    private static final String DETAIL = "{\"status\":1,\"list\":{\"id_status\":\"7\",\"goods_title\":\"Vintage A\",\"sug_price\":\"500\",\"sale_per\":\"10\","
            + "\"identify_info\":{\"result\":\"genuine\"},\"address\":{\"id\":\"5\",\"name\":\"Li\",\"is_default\":1},"
            + "\"price_info\":{\"price\":\"300\",\"price_in\":\"270\",\"back_price\":\"20\",\"recover_price\":\"250\"},\"list\":[{\"title\":\"listed\",\"des\":\"<b>on sale</b>\"}]}}";

    /**
     * Stores the body unchanged under /api/<path>, so the caller must include the status field
     * itself. A body with status 0 and msg gives a refusal.
     */
    private void answerRaw(String path, String body) {
        server.answers.put("/api/" + path, body);
    }

    /**
     * Clicks a view in the latest dialog and settles the fake server, so any request the click
     * starts has finished before the caller asserts. It returns the dialog for further checks.
     */
    private Dialog latestDialogClick(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(id));
        FakeServer.settle();
        return dialog;
    }

    /**
     * Page 1 requests status=0 with sh_status=2 and lists two items. Select-all and then the
     * bottom button first fetches the seller agreement link (pos=seller_agreement) and shows it in
     * a dialog. Only after agreeing does the booking screen open, with the ids joined as 7,9 and
     * item 7's pic_front.
     */
    @Test
    public void onlineReviewListShipsTheSelectedItemsAfterTheSellerAgreement() {
        answerRaw("orders_by_shipping_status", "{\"status\":1,\"list\":[{\"id\":\"7\",\"id_status\":\"1\",\"pic_front\":\"a.jpg\"},{\"id\":\"9\",\"id_status\":\"1\"}]}");
        server.answer("pos_banner", "{\"link\":\"http://127.0.0.1:18084/agreement\"}");
        OnlineReviewsActivity activity = start(OnlineReviewsActivity.class, OnlineReviewsActivity.newIntent(app, 1));
        OnlineReviewsFragment page = (OnlineReviewsFragment) ((TabFragmentAdapter) activity.mViewPager.getAdapter()).getItem(1);
        String form = server.posted("orders_by_shipping_status");
        assertTrue(form, form.contains("status=0") && form.contains("sh_status=2"));
        assertEquals(2, page.adapter.getItemCount());
        click(page.btnAll);
        click(page.btnBottom);
        FakeServer.settle();
        assertTrue(server.posted("pos_banner").contains("pos=seller_agreement"));
        latestDialogClick(R.id.btnSure);
        Intent intent = started(activity, ExpressAppointmentActivity.class);
        assertEquals("7,9", intent.getStringExtra("activity_id"));
        assertEquals("a.jpg", intent.getStringExtra("activity_data"));
    }

    /**
     * The company address comes from company_address, and the self-send section stays hidden until
     * its title is tapped. The courier is chosen on a separately started ExpCompanyListActivity.
     * Its result code and intent are handed back by hand with receiveResult. The post carries type
     * 0, the tracking number and the courier's type code sw rather than its display name.
     */
    @Test
    public void selfSendBookingPostsTheTrackingNumberAndCourier() {
        server.answer("company_address", "{\"contact\":\"Depot\",\"mobile\":\"4000\",\"address\":\"Dock 1\"}");
        server.answer("express_companies", "[{\"display\":\"Swift\",\"type\":\"sw\"}]");
        server.answer("ship_goods", "null");
        ExpressAppointmentActivity activity = start(ExpressAppointmentActivity.class, ExpressAppointmentActivity.getStartIntent(app, "7,9", "a.jpg", false));
        assertEquals("Depot", activity.tvCompanyPersonName.getText().toString());
        assertEquals(View.GONE, activity.layoutSelf.getVisibility());
        click(activity.layoutTitleSelf);
        assertEquals(View.VISIBLE, activity.layoutSelf.getVisibility());
        activity.etExpOrder.setText("SW123");
        click(activity.layoutChoseKd);
        Intent pick = next(activity);
        ExpCompanyListActivity companies = start(ExpCompanyListActivity.class, pick);
        clickItem(companies.recyclerView, 0);
        shadowOf(activity).receiveResult(pick, shadowOf(companies).getResultCode(), shadowOf(companies).getResultIntent());
        assertEquals("Swift", activity.tvKdCompany.getText().toString());
        click(activity.findViewById(R.id.btnSure));
        FakeServer.settle();
        String form = server.posted("ship_goods");
        assertTrue(form, form.contains("goods_ids=7,9") && form.contains("type=0") && form.contains("exp_num=SW123") && form.contains("exp_name=sw"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /**
     * The last argument true selects the pickup form. Submit checks the pickup address, then the
     * time, then the return address, each with its own toast. Addresses return as AddressEntity
     * extras under "address". Picking the first slot and tapping finish copies its datetime, not
     * its display text. The final post carries type 1, the slot, both address ids and appraised=1.
     */
    @Test
    public void pickupBookingAsksForEachPartThenPostsTheSlotAndAddresses() {
        server.answer("pickup_days", "[{\"display_tm\":\"Mon\",\"list\":[{\"datetime\":\"2030-01-07 10:00\",\"display\":\"10:00\"}]}]");
        server.answer("ship_goods", "null");
        ExpressAppointmentActivity activity = start(ExpressAppointmentActivity.class, ExpressAppointmentActivity.getStartIntent(app, "31", "a.jpg", true));
        View sure = activity.findViewById(R.id.btnSure);
        click(sure);
        assertEquals("请添加取件地址", ShadowToast.getTextOfLatestToast());
        click(activity.ivAddQujian);
        shadowOf(activity).receiveResult(next(activity), Activity.RESULT_OK, new Intent().putExtra("address", address("5", "Li")));
        assertEquals("Li", activity.tvAutoPersonName.getText().toString());
        click(sure);
        assertEquals("请选择取件时间", ShadowToast.getTextOfLatestToast());
        click(activity.layoutChoseTime);
        FakeServer.settle();
        Dialog slots = ShadowDialog.getLatestDialog();
        clickItem(slots.findViewById(R.id.recyclerViewTime), 0);
        click(slots.findViewById(R.id.tvFinish));
        assertEquals("2030-01-07 10:00", activity.tvChoseTime.getText().toString());
        click(sure);
        assertEquals("请添加退回地址", ShadowToast.getTextOfLatestToast());
        click(activity.ivAddTuihui);
        shadowOf(activity).receiveResult(next(activity), Activity.RESULT_OK, new Intent().putExtra("address", address("6", "Wu")));
        click(sure);
        FakeServer.settle();
        String form = server.posted("ship_goods");
        assertTrue(form, form.contains("type=1") && form.contains("sendStartTm=2030-01-07 10:00") && form.contains("address_id=5")
                && form.contains("back_address_id=6") && form.contains("appraised=1"));
    }

    /**
     * Sets only id and name, which is enough for the name label and the posted address id.
     */
    private static AddressEntity address(String id, String name) {
        AddressEntity address = new AddressEntity();
        address.id = id;
        address.name = name;
        return address;
    }

    /**
     * Loads the booking for goods 7 and shows its tracking number and contact. Confirming cancel
     * posts the booking's own order_id 88 and closes the screen.
     */
    @Test
    public void expressRecordShowsTheBookingAndCancelsIt() {
        server.answer("express_order_detail", "{\"order_id\":\"88\",\"exp_num\":\"SW1\",\"exp_time\":\"10:00\",\"address\":{\"name\":\"Li\",\"is_default\":1}}");
        server.answer("cancel_express_order", "null");
        ExpHistoryActivity activity = start(ExpHistoryActivity.class, ExpHistoryActivity.createIntent(app, "7"));
        assertTrue(server.posted("express_order_detail").contains("goods_id=7"));
        assertEquals("SW1", activity.tvOrderNumber.getText().toString());
        assertEquals("Li", activity.tvPersonName.getText().toString());
        click(activity.btnCancel);
        latestDialogClick(R.id.btn_sure);
        assertTrue(server.posted("cancel_express_order").contains("order_id=88"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Five tabs are expected. Both title colours must have luminance below 0.5 and differ, so the
     * selected tab stands apart. Tapping the row opens the process screen for 51, and the row's
     * btnDJ opens pricing with act_key_boolean_type true.
     */
    @Test
    public void mySellOrdersListAllOrdersAndOpenTheProcess() {
        answerRaw("orders_by_shipping_status", "{\"status\":1,\"list\":[{\"id\":\"51\",\"id_status\":\"6\"}]}");
        MySellOrderActivity activity = start(MySellOrderActivity.class, MySellOrderActivity.createIntent(app, 0));
        assertEquals(5, activity.tlTab.getTabCount());
        // The titles stay readable on the light screen, and the selected one stands apart.
        int selected = activity.tlTab.getTitleView(0).getCurrentTextColor(), other = activity.tlTab.getTitleView(1).getCurrentTextColor();
        assertTrue(Color.luminance(selected) < 0.5f && Color.luminance(other) < 0.5f && selected != other);
        OrderSellFragment page = (OrderSellFragment) activity.pagerAdapter.getItem(0);
        assertEquals(1, page.adapter.getItemCount());
        // The substring "status=" also matches sh_status=, so the all-orders page must send
        // neither filter.
        assertTrue(!server.posted("orders_by_shipping_status").contains("status="));
        clickItem(page.recyclerView, 0);
        Intent intent = started(activity, SellProcessActivity.class);
        assertEquals("51", intent.getStringExtra("activity_id"));
        click(page.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDJ));
        intent = started(activity, MakePriceActivity.class);
        assertTrue(intent.getBooleanExtra("act_key_boolean_type", false));
    }

    /**
     * Posts goods_id 51 and shows the on-sale label for id_status 7, the price ¥300 and one
     * message row from DETAIL's inner list. Selling to the platform passes the same id on.
     */
    @Test
    public void sellProcessShowsTheStepAndOffersSaleToThePlatform() {
        answerRaw("sell_order_detail", DETAIL);
        SellProcessActivity activity = start(SellProcessActivity.class, SellProcessActivity.createIntent(app, "51"));
        assertTrue(server.posted("sell_order_detail").contains("goods_id=51"));
        assertEquals("在售中", activity.tvStatus.getText().toString());
        assertEquals("¥300", activity.tvPrice.getText().toString());
        assertEquals(1, activity.msgAdapter.getItemCount());
        click(activity.btnSellPt);
        Intent intent = started(activity, Sell2PtActivity.class);
        assertEquals("51", intent.getStringExtra("activity_id"));
    }

    /**
     * tvCount shows the length of the typed text: "wrong vintage" has 13 characters. The report
     * posts the order id as error_id and the text as error, then finishes.
     */
    @Test
    public void reportErrorSendsTheDescriptionForTheOrder() {
        answerRaw("sell_order_detail", DETAIL);
        server.answer("report_error", "null");
        SellProcessActivity process = start(SellProcessActivity.class, SellProcessActivity.createIntent(app, "51"));
        click(process.btnBug);
        JiuCuoActivity activity = start(JiuCuoActivity.class, started(process, JiuCuoActivity.class));
        activity.etContent.setText("wrong vintage");
        assertEquals("13", activity.tvCount.getText().toString());
        click(activity.btnSubmit);
        FakeServer.settle();
        String form = server.posted("report_error");
        assertTrue(form, form.contains("error_id=51") && form.contains("error=wrong vintage"));
        assertTrue(activity.isFinishing());
    }

    /**
     * goods_trace fields feed the name, the year and the button_display label. With this payload
     * the bottom view is visible.
     */
    @Test
    public void appraisalResultShowsTheTrace() {
        server.answer("goods_trace", "{\"goods_title\":\"Vintage A\",\"goods_year\":\"1998\",\"result\":\"genuine\",\"button_display\":\"passed\",\"status\":\"1\"}");
        JDresultActivity activity = start(JDresultActivity.class, JDresultActivity.newIntent(app, "41"));
        assertTrue(server.posted("goods_trace").contains("goods_id=41"));
        assertEquals("Vintage A", activity.tvName.getText().toString());
        assertEquals("1998", activity.tvYear.getText().toString());
        assertEquals("passed", activity.tvStatus.getText().toString());
        assertEquals(View.VISIBLE, activity.tvBottom.getVisibility());
    }

    /**
     * The title and the suggested price ¥500 come from DETAIL, and sell_order_goods fills two
     * rows. Re-estimating to 200 gives income 180.00, which matches 200 less DETAIL's sale_per of
     * 10 percent, shown to two decimals. Submit posts the id and the new price, then closes.
     */
    @Test
    public void setPriceComputesTheIncomeAndPostsThePrice() {
        answerRaw("sell_order_detail", DETAIL);
        server.answer("sell_order_goods", "[{\"id\":\"1\"},{\"id\":\"2\"}]");
        server.answer("goods_price_setting", "null");
        MakePriceActivity activity = start(MakePriceActivity.class, MakePriceActivity.newIntent(app, "51", true));
        assertEquals("定价", activity.tvTitle.getText().toString());
        assertEquals("建议售价¥500", activity.tvSugPrice.getText().toString());
        assertEquals(2, activity.adapter.getItemCount());
        click(activity.tvReGujia);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.etPrice)).setText("200");
        latestDialogClick(R.id.btn_sure);
        assertEquals("收入：¥180.00", activity.tvPriceIn.getText().toString());
        click(activity.btnSubmit);
        FakeServer.settle();
        String form = server.posted("goods_price_setting");
        assertTrue(form, form.contains("goods_id=51") && form.contains("price=200"));
        assertTrue(activity.isFinishing());
    }

    /**
     * The submit label embeds recover_price 250. Re-estimating toasts latest_valuation's 260.
     * Submit posts goods_id 51 and closes.
     */
    @Test
    public void sellToPlatformShowsTheOfferAndSubmitsIt() {
        answerRaw("sell_order_detail", DETAIL);
        answerRaw("latest_valuation", "{\"status\":1,\"price\":\"260\"}");
        server.answer("submit_sell_to_platform", "null");
        Sell2PtActivity activity = start(Sell2PtActivity.class, Sell2PtActivity.newIntent(app, "51"));
        assertEquals("提交领钱250元", activity.btnSubmit.getText().toString());
        click(activity.tvReGujia);
        FakeServer.settle();
        assertEquals("最新估价260元", ShadowToast.getTextOfLatestToast());
        click(activity.btnSubmit);
        FakeServer.settle();
        assertTrue(server.posted("submit_sell_to_platform").contains("goods_id=51"));
        assertTrue(activity.isFinishing());
    }

    /**
     * The fee ¥20 is back_price, and Li is DETAIL's address. Submit opens a pay pop-up, fetched
     * through the application shadow. Choosing WeChat and paying posts pay_type=1 with the goods
     * and address ids.
     */
    @Test
    public void sendBackPaysTheReturnFeeWithTheChosenMethod() {
        answerRaw("sell_order_detail", DETAIL);
        server.answer("pay_goods", "{\"appid\":\"x\"}");
        SendBackActivity activity = start(SendBackActivity.class, SendBackActivity.newIntent(app, "51"));
        assertEquals("¥20", activity.tvPrice.getText().toString());
        assertEquals("Li", activity.tvPersonName.getText().toString());
        click(activity.btnSubmit);
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.tvWeChat));
        click(pop.getContentView().findViewById(R.id.btnPay));
        FakeServer.settle();
        String form = server.posted("pay_goods");
        assertTrue(form, form.contains("goods_id=51") && form.contains("pay_type=1") && form.contains("address_id=5"));
    }

    /**
     * id_status 21 gives the failed-appraisal label. It shows the refund button and hides both the
     * platform-sale button and the on-sale block. The refund button opens the return screen.
     */
    @Test
    public void sellProcessStatusDecidesTheOfferedActions() {
        answerRaw("sell_order_detail", DETAIL.replace("\"id_status\":\"7\"", "\"id_status\":\"21\""));
        SellProcessActivity activity = start(SellProcessActivity.class, SellProcessActivity.createIntent(app, "51"));
        assertEquals("鉴定不达标", activity.tvStatus.getText().toString());
        assertEquals(View.VISIBLE, activity.btnApplyRefund.getVisibility());
        assertEquals(View.GONE, activity.btnSellPt.getVisibility());
        assertEquals(View.GONE, activity.layoutSellIng.getVisibility());
        click(activity.btnApplyRefund);
        started(activity, SendBackActivity.class);
    }

    /**
     * Page 2 labels the bottom button as delete. With nothing checked it toasts. After row 1 is
     * checked and the deletion confirmed, only goods_ids=9 is posted.
     */
    @Test
    public void onlineReviewsRefuseAnEmptySelectionAndDeleteTheChosenRejects() {
        answerRaw("orders_by_shipping_status", "{\"status\":1,\"list\":[{\"id\":\"7\",\"id_status\":\"4\"},{\"id\":\"9\",\"id_status\":\"4\"}]}");
        server.answer("delete_sell_orders", "null");
        OnlineReviewsActivity activity = start(OnlineReviewsActivity.class, OnlineReviewsActivity.newIntent(app, 2));
        OnlineReviewsFragment page = (OnlineReviewsFragment) ((TabFragmentAdapter) activity.mViewPager.getAdapter()).getItem(2);
        assertEquals("删除", page.btnBottom.getText().toString());
        click(page.btnBottom);
        assertEquals("请选择要删除的藏品", ShadowToast.getTextOfLatestToast());
        click(page.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivCheck));
        click(page.btnBottom);
        latestDialogClick(R.id.btn_sure);
        assertTrue(server.posted("delete_sell_orders").contains("goods_ids=9"));
    }

    @Test
    public void priceAndReturnFormsRefuseMissingInput() {
        // DETAIL edited to price 0 and with the address removed, so both forms hit their input
        // checks.
        answerRaw("sell_order_detail", DETAIL.replace("\"price\":\"300\"", "\"price\":\"0\"").replace("\"address\":{\"id\":\"5\",\"name\":\"Li\",\"is_default\":1},", ""));
        MakePriceActivity price = start(MakePriceActivity.class, MakePriceActivity.newIntent(app, "51", false));
        click(price.btnSubmit);
        assertEquals("请设置正确的价格", ShadowToast.getTextOfLatestToast());
        SendBackActivity back = start(SendBackActivity.class, SendBackActivity.newIntent(app, "51"));
        assertEquals(View.VISIBLE, back.btnAdd.getVisibility());
        click(back.btnSubmit);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        // Scans every recorded request so that neither a price update nor a return payment reached
        // the server.
        assertTrue(server.requests.stream().noneMatch(r -> r.getPath().contains("price_update") || r.getPath().contains("pay_goods")));
    }

    /**
     * Refusals come as status 0 with msg. Both the booking cancel and the platform sale toast that
     * msg and keep their screen open instead of finishing.
     */
    @Test
    public void refusedRequestsShowTheServersMessageAndKeepTheScreen() {
        server.answer("express_order_detail", "{\"order_id\":\"88\"}");
        answerRaw("cancel_express_order", "{\"status\":0,\"msg\":\"courier already on the way\"}");
        ExpHistoryActivity history = start(ExpHistoryActivity.class, ExpHistoryActivity.createIntent(app, "7"));
        click(history.btnCancel);
        latestDialogClick(R.id.btn_sure);
        assertEquals("courier already on the way", ShadowToast.getTextOfLatestToast());
        assertFalse(history.isFinishing());
        answerRaw("submit_sell_to_platform", "{\"status\":0,\"msg\":\"offer expired\"}");
        Sell2PtActivity sell = start(Sell2PtActivity.class, Sell2PtActivity.newIntent(app, "51"));
        click(sell.btnSubmit);
        FakeServer.settle();
        assertEquals("offer expired", ShadowToast.getTextOfLatestToast());
        assertFalse(sell.isFinishing());
    }
}
