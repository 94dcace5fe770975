/*
 * Covers the news, search and message screens: category tabs and article lists, article detail,
 * search guide words and history, search results with sort and filter, message summary, list and
 * deletion, and their refusal paths. Replies are registered with server.raw using single-quote
 * fragments, screens are started through server.start, and FakeServer.startedNext checks the class
 * of the next launched screen and returns its intent for extra checks. Loads that the screens put
 * behind a delay are reached by refresh(), which moves simulated time ahead and then settles the
 * server.
 */
package com.dc.drink.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.dc.drink.FakeServer;
import com.dc.drink.R;
import com.dc.drink.ui.fragment.HomeNewsChildFragment;
import com.dc.drink.ui.fragment.SearchAllFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NewsSearchMessageJobsTest {
    @Rule
    public FakeServer server = new FakeServer();

    @Test
    public void newsByCategoryShowsTabsAndListsAndOpensAnArticle() {
        // Two categories give two tabs, titled by name in order.
        server.raw("news_categories", "'list':[{'name':'Top','news_type':'1'},{'name':'Policy','news_type':'2'}]");
        server.raw("news_list", "'list':[{'id':'n1','news_title':'Prices rise','type':0},{'id':'n2','news_title':'Harvest','type':0}]");
        NewsActivity activity = server.start(NewsActivity.class, null);
        assertEquals(2, activity.pagerAdapter.getCount());
        assertEquals("Policy", activity.pagerAdapter.getPageTitle(1));
        // The first tab's fragment has already loaded news_list during start, asking for pages of
        // 10.
        HomeNewsChildFragment page = (HomeNewsChildFragment) activity.pagerAdapter.getItem(0);
        assertEquals(2, page.adapter.getData().size());
        assertTrue(server.posted("news_list").contains("pageSize=10"));
        // The item click listener is called directly at position 1, so the article opened is "n2".
        page.adapter.getOnItemClickListener().onItemClick(page.adapter, page.recyclerView, 1);
        assertEquals("n2", FakeServer.startedNext(activity, NewsDetailActivity.class).getStringExtra("act_key_newsid"));
    }

    @Test
    public void newsArticleShowsTitleTimeAndBody() {
        server.raw("news_detail", "'data':{'news_title':'Prices rise','createtime':'2021-03-07','content':'<p>Body text</p>'}");
        NewsDetailActivity activity = server.start(NewsDetailActivity.class, NewsDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "n1"));
        assertTrue(server.posted("news_detail").contains("news_id=n1"));
        assertEquals("Prices rise", activity.tvTitle.getText().toString());
        assertEquals("2021-03-07", activity.tvTime.getText().toString());
        // The body is HTML rendered to text, which adds trailing line breaks after the paragraph,
        // hence the trim.
        assertEquals("Body text", activity.tvContent.getText().toString().trim());
    }

    @Test
    public void searchGuideShowsHotWordsAndSearchesATappedWord() {
        server.raw("home_top_list", "'list':[{'word':'Feitian'},{'word':'Wuliang'}]");
        server.raw("paged_home_list", "'list':[{'word':'Hot'}]");
        SearchGuideActivity activity = server.start(SearchGuideActivity.class, null);
        // home_top_list fills the first flow layout with two words and paged_home_list fills the
        // second with one.
        assertEquals(2, activity.flowlayout.getChildCount());
        assertEquals(1, activity.flowlayout2.getChildCount());
        activity.flowlayout.getChildAt(1).performClick();
        assertEquals("Wuliang", FakeServer.startedNext(activity, SearchActivity.class).getStringExtra("search_string"));
        // A tapped word is searched directly without being copied into the search box.
        assertEquals("", activity.etSearch.getText().toString());
        server.raw("clear_search_history", "'data':null");
        activity.ivDelete.performClick();
        FakeServer.settle();
        // After clearing the history, the first flow layout is emptied.
        assertEquals(0, activity.flowlayout.getChildCount());
    }

    @Test
    public void searchResultsListTheFoundGoods() {
        server.raw("search_goods", "'list':[{'id':'g1','title':'Feitian','price':'10'},{'id':'g2','title':'Feitian 2'}]");
        SearchActivity activity = server.start(SearchActivity.class, SearchActivity.newIntent(RuntimeEnvironment.getApplication(), "Feitian"));
        String form = server.posted("search_goods");
        // The query goes out as goods_title and starts at page 1; both goods are listed even
        // though one has no price.
        assertTrue(form, form.contains("goods_title=Feitian") && form.contains("page=1"));
        assertEquals(2, activity.searchFragment.mallAdapter.getData().size());
        assertEquals("Feitian", activity.etSearch.getText().toString());
    }

    @Test
    public void messageCategoriesShowUnreadCountAndOpenTheList() {
        server.raw("message_summary", "'data':{'count':3,'tm':'10:30'}");
        MessageActivity activity = server.start(MessageActivity.class, null);
        // The summary is asked for with type=1.
        assertTrue(server.posted("message_summary").contains("type=1"));
        assertEquals(View.VISIBLE, activity.ivMsgNum.getVisibility());
        // A non-zero count makes the badge visible and shows the number.
        assertEquals("3", activity.ivMsgNum.getText().toString());
        assertEquals("10:30", activity.tvTime.getText().toString());
        activity.layoutMsg.performClick();
        FakeServer.startedNext(activity, MessageInfoActivity.class);
    }

    @Test
    public void messageListShowsMessagesAndLongPressDeletesOne() {
        server.raw("messages", "'data':[{'id':'m1','title':'Shipped'},{'id':'m2','title':'Paid'}]");
        MessageInfoActivity activity = server.start(MessageInfoActivity.class, null);
        assertEquals(2, activity.adapter.getData().size());
        server.raw("message_delete", "'data':null");
        // The messages answer is replaced before the delete, so a reload after deleting returns
        // one item.
        server.raw("messages", "'data':[{'id':'m1','title':'Shipped'}]");
        // Long-pressing position 1 targets "m2"; the deletion only happens after confirming in the
        // dialog.
        activity.adapter.getOnItemLongClickListener().onItemLongClick(activity.adapter, activity.recyclerView, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_sure).performClick();
        FakeServer.settle();
        assertTrue(server.posted("message_delete").contains("msg_info_id=m2"));
        assertEquals(1, activity.adapter.getData().size());
    }

    @Test
    public void newsFallsBackToOneTabWhenCategoriesFailAndAnArticleNeedsAnId() {
        // No categories are answered, so the screen falls back to one default tab.
        NewsActivity news = server.start(NewsActivity.class, null);
        assertEquals(1, news.pagerAdapter.getCount());
        assertEquals("要闻", news.pagerAdapter.getPageTitle(0));
        NewsDetailActivity article = server.start(NewsDetailActivity.class, NewsDetailActivity.newIntent(RuntimeEnvironment.getApplication(), ""));
        assertEquals("详情获取异常", ShadowToast.getTextOfLatestToast());
        assertTrue(article.isFinishing());
        // An empty id is refused before any request: the article shows the failure toast and
        // closes.
        assertNull(server.posted("news_detail"));
    }

    @Test
    public void blankSearchIsRefusedWithAPrompt() {
        SearchGuideActivity activity = server.start(SearchGuideActivity.class, null);
        activity.etSearch.setText("   ");
        // Simulates the keyboard's search key; text of spaces only is refused and nothing is
        // started.
        activity.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void searchSortTabFlipsItsOrderOnlyOnASecondTap() {
        server.raw("search_goods", "'list':[{'id':'g1','title':'Feitian'}]");
        SearchActivity activity = server.start(SearchActivity.class, SearchActivity.newIntent(RuntimeEnvironment.getApplication(), "Feitian"));
        SearchAllFragment results = activity.searchFragment;
        results.btn3.performClick();
        refresh();
        String form = server.posted("search_goods");
        // The first tap on the third sort tab sends sort_type 2 with sort_status 1.
        assertTrue(form, form.contains("sort_type=2") && form.contains("sort_status=1"));
        results.btn3.performClick();
        refresh();
        // A second tap on the same tab flips sort_status to 2; posted() gives the latest form for
        // the path.
        assertTrue(server.posted("search_goods").contains("sort_status=2"));
    }

    @Test
    public void searchFilterSendsTheChosenWineType() {
        server.raw("search_goods", "'list':[]");
        // The filter dialog loads its options from goods_type_list; only the wine types have
        // entries here.
        server.raw("goods_type_list", "'list':{'goods_type':[{'type':'t1','display':'A'},{'type':'t2','display':'B'}],'degrees':[],'ml':[],'pinxiang':[]}");
        SearchActivity activity = server.start(SearchActivity.class, SearchActivity.newIntent(RuntimeEnvironment.getApplication(), "Feitian"));
        activity.searchFragment.btn4.performClick();
        FakeServer.settle();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerXL);
        // Measuring with zero (unspecified) specs and then laying out binds the option rows so
        // position 1 can be tapped.
        types.measure(0, 0);
        types.layout(0, 0, 1080, 1920);
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        // Confirming applies the chosen type "t2" and reloads the results.
        refresh();
        assertTrue(server.posted("search_goods").contains("goods_type=t2"));
    }

    /**
     * Moves simulated time 2 seconds ahead so delayed reloads run, then lets the server answer
     * them.
     */
    private static void refresh() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        FakeServer.settle();
    }

    @Test
    public void refusedMessageDeleteShowsTheServerMessage() {
        server.raw("messages", "'data':[{'id':'m1','title':'Shipped'}]");
        server.answers.put("/api/message_delete", "{\"status\":0,\"msg\":\"already gone\"}");
        MessageInfoActivity activity = server.start(MessageInfoActivity.class, null);
        // Calls the delete directly without the confirm dialog; the refusal's msg is toasted and
        // the list keeps its item.
        activity.deleteMessage("m1");
        FakeServer.settle();
        assertEquals("already gone", ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.adapter.getData().size());
    }
}
