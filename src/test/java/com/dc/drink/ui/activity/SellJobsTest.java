/*
 * Robolectric tests that each drive one sell-screen job. A test starts a screen, clicks its views,
 * and then asserts on the next started activity's class and extras, on toasts, or on the form the
 * FakeServer rule recorded. FakeServer.login or UserManager.logout sets the signed-in state before
 * a screen starts. Modes pass as ints: 1 gives the valuation texts, 2 the appraisal texts, and 3
 * is what the sell button and the consign form use.
 */
package com.dc.drink.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dc.drink.FakeServer;
import com.dc.drink.MainActivity;
import com.dc.drink.R;
import com.dc.drink.ui.fragment.HomeSellFragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.common.UserManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** Jobs of the sell area up to the submission: sell entries, chooser, evaluate form, records. */
@RunWith(RobolectricTestRunner.class)
public class SellJobsTest {
    @Rule
    public FakeServer server = new FakeServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup takes the activity through create, start and resume, then settle lets answers to
     * requests made meanwhile arrive before assertions.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        FakeServer.settle();
        return activity;
    }

    /**
     * Takes the next started activity off the queue, so repeated calls move on; it gives null once
     * none is left.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Expects a screen to have started: with none, intent is null and the call throws before any
     * assertion message.
     */
    static Intent started(Activity activity, Class<?> screen) {
        Intent intent = next(activity);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Clicks and lets the main looper run, which also re-arms the binder's debounced clicks. */
    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Laying the list out at 1080x1920 binds its rows. A position with no bound view holder makes
     * the click throw.
     */
    static void clickItem(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void sellTabOpensTheChooserForValuationOrConsignment() {
        // Signed in, so the sell entries open their screens rather than login, unlike in the
        // signed-out test.
        FakeServer.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 2 is the sell page both in the pager and in fragmentList, which is how the
        // fragment's views are reached.
        main.mViewPager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        HomeSellFragment sell = (HomeSellFragment) main.fragmentList.get(2);
        click(sell.layoutMfgj);
        Intent intent = started(main, EvaluateChoseActivity.class);
        // The valuation entry passes activity_type 1; the sell button passes 3.
        assertEquals(1, intent.getIntExtra("activity_type", 0));
        click(sell.btnSell);
        assertEquals(3, next(main).getIntExtra("activity_type", 0));
    }

    @Test
    public void sellStartPageOpensTheConsignChooser() {
        FakeServer.login();
        SellIndexActivity activity = start(SellIndexActivity.class, new Intent());
        click(activity.layoutYjzm);
        Intent intent = started(activity, EvaluateChoseActivity.class);
        assertEquals(3, intent.getIntExtra("activity_type", 0));
    }

    @Test
    public void chooserNamesTheModeAndOpensTheFormForTheSeries() {
        EvaluateChoseActivity activity = start(EvaluateChoseActivity.class, EvaluateChoseActivity.createChoseIntent(app, 2));
        // Mode 2 gives the appraisal texts: 鉴定 means appraisal, and the prompt asks which
        // collection series to appraise.
        assertEquals("鉴定", activity.tvTitle.getText().toString());
        assertEquals("请选择您要鉴定的藏品系列", activity.tvText.getText().toString());
        click(activity.tvCN);
        Intent intent = started(activity, EvaluateActivity.class);
        // tvCN passes its series as the string "10" and forwards mode 2 as an int extra.
        assertEquals("10", intent.getStringExtra("activity_type"));
        assertEquals(2, intent.getIntExtra("activity_int_type", 0));
    }

    @Test
    public void successPageLeadsToTheOnlineReviewList() {
        FakeServer.login();
        SellApplySuccessActivity activity = start(SellApplySuccessActivity.class, new Intent());
        click(activity.btnSee);
        started(activity, OnlineReviewsActivity.class);
        // The success screen finishes itself once it opens the review list.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void valuationRecordsListTheAnsweredItemsAndOpenTheDetail() {
        // Items 31 and 32 are answered. The list's request carries page=1, as asserted below.
        server.answer("paged_by_type_one", "[{\"id\":\"31\",\"goods_title\":\"Vintage A\",\"price\":\"120\"},{\"id\":\"32\",\"goods_title\":\"Vintage B\",\"price\":\"0\"}]");
        EvaluateHistoryActivity activity = start(EvaluateHistoryActivity.class, EvaluateHistoryActivity.createIntent(app, 1));
        assertEquals("估价记录", activity.tvTitle.getText().toString());
        assertEquals(2, activity.adapter.getItemCount());
        assertTrue(server.posted("paged_by_type_one").contains("page=1"));
        // Position 1 is item 32, so the detail gets id "32". The btn inside row 0 opens shipping
        // booking instead of the detail.
        clickItem(activity.recyclerView, 1);
        Intent intent = started(activity, EvaluateDetailActivity.class);
        assertEquals("32", intent.getStringExtra("activity_id"));
        click(activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn));
        intent = started(activity, ExpressAppointmentActivity.class);
        assertTrue(intent.getBooleanExtra("act_key_boolean_type", false));
    }

    @Test
    public void valuationDetailShowsThePriceAndBooksTheShipment() {
        // A valuation priced 120 shows as ¥120 and keeps the submit button visible. The priced-0
        // case in a later test hides it.
        server.answer("goods_by_type_id_one", "{\"goods_title\":\"Vintage A\",\"unit\":\"瓶\",\"price\":\"120\",\"pic_front\":\"f.jpg\",\"pic_list\":[{\"pic\":\"a.jpg\"}]}");
        EvaluateDetailActivity activity = start(EvaluateDetailActivity.class, EvaluateDetailActivity.createDetailIntent(app, 1, "31"));
        assertTrue(server.posted("goods_by_type_id_one").contains("goods_id=31"));
        assertEquals("Vintage A", activity.tvName.getText().toString());
        assertEquals("¥120", activity.tvPrice.getText().toString());
        assertEquals(View.VISIBLE, activity.btnSubmit.getVisibility());
        click(activity.btnSubmit);
        Intent intent = started(activity, ExpressAppointmentActivity.class);
        assertEquals("31", intent.getStringExtra("activity_id"));
        assertTrue(intent.getBooleanExtra("act_key_boolean_type", false));
    }

    @Test
    public void consignFormUploadsThePhotosAndSubmitsForReview() throws Exception {
        FakeServer.login();
        // Answers the token request made before the photos upload, and publish_goods answers with
        // null data.
        server.answers.put("/sts-server/sts.php", "{\"StatusCode\":200,\"AccessKeyId\":\"k\",\"AccessKeySecret\":\"s\",\"SecurityToken\":\"t\",\"Expiration\":\"2099-01-01T00:00:00Z\"}");
        server.answer("publish_goods", "null");
        // Goods id "11" in mode 3; this id becomes goods_type=11 in the posted form.
        EvaluateActivity activity = start(EvaluateActivity.class, EvaluateActivity.newIntent(app, "11", 3));
        activity.etName.setText("Old bottle");
        // rbBox makes the unit 箱 (box) in the form.
        click(activity.rbBox);
        File photo = File.createTempFile("photo", ".jpg");
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Each photo slot is clicked to open the picker, then handed the same three-byte file
        // through onActivityResult in the shape PictureSelector returns. The adapter's count is
        // read on every pass, so a slot added after a pick is filled too.
        for (int i = 0; i < activity.recyclerView.getAdapter().getItemCount(); i++) {
            clickItem(activity.recyclerView, i);
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            activity.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        }
        click(activity.btnSubmit);
        // The upload finishes off the test thread, so the test polls up to 300 times every 50 ms
        // (about 15 s) for the publish request. It idles the looper each time so main-thread
        // callbacks can move the upload on.
        for (int i = 0; i < 300 && server.requests.stream().noneMatch(r -> r.getPath().equals("/api/publish_goods")); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        FakeServer.settle();
        String form = server.posted("publish_goods");
        assertTrue(form, form.contains("goods_type=11") && form.contains("unit=箱") && form.contains("fengtiao=1") && form.contains("goods_title=Old bottle"));
        // pic_front must be an uploaded URL under the bucket's gujia/ folder, which shows the
        // photo was uploaded before publish.
        assertTrue(form, form.contains("pic_front=https://demo-bucket.oss.example/gujia/"));
        started(activity, SellApplySuccessActivity.class);
    }

    @Test
    public void sellEntriesSendASignedOutUserToLogin() {
        UserManager.logout();
        SellIndexActivity index = start(SellIndexActivity.class, new Intent());
        click(index.layoutMfgj);
        // Signed out, the entry starts login on the application rather than the activity, so
        // next(index) stays null.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginForCodeActivity.class.getName(), login.getComponent().getClassName());
        assertNull(next(index));
        SellApplySuccessActivity success = start(SellApplySuccessActivity.class, new Intent());
        // For a signed-out user btnGoOn starts nothing, and the success screen stays open.
        click(success.btnGoOn);
        assertNull(next(success));
        assertFalse(success.isFinishing());
    }

    /**
     * The field opens a popup whose recyclerView lists the options; the item at that position is
     * clicked.
     */
    private void pick(EvaluateActivity activity, View field, int item) {
        click(field);
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        clickItem(pop.getContentView().findViewById(R.id.recyclerView), item);
    }

    @Test
    public void evaluateFormFillsItsPickersFromTheServerAndNamesWhatIsMissing() {
        // Four category levels each answer one option. Picking item 0 in the XL, Year, DS and ML
        // pickers fills those fields, e.g. tvXL shows display Series X and tvML shows type 500.
        server.answers.put("/api/category_goods_first", "{\"status\":1,\"list\":[{\"display\":\"Series X\",\"type\":\"x\",\"goods_type\":\"55\"}]}");
        server.answers.put("/api/category_goods_second", "{\"status\":1,\"list\":[{\"type\":\"1998\"}]}");
        server.answers.put("/api/category_goods_third", "{\"status\":1,\"list\":[{\"type\":\"53\"}]}");
        server.answers.put("/api/category_goods_fourth", "{\"status\":1,\"list\":[{\"type\":\"500\"}]}");
        EvaluateActivity activity = start(EvaluateActivity.class, EvaluateActivity.newIntent(app, "5", 1));
        // The form's goods id 5 is sent as goods_type on the first category request.
        assertTrue(server.posted("category_goods_first").contains("goods_type=5"));
        assertEquals("免费估价", activity.btnSubmit.getText().toString());
        // Submit checks fields in order and toasts the first one missing. Here that is the series
        // (请选择系列, choose a series), then the weight (请输入重量, enter a weight), then the full-view
        // photo (请添加全貌图片, add a full-view picture).
        click(activity.btnSubmit);
        assertEquals("请选择系列", ShadowToast.getTextOfLatestToast());
        pick(activity, activity.layoutXL, 0);
        pick(activity, activity.layoutYear, 0);
        pick(activity, activity.layoutDS, 0);
        pick(activity, activity.layoutML, 0);
        assertEquals("Series X", activity.tvXL.getText().toString());
        assertEquals("500", activity.tvML.getText().toString());
        click(activity.btnSubmit);
        assertEquals("请输入重量", ShadowToast.getTextOfLatestToast());
        activity.etWeight.setText("1.2");
        click(activity.btnSubmit);
        assertEquals("请添加全貌图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void evaluateDetailOffersShippingOnlyForGenuineOrPricedItems() {
        // An appraisal answer with an identify_result. Its display text becomes the status, and
        // with this type there is neither price nor submit button.
        server.answer("goods_by_type_id_two", "{\"goods_title\":\"Vintage A\",\"identify_result\":{\"type\":4,\"display\":\"fake\"}}");
        EvaluateDetailActivity appraisal = start(EvaluateDetailActivity.class, EvaluateDetailActivity.createDetailIntent(app, 2, "31"));
        assertEquals("鉴定详情", appraisal.tvTitle.getText().toString());
        assertEquals("fake", appraisal.tvStatus.getText().toString());
        assertEquals(View.GONE, appraisal.btnSubmit.getVisibility());
        assertFalse("an appraisal shows no price", appraisal.tvPrice.isShown());
        // A valuation priced 0 also gets no submit button, unlike the 120 in the shipment-booking
        // test.
        server.answer("goods_by_type_id_one", "{\"goods_title\":\"Vintage B\",\"price\":\"0\"}");
        EvaluateDetailActivity valuation = start(EvaluateDetailActivity.class, EvaluateDetailActivity.createDetailIntent(app, 1, "32"));
        assertEquals("Vintage B", valuation.tvName.getText().toString());
        assertEquals(View.GONE, valuation.btnSubmit.getVisibility());
    }

    @Test
    public void appraisalFormShowsItsNoticeAndLinksToItsRecords() {
        EvaluateActivity activity = start(EvaluateActivity.class, EvaluateActivity.newIntent(app, "9", 2));
        assertEquals("提交鉴定", activity.btnSubmit.getText().toString());
        Spanned agreement = (Spanned) activity.tvBottomJD.getText();
        // The link is a ClickableSpan in the Spanned text, so calling its onClick directly opens
        // the notice without a touch at the span's position.
        agreement.getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(activity.tvBottomJD);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        click(notice.findViewById(R.id.btn_single_sure));
        assertFalse(notice.isShowing());
        // tvRight opens the records for the same mode, 2.
        click(activity.tvRight);
        Intent intent = started(activity, EvaluateHistoryActivity.class);
        assertEquals(2, intent.getIntExtra("activity_int_type", 0));
    }
}
