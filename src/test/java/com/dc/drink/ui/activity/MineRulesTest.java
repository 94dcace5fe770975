/*
 * Checks the branches behind the Mine-area jobs: logged-out state, buyer/seller switching,
 * own-versus-other user pages, paging, form validation, contact picking with permissions, and
 * server refusals. It reuses MineJobsTest's helpers and fixture through static imports and a fresh
 * FakeServer rule per test. Tests that expect nothing to be sent settle the server first and then
 * check that no request or form was recorded. A stub contacts ContentProvider stands in for the
 * phone book so a picked contact can be read back into the address form.
 */
package com.dc.drink.ui.activity;

import static com.dc.drink.ui.activity.MineJobsTest.ADDRESS;
import static com.dc.drink.ui.activity.MineJobsTest.answerList;
import static com.dc.drink.ui.activity.MineJobsTest.assertStarted;
import static com.dc.drink.ui.activity.MineJobsTest.click;
import static com.dc.drink.ui.activity.MineJobsTest.j;
import static com.dc.drink.ui.activity.MineJobsTest.next;
import static com.dc.drink.ui.activity.MineJobsTest.row;
import static com.dc.drink.ui.activity.MineJobsTest.start;
import static com.dc.drink.ui.activity.MineJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dc.drink.FakeServer;
import com.dc.drink.MainActivity;
import com.dc.drink.R;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.ui.fragment.HomeMineFragment;
import com.dc.drink.utils.EventBusUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.common.UserManager;
import app.permission.CreateAddressPermission;

