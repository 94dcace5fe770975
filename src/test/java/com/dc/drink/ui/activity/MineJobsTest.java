/*
 * Drives the "Mine", settings, address, feedback, about, web and favourites screens under
 * Robolectric, one happy-path job per test, against canned replies from the FakeServer rule. Each
 * test registers server answers first, then starts a screen through start(), which settles pending
 * network work so the first assertions see loaded data. The static helpers click views, lay out
 * RecyclerView rows, read texts and pop started intents. MineRulesTest reuses them through static
 * imports. next() consumes the started-activity queue, so each assertStarted must follow the one
 * click that launched that screen.
 */
package com.dc.drink.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dc.drink.FakeServer;
import com.dc.drink.MainActivity;
import com.dc.drink.R;
import com.dc.drink.model.AddressEntity;
import com.dc.drink.ui.fragment.HomeMineFragment;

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

/** One test per job of the 'Mine / settings / address / help' area. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * A fresh rule instance per test, so answers registered and forms posted never leak between
     * tests.
     */
    @Rule
    public FakeServer server = new FakeServer();

    /**
     * One saved address in the single-quote style that j() turns into JSON; its id "3", its phone
     * and its province/city/area values are the ones later asserted in posted forms and in the
     * combined "PCA" label.
     */
    static final String ADDRESS = "[{'id':'3','name':'Li','phone':'13900000000','province':'P','city':'C','area':'A','address':'Road 1','is_default':1}]";

    /**
     * Lets canned JSON be written without escaped quotes by turning every apostrophe into a double
     * quote, so a value can never contain a literal apostrophe.
     */
    static String j(String json) {
        return json.replace('\'', '"');
    }

    /** Answers PATH the way paged lists come: the items in a top-level "list". */
    static void answerList(FakeServer server, String path, String items) {
        // Wraps the items as a success reply (status 1) with a count of 0, keyed by the full
        // "/api/" path, which is the same key form the tests use when they put into answers
        // directly.
        server.answers.put("/api/" + path, j("{'status':1,'count':0,'list':" + items + "}"));
    }

    /**
     * setup() runs the activity through create, start, resume and visible, and settle() then
     * delivers any replies the screen asked for while starting, so callers can assert on loaded
     * content at once.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        FakeServer.settle();
        return activity;
    }

    /**
     * Uses a plain explicit intent for screens that need no extras.
     */
    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Fails the test if the view has no click listener, since performClick() returns false then;
     * idling the main looper lets posted work, dialogs and toasts happen before the next
     * assertion.
     */
    static void click(View view) {
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Under Robolectric a RecyclerView binds no rows until it is measured and laid out, so this
     * forces a 1080 by 3000 pass first; a position that doesn't fit in that height has no holder,
     * and reading its itemView then throws.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Fails with a ClassCastException if the id is not a TextView in that row.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric removes the intent it returns, so a second call sees the next launch, or null if
     * there is none.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Compares class names, so when nothing was started the failure reports expected name versus
     * null instead of throwing.
     */
    static void assertStarted(Class<?> expected, Activity from) {
        Intent intent = next(from);
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
    }

    /**
     * Wallet, recent views and liked goods each come from their own answered path; "Rose" is the
     * second liked item, so row 1 proves more than one row was bound.
     */
    @Test
    public void minePageShowsWalletHistoryAndLikedGoods() {
        FakeServer.login();
        server.answer("wallet", j("{'avail_money':'12.50','entry_money':'3'}"))
                .answer("view_history", j("[{'goods_id':'5','goods_title':'Red','curprice':'99','is_auction':'1'}]"));
        answerList(server, "goods_tab_first", j("[{'id':'8','title':'White','price':'10'},{'id':'9','title':'Rose','price':'20'}]"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 3 of the pager is the Mine fragment, the same index read from fragmentList below;
        // switching without animation lets settle() deliver its loads right away.
        main.mViewPager.setCurrentItem(3, false);
        FakeServer.settle();
        HomeMineFragment mine = (HomeMineFragment) main.fragmentList.get(3);
        // The nickname expected here is the account that FakeServer.login() signs in.
        assertEquals("13800000000", mine.tvNickname.getText().toString());
        assertEquals("12.50", mine.tvBalance.getText().toString());
        // The entry amount is shown with a currency sign prefixed, while the available balance is
        // shown as given.
        assertEquals("¥3", mine.tvPriceIn.getText().toString());
        assertEquals("Rose", text(row(mine.recyclerViewLike, 1), R.id.tvName));
        // The recent item has is_auction "1", which is why the tap leads to the auction detail
        // screen.
        click(row(mine.recyclerViewLately, 0));
        assertStarted(AuctionDetailActivity.class, main);
    }

    @Test
    public void minePageShortcutsOpenTheirScreens() {
        // No tab switch or settle is needed here, because the shortcut views exist once the
        // fragment in fragmentList is set up, and only launches are checked.
        FakeServer.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeMineFragment mine = (HomeMineFragment) main.fragmentList.get(3);
        // Paired by index with screens below, both 14 long; the loop runs over shortcuts.length,
        // so adding a shortcut without its screen overruns screens.
        View[] shortcuts = {mine.ivSettingTop, mine.ivMessage, mine.ivHeard, mine.btnDZF, mine.btnXSSH, mine.btnJD, mine.btnPm, mine.btnJK,
                mine.btnBzj, mine.tvMyFollow, mine.tvMyFav, mine.tvMyKf, mine.tvYjfk, mine.tvYjzm};
        Class<?>[] screens = {SettingActivity.class, MessageActivity.class, UserInfoActivity.class, MyOrderActivity.class, OnlineReviewsActivity.class,
                EvaluateHistoryActivity.class, MyAuctionActivity.class, VaultActivity.class, MyDepositActivity.class, UserFansListActivity.class,
                MyFavActivity.class, WebViewActivity.class, HelpActivity.class, EvaluateChoseActivity.class};
        // Each click must start exactly one screen, because every assertStarted pops one intent;
        // an extra launch would shift all later checks.
        for (int i = 0; i < shortcuts.length; i++) {
            click(shortcuts[i]);
            assertStarted(screens[i], main);
        }
    }

    @Test
    public void settingsMenuOpensEachSettingAndClearsTheCache() {
        // Settings rows launch without a login; the user-info row opens AboutMeActivity, not
        // UserInfoActivity.
        SettingActivity settings = start(SettingActivity.class);
        // Paired by index with screens, eight entries each.
        int[] rows = {R.id.tvUserInfo, R.id.tvAddress, R.id.tvAccount, R.id.tvAccountSetting, R.id.tvNoticeSetting, R.id.tvYinSetting, R.id.tvHelp, R.id.tvAbout};
        Class<?>[] screens = {AboutMeActivity.class, AddressListActivity.class, ReceiveAccountActivity.class, AccountSettingActivity.class,
                NoticeSettingActivity.class, PrivacySettingActivity.class, HelpActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(settings.findViewById(rows[i]));
            assertStarted(screens[i], settings);
        }
        // Clearing the cache only happens after the confirm button in the dialog that tvClear
        // opens, and the toast asserted after it confirms the clear.
        click(settings.tvClear);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        assertEquals("已清除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editProfileSubmitsTheChangedNicknameAndGender() {
        FakeServer.login();
        server.answer("update_user_info", "null");
        AboutMeActivity me = start(AboutMeActivity.class);
        // The counter shows current length over the limit: "Neo" is 3 characters, giving "3/20".
        me.nicknameEdit.setText("Neo");
        assertEquals("3/20", me.nicknameNumText.getText().toString());
        click(me.genderLayout);
        // Row 1 of the gender picker dialog is the choice that is sent as gender=1.
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 1));
        click(me.tvRight);
        FakeServer.settle();
        String form = server.posted("update_user_info");
        // The form carries the session token from the login alongside the edited fields, and the
        // form text is the failure message.
        assertTrue(form, form.contains("nickname=Neo") && form.contains("gender=1") && form.contains("token=tok123"));
        assertEquals("修改完成", ShadowToast.getTextOfLatestToast());
        assertTrue(me.isFinishing());
        // After a successful save the locally stored user takes the new nickname, not just the
        // screen.
        assertEquals("Neo", UserManager.getUserInfo().getNickname());
    }

    @Test
    public void userPageShowsTheSellerAndFollowsHim() {
        FakeServer.login();
        // gz_status 1 is the not-yet-followed state, so the button shows the follow label; fs is
        // the fans count shown in tvFansNum.
        server.answer("seller_detail", j("{'nickname':'Ann','register_time':'2021-03-05 12:00:00','gz':4,'fs':6,'gz_status':1,'goods_list':[{'id':'8','title':'White','price':'10'}]}"))
                .answer("seller_info_by_type_one", "null");
        UserInfoActivity page = start(UserInfoActivity.class, UserInfoActivity.newIntent(RuntimeEnvironment.getApplication(), "9"));
        assertEquals("Ann", page.tvNickname.getText().toString());
        assertEquals("6", page.tvFansNum.getText().toString());
        // Only the date part of register_time is compared, leaving the time part's formatting
        // unchecked.
        assertTrue(page.tvJoinTime.getText().toString().startsWith("2021-03-05 "));
        assertEquals(1, page.goodsList.size());
        assertEquals("关注", page.btnFollow.getText().toString());
        // Re-answered with gz_status 2 before the follow tap, so the label only turns to followed
        // if the page reloads seller_detail after following.
        server.answer("seller_detail", j("{'nickname':'Ann','gz_status':2,'goods_list':[]}"));
        click(page.btnFollow);
        FakeServer.settle();
        assertTrue(server.posted("seller_info_by_type_one").contains("seller_id=9"));
        assertEquals("已关注", page.btnFollow.getText().toString());
        click(page.tvFansNum);
        // Tapping the fans count opens the user list with activity_type 1, the fans list; type 2
        // is the follow list used in the next test.
        assertEquals(1, next(page).getIntExtra("activity_type", 0));
    }

    @Test
    public void followListShowsMyFollowsAndOpensOne() {
        FakeServer.login();
        server.answer("seller_list_by_type", j("[{'id':'9','nickname':'Ann','gz_status':2},{'id':'10','nickname':'Bob','gz_status':1}]"));
        // Type 2 with user id "7" gives the own follow list title and sends that id as seller_id.
        UserFansListActivity list = start(UserFansListActivity.class, UserFansListActivity.newIntent(RuntimeEnvironment.getApplication(), "7", 2));
        assertEquals("我的关注", list.tvTitle.getText().toString());
        assertTrue(server.posted("seller_list_by_type").contains("seller_id=7"));
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        assertEquals("Bob", text(row(recycler, 1), R.id.tvNickname));
        // Row 0 has gz_status 2, so its button already shows the followed label.
        assertEquals("已关注", text(row(recycler, 0), R.id.btn));
        server.answer("seller_info_by_type_one", "null");
        // Bob (gz_status 1) is followed from the row's button; the form names his id "10", and the
        // same row's label flips.
        click(row(recycler, 1).findViewById(R.id.btn));
        FakeServer.settle();
        assertTrue(server.posted("seller_info_by_type_one").contains("seller_id=10"));
        assertEquals("已关注", text(row(recycler, 1), R.id.btn));
        // A tap on the row itself, not its button, opens that user's page with the id in the
        // activity_id extra.
        click(row(recycler, 0));
        Intent intent = next(list);
        assertEquals(UserInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("9", intent.getStringExtra("activity_id"));
    }

    @Test
    public void addressListPicksTheAddressForAnOrder() {
        answerList(server, "addresses", j(ADDRESS));
        server.answer("change_order_address", "null");
        // Mode 1 with order id "55" makes a row tap reassign the order's address instead of
        // opening the editor.
        AddressListActivity list = start(AddressListActivity.class, AddressListActivity.createIntentWithActivityId(RuntimeEnvironment.getApplication(), 1, "55"));
        assertEquals("Road 1", text(row(list.recyclerView, 0), R.id.tvAddressDetail));
        click(row(list.recyclerView, 0));
        FakeServer.settle();
        String form = server.posted("change_order_address");
        assertTrue(form, form.contains("order_id=55") && form.contains("address_id=3"));
        assertEquals("地址已修改", ShadowToast.getTextOfLatestToast());
        // The picked address goes back to the caller as RESULT_OK with the AddressEntity in the
        // "address" extra.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("3", ((AddressEntity) shadowOf(list).getResultIntent().getSerializableExtra("address")).getId());
    }

    @Test
    public void addressEditorSavesTheChangedAddressAndTheListReloads() {
        answerList(server, "addresses", j(ADDRESS));
        server.answer("address_edit", "null");
        // Mode 0 opens the editor on a row tap.
        AddressListActivity list = start(AddressListActivity.class, AddressListActivity.createIntent(RuntimeEnvironment.getApplication(), 0));
        click(row(list.recyclerView, 0));
        // The editor is started from the very intent the list launched, so it receives the tapped
        // address.
        CreateAddressActivity editor = start(CreateAddressActivity.class, next(list));
        // Province "P", city "C" and area "A" are joined with no separator into "PCA".
        assertEquals("PCA", editor.tvAddress.getText().toString());
        editor.etPhone.setText("13700000000");
        click(editor.tvRight);
        FakeServer.settle();
        String form = server.posted("address_edit");
        // Unchanged fields are sent again with the edited phone, so the server gets the whole
        // address.
        assertTrue(form, form.contains("address_id=3") && form.contains("phone=13700000000") && form.contains("province=P") && form.contains("address=Road 1"));
        assertEquals("地址保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        // Two requests to /api/addresses: the first load and one reload after the editor saved.
        assertEquals(2, server.requests.stream().filter(r -> r.getPath().equals("/api/addresses")).count());
    }

    @Test
    public void addressEditorDeletesTheAddress() {
        server.answer("address_delete", "null");
        // Gson reads the same fixture as an array and takes its only entry, so the editor gets
        // address id "3" without going through the list.
        AddressEntity address = new com.google.gson.Gson().fromJson(j(ADDRESS), AddressEntity[].class)[0];
        // Opening with an existing address puts the editor in edit mode, which offers layoutDelete
        // (a new form hides it, see MineRulesTest).
        CreateAddressActivity editor = start(CreateAddressActivity.class, CreateAddressActivity.createIntent(RuntimeEnvironment.getApplication(), address));
        click(editor.layoutDelete);
        FakeServer.settle();
        assertTrue(server.posted("address_delete").contains("address_id=3"));
        assertEquals("地址已删除", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void privacySwitchesToggle() {
        PrivacySettingActivity privacy = start(PrivacySettingActivity.class);
        // The two switches toggle independently: selecting one leaves the other off.
        click(privacy.ivMoney);
        assertTrue(privacy.ivMoney.isSelected() && !privacy.ivSell.isSelected());
        // A second tap turns ivMoney back off before ivSell is turned on.
        click(privacy.ivMoney);
        click(privacy.ivSell);
        assertTrue(!privacy.ivMoney.isSelected() && privacy.ivSell.isSelected());
    }

    @Test
    public void helpOpensFeedbackWhichSubmitsTheChosenType() {
        HelpActivity help = start(HelpActivity.class);
        // The feedback screen is only launched, not created, by this click, so the answers
        // registered next are in place before start() creates it and it loads its types.
        click(help.tvFeedback);
        server.answer("feedback_types", j("[{'id':'2','title':'Bug'},{'id':'4','title':'Idea'}]")).answer("report_error", "null");
        FeedbackActivity feedback = start(FeedbackActivity.class, next(help));
        assertEquals("Idea", text(row(feedback.recyclerView, 1), R.id.tvText));
        click(row(feedback.recyclerView, 1));
        feedback.etContent.setText("too slow");
        click(feedback.btnSubmit);
        FakeServer.settle();
        String form = server.posted("report_error");
        // The chosen row's id "4" is sent as error_id and the typed text as error.
        assertTrue(form, form.contains("error_id=4") && form.contains("error=too slow"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutListsTheLinksAndOpensThem() {
        // Banner entries become the link rows, with each link passed to the web screen as the
        // "url" extra.
        server.answer("pos_banner", j("[{'title':'Rules','link':'http://rules.example/'}]"));
        AboutActivity about = start(AboutActivity.class);
        assertTrue(about.tvVision.getText().toString().contains("V"));
        assertEquals("Rules", text(row(about.recyclerView, 0), R.id.tvText));
        click(row(about.recyclerView, 0));
        assertEquals("http://rules.example/", next(about).getStringExtra("url"));
        click(about.tvYSZC);
        // The privacy row opens a fixed address rather than a banner link.
        assertEquals("http://m.shop.example/pages/privacy.html", next(about).getStringExtra("url"));
        // A reply whose version is newer than the app's makes the check show the update dialog.
        server.answer("check_app_version", j("{'version':999,'url':'http://x.example/a.apk','content':'fixes','is_force':0}"));
        click(about.btnCheck);
        FakeServer.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.dc.drink.ui.apkupdate.UpVersionDialog);
    }

    @Test
    public void webPageLoadsItsUrl() {
        // The address given to createIntent is the one loaded into the WebView.
        WebViewActivity web = start(WebViewActivity.class, WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), "http://rules.example/"));
        assertEquals("http://rules.example/", shadowOf(web.webView).getLastLoadedUrl());
        // ivRight closes the web screen.
        click(web.ivRight);
        assertTrue(web.isFinishing());
    }

    @Test
    public void favouritesListOpensAnItemAndAddsAnotherToTheCart() {
        // is_auction decides the detail screen: "1" for item 0 leads to auction detail.
        answerList(server, "favorites", j("[{'goods_id':'5','title':'Red','price':'99','is_auction':'1'},{'goods_id':'6','title':'White','price':'10','is_auction':'0'}]"));
        server.answer("add_to_cart", "null");
        MyFavActivity fav = start(MyFavActivity.class);
        assertEquals("White", text(row(fav.recyclerView, 1), R.id.tvTitle));
        click(row(fav.recyclerView, 0));
        assertStarted(AuctionDetailActivity.class, fav);
        // The row's own button, not the row, adds the item to the cart by its goods_id.
        click(row(fav.recyclerView, 1).findViewById(R.id.btn));
        FakeServer.settle();
        assertTrue(server.posted("add_to_cart").contains("goods_id=6"));
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
    }
}
