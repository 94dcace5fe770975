/*
 * Drives the mall screens end to end under Robolectric. Each test queues canned JSON answers with
 * reply, starts a screen with start, then checks adapters, views and started intents, and reads
 * back the form the screen posted with server.posted. The mall tab tests reach HomeMallFragment
 * through MainActivity's fragment list. The list, hot ranking, new arrivals, 1499 sale and detail
 * tests start their own activities. The helpers and the fields server, app and GOODS come from
 * JobsTestBase. The assertions rely on GOODS holding two goods, the second titled Goods B with id
 * 12. Replies are queued before start because the screens load while starting; the failed-load
 * test starts with none queued.
 */
package com.dc.drink.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dc.drink.FakeServer;
import com.dc.drink.MainActivity;
import com.dc.drink.R;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.ui.fragment.HomeMallChildFragment;
import com.dc.drink.ui.fragment.HomeMallFragment;
import com.dc.drink.ui.fragment.HomeMallHotChildFragment;
import com.dc.drink.ui.fragment.Net1499Fragment;
import com.dc.drink.ui.fragment.NetXx1499Fragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs of the mall: the mall tab, goods lists, the 1499 sale, goods detail. */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest extends JobsTestBase {

    /**
     * Index 1 of MainActivity.fragmentList is the mall tab. If the tab order changes, this cast
     * throws ClassCastException.
     */
    HomeMallFragment mallTab(MainActivity main) {
        return (HomeMallFragment) main.fragmentList.get(1);
    }

    /**
     * A countdown of 125 seconds is 2 minutes 5 seconds, so the time text holds the minutes 02
     * followed by a full-width colon. layoutBtn6 opens MallListActivity with activity_type 9.
     */
    @Test
    public void mallTabShowsHotAndNewGoodsAndCountdownAndOpensACategory() {
        reply("goods_by_type", GOODS);
        reply("goods_sorted", "\"list\":[{\"id\":\"13\",\"title\":\"New C\"}]");
        reply("auction_countdown", "\"data\":{\"countdown\":125}");
        MainActivity main = start(MainActivity.class, null);
        HomeMallFragment mall = mallTab(main);
        assertEquals(2, mall.rxAdapter.getData().size());
        assertEquals("New C", mall.newAdapter.getData().get(0).getTitle());
        // The assertion message is the rendered text itself, so a failure shows what the countdown
        // actually displayed.
        assertTrue(mall.tvTime.getText().toString(), mall.tvTime.getText().toString().contains("02："));
        mall.layoutBtn6.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MallListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("activity_type"));
    }

    /**
     * Page 0 of the mall tab's pager fills from goods_tab_first. Tapping row 1 (Goods B) passes
     * its id 12 as act_key_newsid to MallDetailActivity.
     */
    @Test
    public void mallTabGoodsListShowsTheFirstTabAndOpensTheDetail() {
        reply("goods_tab_first", GOODS);
        MainActivity main = start(MainActivity.class, null);
        HomeMallChildFragment child = (HomeMallChildFragment) mallTab(main).pagerAdapter.getItem(0);
        assertEquals(2, child.adapter.getData().size());
        assertEquals("Goods B", text(child.recyclerView, 1, R.id.tvName));
        row(child.recyclerView, 1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MallDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("act_key_newsid"));
    }

    /**
     * Started for type 10, the first search posts goods_type=10. After btn2 is tapped twice, the
     * last posted form carries sort_type 1 and sort_status 2. It is also back at page 1, so
     * changing the sort restarts paging.
     */
    @Test
    public void mallListSearchesItsTypeAndResortsOnATab() {
        reply("search_goods", GOODS);
        MallListActivity activity = start(MallListActivity.class, MallListActivity.createIntent(app, "10"));
        assertEquals(2, activity.adapter.getData().size());
        assertTrue(server.posted("search_goods").contains("goods_type=10"));
        activity.btn2.performClick();
        click(activity.btn2);
        String form = server.posted("search_goods");
        assertTrue(form, form.contains("sort_type=1") && form.contains("sort_status=2") && form.contains("page=1"));
    }

    /**
     * btn4 opens the filter dialog, which asks goods_type_list for the screen's own type 5. The
     * test picks row 1 (type 7) in recyclerXL and degree 53 in recyclerJD, then taps btnSure. The
     * search then posts goods_type=5,7, so the starting type stays selected and the picked one is
     * appended. The dialog closes.
     */
    @Test
    public void mallListFilterDialogNarrowsTheSearchToTheChosenOptions() {
        reply("goods_type_list", "\"list\":{\"goods_type\":[{\"display\":\"A\",\"type\":\"5\"},{\"display\":\"B\",\"type\":\"7\"}],"
                + "\"degrees\":[{\"display\":\"53\",\"type\":\"53\"}],\"ml\":[],\"pinxiang\":[]}");
        reply("search_goods", GOODS);
        MallListActivity activity = start(MallListActivity.class, MallListActivity.createIntent(app, "5"));
        click(activity.btn4);
        assertTrue(server.posted("goods_type_list").contains("goods_type=5"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView types = dialog.findViewById(R.id.recyclerXL);
        assertEquals(2, types.getAdapter().getItemCount());
        row(types, 1).performClick();
        row(dialog.findViewById(R.id.recyclerJD), 0).performClick();
        click(dialog.findViewById(R.id.btnSure));
        String form = server.posted("search_goods");
        assertTrue(form, form.contains("goods_type=5,7") && form.contains("degrees=53"));
        assertFalse(dialog.isShowing());
    }

    /**
     * Only goods_by_type is answered, yet the pager has five tabs. Page 0's mallList and its
     * RecyclerView adapter both hold the two GOODS items.
     */
    @Test
    public void hotRankingShowsGoodsOfTheFirstTab() {
        reply("goods_by_type", GOODS);
        MallHotRankActivity activity = start(MallHotRankActivity.class, null);
        assertEquals(5, activity.pagerAdapter.getCount());
        HomeMallHotChildFragment page = (HomeMallHotChildFragment) activity.pagerAdapter.getItem(0);
        assertEquals(2, page.mallList.size());
        assertEquals(2, page.recyclerView.getAdapter().getItemCount());
    }

    /**
     * The two sort_list entries from service_info become the two tabs. The first tab's type 2 is
     * the sort_type of the initial goods_sorted request.
     */
    @Test
    public void newArrivalsShowSortTabsAndSortedGoods() {
        reply("service_info", "\"sort_list\":[{\"display\":\"Time\",\"type\":\"2\"},{\"display\":\"Price\",\"type\":\"3\"}]");
        reply("goods_sorted", GOODS);
        MallNewActivity activity = start(MallNewActivity.class, null);
        assertEquals(2, activity.homeTabs.size());
        assertEquals(2, activity.mallAdapter.getData().size());
        assertTrue(server.posted("goods_sorted").contains("sort_type=2"));
    }

    /**
     * Page 0 (Net1499Fragment) fills from hot_wine_list on start. Page 1 (NetXx1499Fragment) is
     * checked only after the pager moves to it and FakeServer.settle lets its new_wine_list
     * request finish. The test then returns to page 0. By the end, at least two hot_wine_list
     * requests must have been made. The reminder button on s1 opens the dialog, and layoutTime2
     * pops up a window. btnSure posts shop_id s1 with its remind_time1 of 5.
     */
    @Test
    public void sale1499ListsBothChannelsAndSetsAReminder() {
        reply("hot_wine_list", "\"list\":[{\"shop_id\":\"s1\",\"remind_time\":\"0\",\"remind_time1\":\"5\"}]");
        reply("new_wine_list", "\"list\":[{\"shop_id\":\"x1\",\"gl\":\"http://guide\"},{\"shop_id\":\"x2\"}]");
        reply("set_remind_times", "\"time\":\"1\"");
        Activity1499 activity = start(Activity1499.class, null);
        Net1499Fragment online = (Net1499Fragment) activity.pageFragments.get(0);
        assertEquals(1, online.list.size());
        activity.mViewPager.setCurrentItem(1, false);
        FakeServer.settle();
        assertEquals(2, ((NetXx1499Fragment) activity.pageFragments.get(1)).list.size());
        activity.mViewPager.setCurrentItem(0, false);
        FakeServer.settle();
        row(online.recyclerView, 0).findViewById(R.id.btnTixing).performClick();
        Dialog remind = ShadowDialog.getLatestDialog();
        remind.findViewById(R.id.layoutTime2).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        click(remind.findViewById(R.id.btnSure));
        String form = server.posted("set_remind_times");
        assertTrue(form, form.contains("shop_id=s1") && form.contains("remind_time1=5"));
        assertTrue(server.requests.stream().filter(r -> r.getPath().endsWith("hot_wine_list")).count() >= 2);
    }

    /**
     * The price shows as the yen sign before price 10, not old_price 15. recommendList and
     * likeList fill from the two GOODS replies. layoutAddCart starts hidden and appears after a
     * successful add_to_cart with goods_id 11. Favouriting posts goods_id 11 to
     * goods_auction_action and leaves btnFav selected. Buying opens CreateOrderActivity with
     * goods_id 11.
     */
    @Test
    public void goodsDetailShowsTheGoodsFavouritesItAndBuysIt() {
        reply("goods_appraisal", "\"detail\":{\"id\":\"11\",\"title\":\"Goods A\",\"price\":\"10\",\"old_price\":\"15\",\"status\":1,\"is_sc\":\"0\",\"jiagou\":\"3\",\"pic_list\":[]}");
        reply("goods_appraisal_list", GOODS);
        reply("goods_question_list", GOODS);
        reply("goods_auction_action", "\"data\":null");
        reply("add_to_cart", "\"data\":null");
        MallDetailActivity activity = start(MallDetailActivity.class, MallDetailActivity.createIntent(app, "11"));
        assertEquals("Goods A", activity.tvName.getText().toString());
        assertEquals("\u00a510", activity.tvPrice.getText().toString());
        assertEquals(2, activity.recommendList.size());
        assertEquals(2, activity.likeList.size());
        assertEquals(View.GONE, activity.layoutAddCart.getVisibility());
        click(activity.btnAddCart);
        assertTrue(server.posted("add_to_cart").contains("goods_id=11"));
        assertEquals(View.VISIBLE, activity.layoutAddCart.getVisibility());
        click(activity.btnFav);
        assertTrue(server.posted("goods_auction_action").contains("goods_id=11"));
        assertTrue(activity.btnFav.isSelected());
        activity.btnBuy.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("goods_id"));
    }

    /**
     * With no replies queued the detail never loads. Tapping the seller area starts nothing, and
     * the favourite tap posts nothing, which server.posted reports as null.
     */
    @Test
    public void goodsDetailThatFailedToLoadIgnoresSellerAndFavouriteTaps() {
        MallDetailActivity activity = start(MallDetailActivity.class, MallDetailActivity.createIntent(app, "11"));
        click(activity.layoutUser);
        click(activity.btnFav);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(server.posted("goods_auction_action"));
    }

    /**
     * Without a login the cart icon starts nothing; after FakeServer.login it opens CartActivity.
     * A CODE_REFRESH_CART_DOT event with count 3 shows the dot reading 3, and a count of 0 hides
     * it again. The fragment is therefore subscribed to the default EventBus while it is shown.
     */
    @Test
    public void mallTabCartNeedsALoginAndShowsTheCartCount() {
        MainActivity main = start(MainActivity.class, null);
        HomeMallFragment mall = mallTab(main);
        assertEquals(View.GONE, mall.ivCartDot.getVisibility());
        mall.ivCart.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        FakeServer.login();
        mall.ivCart.performClick();
        assertEquals(CartActivity.class.getName(), startedClass(main));
        EventBus.getDefault().post(new EventMsg<>(EventMsg.CODE_REFRESH_CART_DOT, 3));
        assertEquals(View.VISIBLE, mall.ivCartDot.getVisibility());
        assertEquals("3", mall.ivCartDot.getText().toString());
        EventBus.getDefault().post(new EventMsg<>(EventMsg.CODE_REFRESH_CART_DOT, 0));
        assertEquals(View.GONE, mall.ivCartDot.getVisibility());
    }

    /**
     * Row 0 has remind_time 300 and row 1 an empty one; only row 1's button opens a dialog. The
     * set_remind_times answer is put whole into server.answers, giving status 0 and msg too late.
     * The screen shows that msg as a toast.
     */
    @Test
    public void sale1499OffersTheReminderOnlyWithoutOneAndShowsTheServersRefusal() {
        reply("hot_wine_list", "\"list\":[{\"shop_id\":\"s1\",\"remind_time\":\"300\"},{\"shop_id\":\"s2\",\"remind_time\":\"\"}]");
        server.answers.put("/api/set_remind_times", "{\"status\":0,\"msg\":\"too late\"}");
        Activity1499 activity = start(Activity1499.class, null);
        RecyclerView list = ((Net1499Fragment) activity.pageFragments.get(0)).recyclerView;
        row(list, 0).findViewById(R.id.btnTixing).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        row(list, 1).findViewById(R.id.btnTixing).performClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
        assertTrue(server.posted("set_remind_times").contains("shop_id=s2"));
        assertEquals("too late", toast());
    }
}