/** Rules, branches and error paths the 'Mine / settings / address / help' jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class MineRulesTest {
    @Rule
    public FakeServer server = new FakeServer();

    /**
     * Builds the main screen, moves to the Mine page (index 3) without animation, and settles so
     * the fragment's loads are answered before the test reads it.
     */
    private MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mViewPager.setCurrentItem(3, false);
        FakeServer.settle();
        return main;
    }

    @Test
    public void minePageAsksForALoginUntilTheUserSignsIn() {
        // Logged out before the tab is built, so the fragment first renders its login prompt.
        UserManager.logout();
        MainActivity main = mineTab();
        HomeMineFragment mine = (HomeMineFragment) main.fragmentList.get(3);
        assertEquals("点击登录,体验更多精彩", mine.tvNickname.getText().toString());
        click(mine.ivSettingTop);
        // Without a login the settings icon shows the no-login toast and starts nothing, which
        // assertNull on the next intent proves.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_no_login), ShadowToast.getTextOfLatestToast());
        assertNull(next(main));
        FakeServer.login();
        server.answer("wallet", j("{'avail_money':'7','entry_money':'1'}"));
        // The refresh-login event makes the same fragment instance reload, picking up the wallet
        // answer registered just before.
        EventBusUtil.sendEvent(new EventMsg<>(EventMsg.CODE_REFRESH_LOGIN_STATUS));
        FakeServer.settle();
        assertEquals("13800000000", mine.tvNickname.getText().toString());
        assertEquals("7", mine.tvBalance.getText().toString());
    }

    @Test
    public void minePageSwitchesBetweenBuyerAndSellerShortcuts() {
        FakeServer.login();
        HomeMineFragment mine = (HomeMineFragment) mineTab().fragmentList.get(3);
        // In buyer mode the "all orders" entry opens the buyer order list.
        click(mine.tvMallAll);
        assertStarted(MyOrderActivity.class, mine.getActivity());
        click(mine.tvMallType2);
        assertEquals("我是卖家", mine.tvMallType1.getText().toString());
        assertEquals(View.VISIBLE, mine.layoutBtnSeller.getVisibility());
        // The buyer buttons become INVISIBLE rather than GONE, so they keep their space while the
        // seller buttons show.
        assertEquals(View.INVISIBLE, mine.layoutBtnBuyer.getVisibility());
        click(mine.tvMallAll);
        // After switching, the same "all" entry opens the seller order list instead.
        assertStarted(MySellOrderActivity.class, mine.getActivity());
        click(mine.btnZSZ);
        // The seller shortcut passes activity_position 2 to the screen it opens.
        assertEquals(2, next(mine.getActivity()).getIntExtra("activity_position", -1));
    }

    @Test
    public void myOwnUserPageOffersEditAndOthersListsAreTheirs() {
        FakeServer.login();
        server.answer("seller_detail", j("{'nickname':'Me','gz_status':0,'goods_list':[]}"));
        // Seller id "7" is the signed-in user here, so the page shows edit in place of follow and
        // its list is titled as the user's own goods.
        UserInfoActivity own = start(UserInfoActivity.class, UserInfoActivity.newIntent(RuntimeEnvironment.getApplication(), "7"));
        assertEquals(View.VISIBLE, own.btnEdit.getVisibility());
        assertEquals(View.GONE, own.btnFollow.getVisibility());
        assertEquals("我卖的商品", own.tvListTitle.getText().toString());
        click(own.btnEdit);
        assertStarted(AboutMeActivity.class, own);
        server.answer("seller_list_by_type_one", j("[{'id':'7','nickname':'Me','gz_status':0}]"));
        // Type 1 asks for another user's fans through the seller_list_by_type_one path, while type
        // 2 uses seller_list_by_type.
        UserFansListActivity fans = start(UserFansListActivity.class, UserFansListActivity.newIntent(RuntimeEnvironment.getApplication(), "9", 1));
        assertEquals("TA的粉丝", fans.tvTitle.getText().toString());
        assertTrue(server.posted("seller_list_by_type_one").contains("seller_id=9"));
        View me = row(fans.findViewById(R.id.recyclerView), 0);
        // A row for the signed-in user hides the follow button and shows the self marker.
        assertEquals(View.GONE, me.findViewById(R.id.btn).getVisibility());
        assertEquals(View.VISIBLE, me.findViewById(R.id.ivSelf).getVisibility());
    }

    @Test
    public void fansListAppendsTheNextPageAndARefreshStartsOver() {
        server.answer("seller_list_by_type", j("[{'id':'9','nickname':'Ann','gz_status':1}]"));
        UserFansListActivity fans = start(UserFansListActivity.class, UserFansListActivity.newIntent(RuntimeEnvironment.getApplication(), "9", 2));
        RecyclerView recycler = fans.findViewById(R.id.recyclerView);
        server.answer("seller_list_by_type", j("[{'id':'10','nickname':'Bob','gz_status':1}]"));
        // The refresh layout runs load-more on a delay, so simulated time is moved 2 seconds ahead
        // before the server replies are settled.
        fans.refreshLayout.autoLoadMore();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        FakeServer.settle();
        assertTrue(server.posted("seller_list_by_type").contains("page=2"));
        // Load-more sends page=2 and appends: one item from page 1 plus Bob gives 2.
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertEquals("Bob", text(row(recycler, 1), R.id.tvNickname));
        // Moving time ahead again lets the load-more finish before the refresh starts.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        fans.refreshLayout.autoRefresh();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        FakeServer.settle();
        assertTrue(server.posted("seller_list_by_type").contains("page=1"));
        // A refresh sends page=1 and replaces the list, so the single answered item leaves a count
        // of 1.
        assertEquals(1, recycler.getAdapter().getItemCount());
    }

    @Test
    public void addressFormRefusesMissingFields() {
        CreateAddressActivity form = start(CreateAddressActivity.class);
        // A new form, opened without an address, offers no delete.
        assertEquals(View.GONE, form.layoutDelete.getVisibility());
        // Each save tap toasts only the first missing field, in order: name, phone, picked area,
        // then detail address.
        click(form.tvRight);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        form.etName.setText("Li");
        click(form.tvRight);
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        form.etPhone.setText("13900000000");
        click(form.tvRight);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        // Setting the area text directly stands in for the picker, since the check reads that
        // text.
        form.tvAddress.setText("PCA");
        click(form.tvRight);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        FakeServer.settle();
        // Settling first ensures any send would have been recorded before checking that nothing
        // went out.
        assertTrue(server.requests.isEmpty());
        assertFalse(form.isFinishing());
    }

    /**
     * Answers every query with the same single row, whatever the uri, columns or selection, using
     * the contacts column names _id, display_name and data1; writes change nothing.
     */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name", "data1"});
            cursor.addRow(new Object[]{"1", "Wang", "13600000000"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 0;
        }
    }

    @Test
    public void addressFormTakesAContactOnlyWithThePermission() {
        CreateAddressActivity form = start(CreateAddressActivity.class);
        click(form.ivPhoneAdd);
        ShadowActivity.PermissionsRequest request = shadowOf(form).getLastRequestedPermission();
        // Denials are delivered straight to the activity's callback with the request code and
        // permissions it asked for, and it answers with the refusal toast.
        form.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("您拒绝了授权", ShadowToast.getTextOfLatestToast());
        // Once the permissions are granted, the next tap skips the request and starts the contact
        // picker for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CreateAddressPermission.CONTACT_PERMISSIONS);
        click(form.ivPhoneAdd);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The stub is registered under the contacts authority before the result arrives, so the
        // form's lookup of the returned contact uri reads its row.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "1")));
        assertEquals("Wang", form.etName.getText().toString());
        assertEquals("13600000000", form.etPhone.getText().toString());
    }

    @Test
    public void feedbackRefusesAMissingTypeOrText() {
        server.answer("feedback_types", j("[{'id':'2','title':'Bug'}]"));
        FeedbackActivity feedback = start(FeedbackActivity.class);
        feedback.etContent.setText("too slow");
        // With no type chosen, text alone is refused with the type prompt.
        click(feedback.btnSubmit);
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
        click(row(feedback.recyclerView, 0));
        // Text of spaces only counts as empty after trimming and is refused with the description
        // prompt.
        feedback.etContent.setText("   ");
        click(feedback.btnSubmit);
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        FakeServer.settle();
        // posted() gives null when no form was sent to that path.
        assertNull(server.posted("report_error"));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void serverRefusalsAreShownAndTheScreenStaysOpen() {
        FakeServer.login();
        // A status 0 reply carries its own msg, which the screen shows as the toast and then stays
        // open.
        server.answers.put("/api/update_user_info", j("{'status':0,'msg':'nickname taken'}"));
        AboutMeActivity me = start(AboutMeActivity.class);
        click(me.tvRight);
        FakeServer.settle();
        assertEquals("nickname taken", ShadowToast.getTextOfLatestToast());
        assertFalse(me.isFinishing());
        answerList(server, "addresses", j(ADDRESS));
        // With no answer registered for the order address change, the list shows its fixed failure
        // toast and neither returns a result nor closes.
        AddressListActivity list = start(AddressListActivity.class, AddressListActivity.createIntentWithActivityId(RuntimeEnvironment.getApplication(), 1, "55"));
        click(row(list.recyclerView, 0));
        FakeServer.settle();
        assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());
    }

    @Test
    public void aWebPageWithoutAddressSaysSoAndCloses() {
        HelpActivity help = start(HelpActivity.class);
        // The issue row opens the web screen without any address it can load, so that screen
        // toasts and finishes at once.
        click(help.tvIssue);
        WebViewActivity web = start(WebViewActivity.class, next(help));
        assertEquals("获取失败", ShadowToast.getTextOfLatestToast());
        assertTrue(web.isFinishing());
    }
}
