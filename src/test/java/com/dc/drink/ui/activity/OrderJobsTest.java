/*
 * Drives the buyer-side order screens under Robolectric against a fake HTTP server: each test
 * registers JSON replies per endpoint, starts an activity, clicks through its views, then checks
 * what the screen shows and which form fields were posted. The helpers reply, start, click, row,
 * toast and startedClass, and the recorded events list, carry the shared state between steps. CART
 * and ORDER are reused payloads, with ORDER filled by String.format for status and time_expire.
 * The wallet-payment tests chain installWallet, submittedOrder and awaitEvent, because the payment
 * result arrives asynchronously as an EventBus code.
 */
package com.dc.drink.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PhotoAddAdapter;

import com.alipay.sdk.app.PayTask;
import com.dc.drink.FakeServer;
import com.dc.drink.R;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.ui.fragment.OrderFragment;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Jobs of cart, order, pay, refund and invoice. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest extends JobsTestBase {

    /**
     * Cart body in the same brace-less form as the other reply bodies. It holds one shop group
     * with two items, c1 checked and c2 not, so the checkout and delete tests can tell checked
     * rows from unchecked ones. The login test replaces the single "checked":"1" with "0" to get a
     * cart where nothing is checked.
     */
    static final String CART = "\"count\":2,\"total_price\":\"30\",\"expire_list\":[],\"list\":[{\"nickname\":\"Shop\",\"checked\":\"0\",\"list\":"
            + "[{\"shopping_id\":\"c1\",\"goods_id\":\"11\",\"checked\":\"1\"},{\"shopping_id\":\"c2\",\"goods_id\":\"12\",\"checked\":\"0\"}]}]";
    /**
     * Order template with two %d slots, status first and time_expire second. For example,
     * String.format(ORDER, 1, 600) gives an unpaid order with time left, and (3, 0) gives the
     * state whose detail offers only the receipt button. Prices are goods 10 plus freight 2, for a
     * total of 12, which is why the screens show ¥12.
     */
    static final String ORDER = "{\"order_id\":\"o1\",\"status\":%d,\"time_expire\":%d,\"price_total\":\"12\",\"goods_price\":\"10\",\"yunfei\":\"2\","
            + "\"goods_list\":[{\"goods_name\":\"Goods A\"}],\"address\":{\"id\":\"a1\",\"name\":\"Ann\",\"phone\":\"139\",\"address\":\"Road 1\"}}";

    /**
     * Acts on whichever dialog was shown last, so it must come right after the click that opens
     * the confirmation.
     */
    static void confirmDialog() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
    }

    /**
     * The server reports count 2 in one shop group, so the adapter shows a single group row and
     * the count text is built from count. mallList is filled from the goods_tab_first reply.
     * Select-all must post both all=1 and checked=1, and buying afterwards opens the create-order
     * screen.
     */
    @Test
    public void cartShowsItemsTotalsAndChecksOutTheCheckedOnes() {
        FakeServer.login();
        reply("cart", CART);
        reply("goods_tab_first", GOODS);
        reply("update_cart_item_checked", "\"data\":null");
        CartActivity activity = start(CartActivity.class, null);
        assertEquals(1, activity.cartAdapter.getData().size());
        assertEquals("共计2件藏品", activity.tvCount.getText().toString());
        assertTrue(activity.tvPriceTotal.getText().toString().endsWith("30"));
        assertEquals(2, activity.mallList.size());
        click(activity.btnAll);
        String form = server.posted("update_cart_item_checked");
        assertTrue(form, form.contains("all=1") && form.contains("checked=1"));
        activity.btnBuy.performClick();
        assertEquals(CreateOrderActivity.class.getName(), startedClass(activity));
    }

    /**
     * The preview totals 12 (10 plus 2 freight) and shows as ¥12. Submitting first posts goods_id
     * and the previewed address id. The returned order_id o1 then drives the order_detail request,
     * and only after that does the pay pop-up open with the same price.
     */
    @Test
    public void createOrderShowsThePreviewSubmitsAndOpensThePayPop() {
        reply("order_preview", "\"address\":{\"id\":\"a1\",\"name\":\"Ann\",\"phone\":\"139\"},\"goods_list\":[{\"goods_name\":\"Goods A\"}],"
                + "\"goods_price\":\"10\",\"price_total\":\"12\",\"yunfei\":\"2\"");
        reply("set_goods_address", "\"order_id\":\"o1\"");
        reply("order_detail", "\"detail\":" + String.format(ORDER, 1, 600));
        CreateOrderActivity activity = start(CreateOrderActivity.class, CreateOrderActivity.newIntent(app, "11"));
        assertEquals("Ann", activity.tvPersonName.getText().toString());
        assertEquals("\u00a512", activity.tvPriceReal.getText().toString());
        assertEquals(1, activity.mallList.size());
        click(activity.btnSubmit);
        String form = server.posted("set_goods_address");
        assertTrue(form, form.contains("goods_id=11") && form.contains("address_id=a1"));
        assertTrue(server.posted("order_detail").contains("order_id=o1"));
        assertTrue(activity.payPop.isShowing());
        assertEquals("\u00a512", activity.payPop.tvPrice.getText().toString());
        assertEquals(View.VISIBLE, activity.layoutPay.getVisibility());
    }

    /**
     * createIntent(app, 3) selects the page at index 3, whose OrderFragment requests status=3.
     * Confirming receipt from a row button goes through a confirmation dialog, posts the order id,
     * toasts and broadcasts CODE_ORDER_SURE. Tapping the row itself opens the order detail.
     */
    @Test
    public void myOrdersListTheChosenStatusAndConfirmReceipt() {
        reply("order_list", "\"list\":[" + String.format(ORDER, 3, 0) + "]");
        reply("confirm_order_receipt", "\"data\":null");
        MyOrderActivity activity = start(MyOrderActivity.class, MyOrderActivity.createIntent(app, 3));
        OrderFragment page = (OrderFragment) activity.pagerAdapter.getItem(3);
        assertTrue(server.posted("order_list").contains("status=3"));
        assertEquals(1, page.orders.size());
        row(page.recyclerView, 0).findViewById(R.id.btnSure).performClick();
        confirmDialog();
        assertTrue(server.posted("confirm_order_receipt").contains("order_id=o1"));
        assertEquals("确认签收", toast());
        assertTrue(events.contains(EventMsg.CODE_ORDER_SURE));
        row(page.recyclerView, 0).performClick();
        assertEquals(OrderDetailActivity.class.getName(), startedClass(activity));
    }

    /**
     * With status 3, only the receipt button is visible and the pay, cancel, delete, reminder and
     * resell buttons are all gone.
     */
    @Test
    public void paidOrderDetailShowsTheOrderAndConfirmsReceipt() {
        reply("order_detail", "\"detail\":" + String.format(ORDER, 3, 0));
        reply("confirm_order_receipt", "\"data\":null");
        OrderDetailActivity activity = start(OrderDetailActivity.class, OrderDetailActivity.createIntent(app, "o1"));
        assertEquals("订单编号：o1", activity.tvOrderNumber.getText().toString());
        assertEquals("Ann  139", activity.tvUserInfo.getText().toString());
        assertEquals(1, activity.goodsList.size());
        assertEquals(View.VISIBLE, activity.btnSure.getVisibility());
        for (View hidden : new View[]{activity.btnPay, activity.btnCancel, activity.btnDelete, activity.btnTXFH, activity.btnResell}) {
            assertEquals(View.GONE, hidden.getVisibility());
        }
        // Swapped to status 4 before the click because confirming receipt reloads the detail.
        // Without this the reload would return status 3 again, btnSure would stay visible and the
        // resell check would fail.
        reply("order_detail", "\"detail\":" + String.format(ORDER, 4, 0));
        activity.btnSure.performClick();
        confirmDialog();
        assertTrue(server.posted("confirm_order_receipt").contains("order_id=o1"));
        assertTrue(events.contains(EventMsg.CODE_ORDER_SURE));
        assertEquals(View.GONE, activity.btnSure.getVisibility());
        assertEquals(View.VISIBLE, activity.btnResell.getVisibility());
    }

    /**
     * A time_expire of 600 starts a countdown shown as two digit pairs split by a colon, and the
     * pay label reads as payable. Posting PAY_ALI_SUCCESS on the default EventBus simulates a
     * finished payment, after which the screen finishes and opens the paid detail.
     */
    @Test
    public void unpaidOrderCountsDownPaysAndMovesToTheDetailWhenPaid() {
        reply("order_detail", "\"detail\":" + String.format(ORDER, 1, 600));
        OrderDetailUnpaidActivity activity = start(OrderDetailUnpaidActivity.class, OrderDetailUnpaidActivity.createIntent(app, "o1"));
        assertEquals("去支付", activity.tv2Pay.getText().toString());
        assertTrue(activity.tvHaveTime.getText().toString(), activity.tvHaveTime.getText().toString().matches("\\d\\d:\\d\\d"));
        assertEquals("\u00a512", activity.tvOrderPrice.getText().toString());
        activity.layoutToPay.performClick();
        assertTrue(activity.payPop.isShowing());
        EventBus.getDefault().post(new EventMsg<>(EventMsg.PAY_ALI_SUCCESS));
        assertTrue(activity.isFinishing());
        assertEquals(OrderDetailActivity.class.getName(), startedClass(activity));
    }

    /**
     * The cause dialog lists refund_reasons in server order. Picking index 1 writes its title,
     * Late, into tvCause, which shows that rows map to titles by position.
     */
    @Test
    public void refundApplicationPicksAReasonFromTheServer() {
        reply("refund_reasons", "\"list\":[{\"id\":3,\"title\":\"Broken\"},{\"id\":4,\"title\":\"Late\"}]");
        RefundApplyActivity activity = start(RefundApplyActivity.class, RefundApplyActivity.createIntent(app, "o1"));
        click(activity.findViewById(R.id.tvCauseText));
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertEquals(2, reasons.getAdapter().getItemCount());
        row(reasons, 1).performClick();
        assertEquals("Late", ((TextView) activity.findViewById(R.id.tvCause)).getText().toString());
    }

    /**
     * Built through an ActivityController instead of start so the same instance can be paused and
     * resumed later.
     */
    @Test
    public void refundPhotoTapOpensThePreviewAndTheAddTileComesBack() {
        ActivityController<RefundApplyActivity> screen = Robolectric.buildActivity(RefundApplyActivity.class, RefundApplyActivity.createIntent(app, "o1")).setup();
        RefundApplyActivity activity = screen.get();
        LocalMedia photo = new LocalMedia();
        photo.setPath("/sdcard/a.jpg");
        // The photo arrives as a PictureSelector result under CHOOSE_REQUEST, the same path a real
        // picker return would take.
        activity.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(photo))));
        row(activity.recyclerViewPic, 0).performClick();
        assertEquals(PictureExternalPreviewActivity.class.getName(), startedClass(activity));
        screen.pause().resume();
        // After the round trip to the preview, the adapter still holds the photo followed by the
        // trailing "add" tile entry.
        assertEquals(Arrays.asList("/sdcard/a.jpg", "add"), ((PhotoAddAdapter) activity.recyclerViewPic.getAdapter()).getData());
    }

    /**
     * invoice_details prefills the amount, the order number and type 0, which checks the person
     * radio. Submitting posts type, name and the order ids as order_ids, then toasts and finishes.
     */
    @Test
    public void invoiceApplicationFillsFromTheServerAndSubmits() {
        reply("invoice_details", "\"price\":\"12\",\"order_id\":[\"o1\"],\"pics\":[],\"invoice\":{\"type\":0,\"name\":\"Ann\"}");
        reply("submit_invoice_request", "\"data\":null");
        InvoiceApplyActivity activity = start(InvoiceApplyActivity.class, InvoiceApplyActivity.newIntent(app, "o1"));
        assertEquals("\u00a512", activity.tvAmount.getText().toString());
        assertEquals("订单编号：o1", activity.tvOrderNumber.getText().toString());
        assertTrue(activity.rbPerson.isChecked());
        click(activity.btnSubmit);
        String form = server.posted("submit_invoice_request");
        assertTrue(form, form.contains("type=0") && form.contains("name=Ann") && form.contains("order_ids=o1"));
        assertEquals("申请成功", toast());
        assertTrue(activity.isFinishing());
    }

    /**
     * The picked title has type 1, so the company radio is checked and both title and tax number
     * are filled. The dialog dismisses itself after the pick.
     */
    @Test
    public void invoiceTitlePickerFillsTheFormWithTheChosenTitle() {
        reply("invoice_titles", "\"list\":[{\"id\":\"t1\",\"type\":1,\"name\":\"Co Ltd\",\"tax_num\":\"TX9\"}]");
        InvoiceApplyActivity activity = start(InvoiceApplyActivity.class, InvoiceApplyActivity.newIntent(app, "o1"));
        click(activity.ivChose);
        Dialog dialog = ShadowDialog.getLatestDialog();
        row(dialog.findViewById(R.id.recyclerView), 0).performClick();
        assertEquals("Co Ltd", activity.etTitle.getText().toString());
        assertEquals("TX9", activity.etTaxpayerID.getText().toString());
        assertTrue(activity.rbCompany.isChecked());
        assertFalse(dialog.isShowing());
    }

    /**
     * newIntent(app, null) opens an empty form that defaults to the company type (1). Tapping
     * tvDefault turns is_default to 1. After saving, the screen broadcasts
     * CODE_REFRESH_INVOICE_LIST and finishes.
     */
    @Test
    public void addingAnInvoiceTitleSavesItAndTellsThePicker() {
        reply("tax_info_add", "\"data\":null");
        InvoiceTitleAddActivity activity = start(InvoiceTitleAddActivity.class, InvoiceTitleAddActivity.newIntent(app, null));
        activity.etTitle.setText("Co Ltd");
        activity.etTaxpayerID.setText("TX9");
        activity.tvDefault.performClick();
        click(activity.btnSubmit);
        String form = server.posted("tax_info_add");
        assertTrue(form, form.contains("type=1") && form.contains("name=Co Ltd") && form.contains("tax_num=TX9") && form.contains("is_default=1"));
        assertTrue(events.contains(EventMsg.CODE_REFRESH_INVOICE_LIST));
        assertTrue(activity.isFinishing());
    }

    /**
     * Shared setup for the payment tests. It registers replies for the preview, the address
     * submission, the order detail and order_pay_info, then submits. It returns with payPop open
     * for order o1.
     */
    CreateOrderActivity submittedOrder() {
        reply("order_preview", "\"address\":{\"id\":\"a1\",\"name\":\"Ann\"},\"goods_list\":[],\"price_total\":\"12\"");
        reply("set_goods_address", "\"order_id\":\"o1\"");
        reply("order_detail", "\"detail\":" + String.format(ORDER, 1, 600));
        reply("order_pay_info", "\"data\":\"order-sign\"");
        CreateOrderActivity activity = start(CreateOrderActivity.class, CreateOrderActivity.newIntent(app, "11"));
        click(activity.btnSubmit);
        return activity;
    }

    /**
     * Polls at most 100 times, sleeping 10 ms and draining the main looper each round, so it waits
     * about one second at most. It returns silently on timeout and leaves the failure to the
     * assertions that follow.
     */
    void awaitEvent(int code) throws InterruptedException {
        for (int i = 0; i < 100 && !events.contains(code); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    void installWallet() {
        ResolveInfo wallet = new ResolveInfo();
        wallet.activityInfo = new ActivityInfo();
        wallet.activityInfo.packageName = "wallet.app";
        wallet.activityInfo.name = "wallet.app.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), wallet);
    }

    /**
     * PayTask.setNextResult queues the map that the next wallet payment reports. With it, paying
     * requests the pay info for o1, ends in PAY_ALI_SUCCESS, toasts, posts pay_config with type=2
     * and closes the screen.
     */
    @Test
    public void payingWithTheWalletConfirmsTheOrderAndClosesTheOrderScreen() throws Exception {
        installWallet();
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        PayTask.setNextResult(paid);
        CreateOrderActivity activity = submittedOrder();
        click(activity.payPop.btnPay);
        assertTrue(server.posted("order_pay_info").contains("order_id=o1"));
        awaitEvent(EventMsg.PAY_ALI_SUCCESS);
        // Settled after the event so the follow-up request and toast triggered by the success have
        // completed before the checks.
        FakeServer.settle();
        assertEquals("支付成功", toast());
        assertTrue(server.posted("pay_config").contains("type=2"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Without the wallet, pay only toasts and requests no pay info. With the wallet but no queued
     * PayTask result, the payment ends in PAY_ALI_FAIL. Switching to WeChat then yields
     * PAY_WECHAT_FAIL, no success event is sent and the screen stays open.
     */
    @Test
    public void payingStaysUnpaidWithoutTheWalletAppWhenTheWalletIsLeftAndByWeChat() throws Exception {
        CreateOrderActivity activity = submittedOrder();
        click(activity.payPop.btnPay);
        assertEquals("您没有安装支付宝，请先安装", toast());
        assertNull(server.posted("order_pay_info"));
        installWallet();
        click(activity.payPop.btnPay);
        awaitEvent(EventMsg.PAY_ALI_FAIL);
        assertTrue(events.contains(EventMsg.PAY_ALI_FAIL));
        click(activity.payPop.tvWeChat);
        click(activity.payPop.btnPay);
        assertTrue(events.contains(EventMsg.PAY_WECHAT_FAIL));
        assertFalse(events.contains(EventMsg.PAY_ALI_SUCCESS));
        assertFalse(activity.isFinishing());
    }

    /**
     * Three guards are checked in turn. With no address, the address block is hidden and submit
     * toasts without posting. With an address but no price_total, submit gives the amount-failed
     * toast. A refusing preview closes the screen.
     */
    @Test
    public void createOrderRefusesToSubmitWithoutAnAddressAndClosesOnALoadError() {
        reply("order_preview", "\"goods_list\":[],\"price_total\":\"12\"");
        CreateOrderActivity activity = start(CreateOrderActivity.class, CreateOrderActivity.newIntent(app, "11"));
        assertEquals(View.GONE, activity.layoutAddressDetail.getVisibility());
        click(activity.btnSubmit);
        assertEquals("请选择地址", toast());
        assertNull(server.posted("set_goods_address"));
        reply("order_preview", "\"goods_list\":[],\"address\":{\"id\":\"a1\",\"name\":\"Ann\"}");
        CreateOrderActivity noPrice = start(CreateOrderActivity.class, CreateOrderActivity.newIntent(app, "13"));
        click(noPrice.btnSubmit);
        assertEquals("金额获取失败,请刷新", toast());
        assertNull(server.posted("set_goods_address"));
        // The whole body goes straight into server.answers, status 0 and msg included, so the
        // preview is refused and its msg is what gets toasted.
        server.answers.put("/api/order_preview", "{\"status\":0,\"msg\":\"sold out\"}");
        CreateOrderActivity failed = start(CreateOrderActivity.class, CreateOrderActivity.newIntent(app, "12"));
        assertEquals("sold out", toast());
        assertTrue(failed.isFinishing());
    }

    /**
     * Without login, the cart closes at once and never requests cart. With nothing checked, buy
     * toasts and starts nothing. tvRight switches to edit mode, swapping the buy bar for the edit
     * bar.
     */
    @Test
    public void cartNeedsALoginAndBuysOrDeletesOnlyCheckedItems() {
        CartActivity away = start(CartActivity.class, null);
        assertTrue(away.isFinishing());
        assertNull(server.posted("cart"));
        FakeServer.login();
        reply("cart", CART.replace("\"checked\":\"1\"", "\"checked\":\"0\""));
        CartActivity activity = start(CartActivity.class, null);
        assertEquals(View.GONE, activity.layoutEdit.getVisibility());
        activity.btnBuy.performClick();
        assertEquals("没有任何商品", toast());
        assertNull(startedClass(activity));
        reply("cart", CART);
        reply("delete_cart_items", "\"data\":null");
        activity.tvRight.performClick();
        assertEquals(View.VISIBLE, activity.layoutEdit.getVisibility());
        assertEquals(View.GONE, activity.layoutBuy.getVisibility());
        // Reloads directly and settles so the adapter holds the CART reply registered above, with
        // c1 checked, before delete is pressed. Delete then posts only c1 with all=0.
        activity.loadCart();
        FakeServer.settle();
        activity.btnDelete.performClick();
        confirmDialog();
        String form = server.posted("delete_cart_items");
        assertTrue(form, form.contains("shopping_ids=c1") && form.contains("all=0"));
        reply("update_cart_item_checked", "\"data\":null");
        // Tapping the shop-level checkbox posts every item of that shop as one comma-joined
        // shopping_id.
        click(row(activity.recyclerView, 0).findViewById(R.id.ivShopCheck));
        FakeServer.settle();
        form = server.posted("update_cart_item_checked");
        // The pattern needs shopping_id to be exactly c1,c2, followed by & or the end of the form.
        assertTrue(form, form.matches(".*shopping_id=c1,c2(&.*|$)"));
    }

    /**
     * Page 0 lists o1 (status 1) and o2 (status 0, renamed by the replace). Cancel on row 0 posts
     * o1, toasts and broadcasts CODE_ORDER_CANCEL. Delete on row 1 posts o2 and drops that row
     * from the local list, leaving only o1.
     */
    @Test
    public void orderListCancelsAndDeletesOrdersAndDropsTheDeletedRow() {
        reply("order_list", "\"list\":[" + String.format(ORDER, 1, 0) + "," + String.format(ORDER, 0, 0).replace("o1", "o2") + "]");
        reply("cancel_unpaid_order", "\"data\":null");
        reply("delete_orders", "\"data\":null");
        MyOrderActivity activity = start(MyOrderActivity.class, MyOrderActivity.createIntent(app, 0));
        OrderFragment page = (OrderFragment) activity.pagerAdapter.getItem(0);
        assertEquals(2, page.orders.size());
        row(page.recyclerView, 0).findViewById(R.id.btnCancel).performClick();
        confirmDialog();
        assertTrue(server.posted("cancel_unpaid_order").contains("order_id=o1"));
        assertEquals("订单已取消", toast());
        assertTrue(events.contains(EventMsg.CODE_ORDER_CANCEL));
        row(page.recyclerView, 1).findViewById(R.id.btnDelete).performClick();
        confirmDialog();
        assertTrue(server.posted("delete_orders").contains("order_ids=o2"));
        assertEquals(1, page.orders.size());
        assertEquals("o1", page.orders.get(0).getOrder_id());
    }

    /**
     * An unpaid order with time_expire 0 shows the timeout label, and tapping pay never creates
     * payPop. A null detail toasts and closes the screen.
     */
    @Test
    public void expiredOrMissingUnpaidOrderCannotBePaid() {
        reply("order_detail", "\"detail\":" + String.format(ORDER, 1, 0));
        OrderDetailUnpaidActivity activity = start(OrderDetailUnpaidActivity.class, OrderDetailUnpaidActivity.createIntent(app, "o1"));
        assertEquals("已超时", activity.tv2Pay.getText().toString());
        activity.layoutToPay.performClick();
        assertNull(activity.payPop);
        reply("order_detail", "\"detail\":null");
        OrderDetailUnpaidActivity missing = start(OrderDetailUnpaidActivity.class, OrderDetailUnpaidActivity.createIntent(app, "o9"));
        assertEquals("订单获取失败", toast());
        assertTrue(missing.isFinishing());
    }

    /**
     * With no invoice_details reply, the apply form defaults to the company type with its extra
     * block hidden until ivSwitch opens it. Submit checks the title first and then the tax number.
     * The add-title form applies the same tax-number rule, and neither endpoint receives a post.
     */
    @Test
    public void invoiceFormsRequireATitleAndACompanyTaxNumber() {
        InvoiceApplyActivity apply = start(InvoiceApplyActivity.class, InvoiceApplyActivity.newIntent(app, "o1"));
        assertTrue(apply.rbCompany.isChecked());
        assertEquals(View.GONE, apply.layoutCompany.getVisibility());
        apply.ivSwitch.performClick();
        assertEquals(View.VISIBLE, apply.layoutCompany.getVisibility());
        apply.btnSubmit.performClick();
        assertEquals("请输入抬头", toast());
        apply.etTitle.setText("Co Ltd");
        apply.btnSubmit.performClick();
        assertEquals("请输入税号", toast());
        InvoiceTitleAddActivity add = start(InvoiceTitleAddActivity.class, InvoiceTitleAddActivity.newIntent(app, null));
        assertTrue(add.rbCompany.isChecked());
        add.etTitle.setText("Co Ltd");
        add.btnSubmit.performClick();
        assertEquals("请输入税号", toast());
        FakeServer.settle();
        assertNull(server.posted("submit_invoice_request"));
        assertNull(server.posted("tax_info_add"));
    }
}
