/*
 * Robolectric tests of the home screen and first-start consent in MainActivity, plus the older
 * HomeMainFragmentBackup search page. Each test primes the FakeServer rule with answers per
 * endpoint, builds the activity and settles the server before reading views. Then it clicks and
 * checks either the next started activity or the form posted to an endpoint. click() idles the
 * main looper after each tap. nextScreen() takes the next started intent off the application
 * shadow, so successive calls each see one new screen. Consent is kept in SPUtils under
 * key_apply_proctocol, and the consent tests remove that key first so the dialog appears.
 */
package com.dc.drink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.dc.drink.ui.activity.AuctionActivity;
import com.dc.drink.ui.activity.DetailActivity;
import com.dc.drink.ui.activity.EvaluateChoseActivity;
import com.dc.drink.ui.activity.JLRankActivity;
import com.dc.drink.ui.activity.LoginForCodeActivity;
import com.dc.drink.ui.activity.MarketActivity;
import com.dc.drink.ui.activity.NewsActivity;
import com.dc.drink.ui.activity.SearchGuideActivity;
import com.dc.drink.ui.activity.WebViewActivity;
import com.dc.drink.ui.fragment.HomeMainFragmentBackup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.common.UserManager;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * JUnit rule holding the fake backend; answers registered on it apply only to the current
     * test.
     */
    @Rule
    public FakeServer server = new FakeServer();

    /**
     * Logs out first, so each test sees the signed-out home page whatever an earlier test left in
     * UserManager.
     */
    private View home() {
        UserManager.logout();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Settles before the fragment's views are read, since lists, news and countdown are filled
        // from the answered requests.
        FakeServer.settle();
        // The first entry of fragmentList is the home page fragment; tests search its root view by
        // id.
        return activity.fragmentList.get(0).getView();
    }

    /**
     * Returns null rather than throwing when no activity was started, so a missing navigation
     * fails on assertEquals with a readable message.
     */
    private static String nextScreen() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void click(View view) {
        view.performClick();
        // Idles after the click so posted work from the click handler runs before the test
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homePageShowsMarketsChoiceGoodsNewsAndCountdown() {
        // Two markets and one mall good, so the two list counts below can be told apart. 3725
        // seconds is 1 h 2 min 5 s, which gives the expected "01：02：" prefix checked below.
        server.answer("market_list", "[{\"cycleId\":\"c1\",\"title\":\"M1\",\"curprice\":\"100\"},{\"cycleId\":\"c2\",\"title\":\"M2\"}]")
                .answer("mall_list", "[{\"id\":\"g1\",\"title\":\"G1\",\"price\":\"9\"}]")
                .answer("countdown", "{\"countdown\":3725}")
                .answer("home_banner", "{\"img\":\"\"}");
        // Sets the full response body, with status 1 and a top-level list of two titles, for the
        // news endpoint.
        server.answers.put("/api/news_list", "{\"status\":1,\"list\":[{\"news_title\":\"N1\"},{\"news_title\":\"N2\"}]}");
        View home = home();
        RecyclerView markets = home.findViewById(R.id.recyclerViewReP);
        assertEquals(2, markets.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.recyclerViewNew)).getAdapter().getItemCount());
        ViewGroup news = home.findViewById(R.id.tvNews);
        assertEquals(2, news.getChildCount());
        assertEquals("N1", ((TextView) news.getChildAt(0)).getText().toString());
        // Only the hour and minute prefix is checked, so a second that ticks during the test
        // cannot break the assertion.
        assertTrue(text(home, R.id.tvTime), text(home, R.id.tvTime).startsWith("倒计时  01：02："));
        // RecyclerView creates view holders only after measure and layout, and
        // findViewHolderForAdapterPosition would return null without these two calls.
        markets.measure(0, 0);
        markets.layout(0, 0, 1080, 2000);
        click(markets.findViewHolderForAdapterPosition(0).itemView);
        // The row for position 0 must carry its market's cycleId "c1" to DetailActivity.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c1", detail.getStringExtra("cycleId"));
    }

    @Test
    public void homeEntryButtonsOpenTheirScreens() {
        View home = home();
        // ids and screens are parallel arrays: index i of ids must open screens[i]. Button 3 and
        // the hot "more" entry both lead to AuctionActivity.
        int[] ids = {R.id.layoutSearch, R.id.layoutNews, R.id.layoutBtn1, R.id.layoutBtn2, R.id.layoutBtn3, R.id.layoutHotMore};
        Class<?>[] screens = {SearchGuideActivity.class, NewsActivity.class, MarketActivity.class, JLRankActivity.class,
                AuctionActivity.class, AuctionActivity.class};
        // Each click's intent is consumed by nextScreen(), so every iteration checks only the
        // screen that its own click opened.
        for (int i = 0; i < ids.length; i++) {
            click(home.findViewById(ids[i]));
            assertEquals(screens[i].getName(), nextScreen());
        }
    }

    @Test
    public void homePageFallsBackWhenNewsFailsAndCountdownIsOver() {
        // Only the countdown is answered. The news request gets no answer, so the page must show
        // its single fallback line.
        server.answer("countdown", "{\"countdown\":0}");
        View home = home();
        ViewGroup news = home.findViewById(R.id.tvNews);
        assertEquals(1, news.getChildCount());
        assertEquals("醇品汇提供更多优质资讯请点击查看", ((TextView) news.getChildAt(0)).getText().toString());
        // A countdown of 0 shows the fixed ended text rather than an hour, minute and second
        // reading.
        assertEquals("倒计时  00：00", text(home, R.id.tvTime));
    }

    @Test
    public void appraisalAndConsignEntriesAskForLoginFirst() {
        View home = home();
        click(home.findViewById(R.id.layoutBtn4));
        assertEquals(LoginForCodeActivity.class.getName(), nextScreen());
        FakeServer.login();
        click(home.findViewById(R.id.layoutBtn5));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EvaluateChoseActivity.class.getName(), chooser.getComponent().getClassName());
    }

    @Test
    public void firstStartAsksForConsentAndRemembersTheAgreement() {
        // Removing the stored flag makes MainActivity treat this as a first start and show the
        // consent dialog.
        SPUtils.getInstance().remove("key_apply_proctocol");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // The first clickable span in the consent text is tapped directly, as Robolectric does not
        // route a view click to spans. It must open WebViewActivity.
        TextView content = consent.findViewById(R.id.remind_content);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        assertEquals(WebViewActivity.class.getName(), nextScreen());
        // Agreeing must close the dialog, store true under the key, and leave the activity
        // running.
        click(consent.findViewById(R.id.btn_sure));
        assertFalse(consent.isShowing());
        assertTrue(SPUtils.getInstance().getBoolean("key_apply_proctocol"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void decliningConsentClosesTheAppAndAgreementIsNotAskedAgain() {
        // Declining must finish the activity and leave the flag false. The flag is then set by
        // hand, and a new MainActivity must not show the dialog again.
        SPUtils.getInstance().remove("key_apply_proctocol");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        assertTrue(activity.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("key_apply_proctocol"));
        SPUtils.getInstance().put("key_apply_proctocol", true);
        // Clears the remembered latest dialog, so the check below sees only a dialog shown by the
        // second activity.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Passes either when no dialog was created or when one exists but is not showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void olderHomePageSearchesWithTheChosenTypeAndYear() {
        // raw() registers answer fragments: two wine types, one year and an empty search result.
        server.raw("wine_types", "'list':[{'type_name':'酱香'},{'type_name':'浓香'}]");
        server.raw("wine_years", "'list':[{'year':'2015'}]");
        server.raw("wine_search", "'list':[]");
        MarketActivity host = server.start(MarketActivity.class, null);
        HomeMainFragmentBackup page = new HomeMainFragmentBackup();
        // The backup page is placed into MarketActivity's container with commitNow, so it is
        // attached before the settle below.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, page).commitNow();
        FakeServer.settle();
        String search = server.posted("wine_search");
        // With nothing chosen, the first type and the single year 2015 are posted, the year as
        // both start_year and end_year.
        assertTrue(search, search.contains("wine_type=酱香") && search.contains("start_year=2015") && search.contains("end_year=2015"));
        // Exact 1080 by 100 specs lay out the horizontal type list, so that the holder for
        // position 1 exists to be clicked.
        page.recyclerType.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        page.recyclerType.layout(0, 0, 1080, 100);
        // The click goes to the tvCategory view inside the row, since that view carries the
        // listener. Choosing row 1 must post a new search with its type.
        click(page.recyclerType.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvCategory));
        FakeServer.settle();
        assertTrue(server.posted("wine_search").contains("wine_type=浓香"));
    }
}
