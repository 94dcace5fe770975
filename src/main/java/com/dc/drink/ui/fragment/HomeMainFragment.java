/*
 * Builds the home screen and fills it from the server. initView sizes the top bar and the promo
 * banner, wires the news marquee, refresh layout, two lists and the category tab pager, then calls
 * loadAllData. loadAllData starts five independent ShopApi requests, and each callback parses the
 * JSON, checks its status through AppUtils.requestSucceed and updates only its own view. State is
 * shared through the lists handed to the adapters and through countDownTimer, which asks the
 * server for a new countdown each time it ends and is cancelled in onDestroyView. Pull-to-refresh
 * repeats the loads, taps open other activities, and a bus event swaps the message icon.
 */
package com.dc.drink.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import app.common.UserManager;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.ui.fragment.BaseFragment;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.HomeTabEntity;
import com.dc.drink.model.Mall;
import com.dc.drink.model.NewsDetail;
import com.dc.drink.model.PmMarket;
import com.dc.drink.ui.activity.Activity1499;
import com.dc.drink.ui.activity.AuctionActivity;
import com.dc.drink.ui.activity.DetailActivity;
import com.dc.drink.ui.activity.EvaluateChoseActivity;
import com.dc.drink.ui.activity.JLRankActivity;
import com.dc.drink.ui.activity.MarketActivity;
import com.dc.drink.ui.activity.NewsActivity;
import com.dc.drink.ui.activity.SearchGuideActivity;
import app.adapter.HomeMallTabPagerAdapter;
import app.adapter.HomePmMarketAdapter;
import app.adapter.MallChoicenessAdapter;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.EventBusUtil;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.utils.view.ScreenBangUtil;
import com.dc.drink.view.SimpleBoldPagerTitleView;
import com.dc.drink.view.UpMarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.json.JSONObject;

//首页主页
public class HomeMainFragment extends BaseFragment {

    /**
     * Views injected by ButterKnife from R.layout.fragment_main. They are only usable once
     * initView has run.
     */
    @BindView(R.id.layoutTop)
    LinearLayout layoutTop;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.layoutHotMore)
    LinearLayout layoutHotMore;
    @BindView(R.id.layout1499)
    RelativeLayout layout1499;

    @BindView(R.id.layoutNews)
    LinearLayout layoutNews;
    @BindView(R.id.tvNews)
    UpMarqueeView tvNews;

    @BindView(R.id.recyclerViewReP)
    RecyclerView recyclerViewReP;
    @BindView(R.id.recyclerViewNew)
    RecyclerView recyclerViewNew;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.ivMsg)
    ImageView ivMsg;
    @BindView(R.id.ivMsgDot)
    ImageView ivMsgDot;

    @BindView(R.id.layoutBtn1)
    RelativeLayout layoutBtn1;
    @BindView(R.id.layoutBtn2)
    RelativeLayout layoutBtn2;
    @BindView(R.id.layoutBtn3)
    RelativeLayout layoutBtn3;
    @BindView(R.id.layoutBtn4)
    RelativeLayout layoutBtn4;
    @BindView(R.id.layoutBtn5)
    RelativeLayout layoutBtn5;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.ivBanner)
    ImageView ivBanner;
    @BindView(R.id.layoutSearch)
    LinearLayout layoutSearch;


    /**
     * Holds at most one running timer. startCountdown cancels the old one before replacing it, and
     * onDestroyView cancels it and sets it to null.
     */
    private CountDownTimer countDownTimer;//活动倒计时
    /**
     * The four category tabs, filled by initTabList. The pager adapter and the navigator adapter
     * both read this same list, so its size sets both the page count and the title count.
     */
    private ArrayList<HomeTabEntity> tabList = new ArrayList<>();

    private HomeMallTabPagerAdapter tabPagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Left empty. The first fetch happens at the end of initView, and later fetches come from
     * pull-to-refresh.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // The cast to Activity requires the fragment's context to be an Activity, or a
        // ClassCastException is thrown here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutTop.getLayoutParams();
        // The bar's height is the header height from ScreenBangUtil plus SizeUtils.dp2px(45.0F). The top
        // padding below is that same header height, so the bar's own content sits beneath it.
        layoutParams.height = ScreenBangUtil.getPhoneHeaderHeight((Activity) context) + SizeUtils.dp2px(45.0F);
        layoutTop.setLayoutParams(layoutParams);
        layoutTop.setPadding(0, ScreenBangUtil.getPhoneHeaderHeight((Activity) context), 0, 0);

        //1499活动banner
        LinearLayout.LayoutParams layout1499LayoutParams = (LinearLayout.LayoutParams) layout1499.getLayoutParams();
        // The banner height is computed from the width left after subtracting SizeUtils.dp2px(32.0F), scaled
        // by 194/1035. The multiplication happens before the integer division so the result is not
        // truncated early. For example, a remainder of 1000 gives 1000 * 194 / 1035 = 187.
        layout1499LayoutParams.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32.0F)) * 194 / 1035;
        layout1499.setLayoutParams(layout1499LayoutParams);

        tvTime.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        //跑马灯点击
        tvNews.setOnItemClickListener((position, view) -> {
            startActivity(new Intent(context, NewsActivity.class));
        });

        // Starts hidden. onEventMsg only swaps the message icon's image and keeps this dot hidden.
        ivMsgDot.setVisibility(View.GONE);

        // Order matters here. initRecyclerViews must create marketAdapter and mallAdapter before
        // loadAllData, because the success callbacks call notifyDataSetChanged on them.
        initRefreshLayout();
        initRecyclerViews();

        initTabList();

        loadAllData();
    }


    /**
     * Pull-to-refresh handler. It re-sends all five requests and posts CODE_HOME_MALL_BOTTOM on
     * the event bus. finishRefresh is called straight after the requests are sent, not from their
     * callbacks, so the spinner stops before any data arrives.
     */
    private void refreshAll() {
        loadAllData();
        EventBusUtil.sendEvent(new EventMsg<>(EventMsg.CODE_HOME_MALL_BOTTOM));
        refreshLayout.finishRefresh();//刷新加载状态
    }

    /**
     * The five requests run independently, and none waits for another. If one fails, only its own
     * section stays as it was.
     */
    private void loadAllData() {
        loadBanner();
        loadCountdown();
        loadNews();
        loadMarketList();
        loadMallList();
    }

    /**
     * Backs marketAdapter. The load callback refills this same list object in place, so the
     * adapter sees the new rows once notified.
     */
    private List<PmMarket> marketList = new ArrayList<>();
    private HomePmMarketAdapter marketAdapter;

    /**
     * Replaces the grid contents only when the status check passes. A bad status, a parse error or
     * a network error leaves the previous items on screen.
     */
    private void loadMarketList() {
        ShopApi.getMarketList(new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        // Parses the "data" field as an array of PmMarket.
                        List<PmMarket> newsList = GsonUtils.jsonToArrayList(object.optString("data"), PmMarket.class);
                        marketList.clear();
                        marketList.addAll(newsList);
                        marketAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException exception) {
                exception.printStackTrace();
            }
        });
    }

    /**
     * Fetches the seconds left in the current promotion. The reply is read from the "countdown"
     * field of the "data" object, and a missing field counts as 0. A network error does nothing,
     * so no timer starts and no retry is made.
     */
    private void loadCountdown() {
        ShopApi.getCountdown(new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        JSONObject jsonObject = object.optJSONObject("data");
                        if (jsonObject != null) {
                            long second = jsonObject.optLong("countdown", 0);
                            startCountdown(second);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException exception) {

            }
        });
    }

    /**
     * Loads the banner image URL from data.img into ivBanner with rounded corners. The mipmap
     * resource passed along is the fallback image. If "data" is missing or the status fails, the
     * banner is left unchanged.
     */
    private void loadBanner() {
        ShopApi.getHomeBanner(new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        JSONObject jsonObject = object.optJSONObject("data");
                        if (jsonObject != null) {
                            String img = jsonObject.optString("img");
                            GlideUtils.loadRoundedCorners(img, ivBanner, 5, R.mipmap.ic_home_banner_top);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException exception) {
                exception.printStackTrace();
            }
        });
    }

    /**
     * Backs mallAdapter in the horizontal list, and is refilled in place just like marketList.
     */
    private List<Mall> mallList = new ArrayList<>();
    private MallChoicenessAdapter mallAdapter;

    private void loadMallList() {
        //获取为你精选
        ShopApi.getMallList(new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        // Parses the "data" field as an array of Mall.
                        List<Mall> mallLists = GsonUtils.jsonToArrayList(object.optString("data"), Mall.class);
                        mallList.clear();
                        mallList.addAll(mallLists);
                        mallAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException exception) {
                exception.printStackTrace();
            }
        });
    }

    /**
     * The marquee items. The list is cleared and reused on each load, so the marquee is always
     * given only the latest set.
     */
    private List<View> newsViews = new ArrayList<>();

    /**
     * Unlike the other loads, news is read from the top-level "list" field. An empty list, a parse
     * exception or a network error all fall back to showDefaultNews. A failed status check changes
     * nothing.
     */
    private void loadNews() {
        ShopApi.getNewsList("", 1, 3, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        List<NewsDetail> list = GsonUtils.jsonToArrayList(object.optString("list"), NewsDetail.class);
                        if (list.size() > 0) {
                            newsViews.clear();
                            for (NewsDetail news : list) {
                                // Each headline is a separately inflated item_upview, which this
                                // code casts to TextView. The layout's root must therefore be a
                                // TextView.
                                TextView tvTitle = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_upview, null);
                                tvTitle.setText(news.getNews_title());
                                newsViews.add(tvTitle);
                            }
                            tvNews.setViews(newsViews);
                        } else {
                            showDefaultNews();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showDefaultNews();
                }
            }

            @Override
            public void onError(ApiException exception) {
                exception.printStackTrace();
                showDefaultNews();
            }
        });
    }

    /**
     * Puts a single fixed text item into the marquee so it never stays empty after a failed or
     * empty news load.
     */
    private void showDefaultNews() {
        newsViews.clear();
        TextView tvTitle = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_upview, null);
        tvTitle.setText("醇品汇提供更多优质资讯请点击查看");
        newsViews.add(tvTitle);
        tvNews.setViews(newsViews);
    }


    /**
     * One ButterKnife handler for every tappable header and shortcut, dispatched on the view id.
     * layoutHotMore and layoutBtn3 both open AuctionActivity.
     */
    @OnClick({R.id.layout1499, R.id.layoutSearch, R.id.layoutHotMore, R.id.layoutBtn1, R.id.layoutBtn2, R.id.layoutBtn3,
            R.id.layoutBtn4, R.id.layoutBtn5, R.id.layoutNews, R.id.ivMsg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout1499://1499活动
                startActivity(new Intent(context, Activity1499.class));
                break;
            case R.id.layoutSearch:
                startActivity(new Intent(context, SearchGuideActivity.class));
                break;
            case R.id.ivMsg:
                ActivityJumpUtils.toMessageActivity(context);
                break;
            case R.id.layoutNews:
                startActivity(new Intent(context, NewsActivity.class));
                break;
            case R.id.layoutHotMore://拍卖
                startActivity(new Intent(context, AuctionActivity.class));
                break;
            case R.id.layoutBtn1:
                //周期购
                startActivity(new Intent(context, MarketActivity.class));
                break;
            case R.id.layoutBtn2:
                //九鼎榜
                startActivity(new Intent(context, JLRankActivity.class));
                break;
            case R.id.layoutBtn3://拍卖
                startActivity(new Intent(context, AuctionActivity.class));
                break;
            case R.id.layoutBtn4://鉴藏中心
                // Proceeds only if UserManager.checkLogin() returns true. Otherwise nothing is
                // started here. Buttons 4 and 5 open the same chooser and differ only in the int
                // passed to createChoseIntent.
                if (UserManager.checkLogin()) {
                    startActivity(EvaluateChoseActivity.createChoseIntent(context, 2));
                }
                break;
            case R.id.layoutBtn5://寄售
                if (UserManager.checkLogin()) {
                    startActivity(EvaluateChoseActivity.createChoseIntent(context, 1));
                }
                break;
        }
    }

    private void initRefreshLayout() {
        //设置经典样式的 Header 与 Footer
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // Load-more is switched off, so the empty load-more listener below is never triggered and
        // only pull-down refresh is active.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                refreshAll();
            }

        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
            }
        });
    }


    /**
     * Sets up two lists. recyclerViewReP is a two-column vertical grid of market items, and
     * recyclerViewNew is a single horizontal row of mall items.
     */
    private void initRecyclerViews() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerViewReP.setLayoutManager(gridLayoutManager);
        // Turning off the item animator means notifyDataSetChanged redraws the rows without the
        // default change animation.
        recyclerViewReP.setItemAnimator(null);
        marketAdapter = new HomePmMarketAdapter(marketList);
        recyclerViewReP.setAdapter(marketAdapter);

        marketAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // getItem is cast to PmMarket. The detail screen is keyed by the item's cycle id.
                PmMarket market = (PmMarket) adapter.getItem(position);
                startActivity(DetailActivity.newIntent(context, market.getCycleId()));
            }
        });

        //为你精选
        LinearLayoutManager gridLayoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewNew.setLayoutManager(gridLayoutManager1);
        recyclerViewNew.setItemAnimator(null);
        mallAdapter = new MallChoicenessAdapter(mallList);
        recyclerViewNew.setAdapter(mallAdapter);

        mallAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Mall mall = (Mall) adapter.getItem(position);
                ActivityJumpUtils.toMallDetail(context, mall);
            }
        });
    }

    /**
     * Builds the tab pager and its title bar. It must run after tabList is filled, which
     * initTabList ensures by calling it last.
     */
    private void initMagicIndicator() {
        tabPagerAdapter = new HomeMallTabPagerAdapter(getChildFragmentManager(), true, tabList);
        mViewPager.setAdapter(tabPagerAdapter);
        // A limit equal to the tab count, four here, keeps every tab's page alive instead of
        // rebuilding pages as the user swipes.
        mViewPager.setOffscreenPageLimit(tabList.size());

        magicIndicator.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.transparent));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList == null ? 0 : tabList.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is grey when unselected and dark when selected. A tap jumps the pager
                // to that index.
                SimpleBoldPagerTitleView simplePagerTitleView = new SimpleBoldPagerTitleView(context);
                simplePagerTitleView.setText(tabList.get(index).getTabTitle());
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_999));
                simplePagerTitleView.setSelectedColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_333));
                simplePagerTitleView.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.transparent));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY draws an underline of the fixed 25dp width set below, not one sized
                // to the title text.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3));
                indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 25));
                indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(com.blankj.utilcode.util.ColorUtils.getColor(R.color.app_theme_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Binding links pager scrolling to the indicator, so the underline and selected title
        // follow swipes as well as taps.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * Fixed tabs, each with a title and an id string passed to HomeTabEntity. Clearing first keeps
     * the list at exactly four entries if this method runs again.
     */
    private void initTabList() {
        tabList.clear();
        tabList.add(new HomeTabEntity("普茅", "5"));
        tabList.add(new HomeTabEntity("生肖", "9"));
        tabList.add(new HomeTabEntity("陈酿", "10"));
        tabList.add(new HomeTabEntity("其他", "11"));
        initMagicIndicator();
    }

    /**
     * Zero shows a zero display and starts no timer, so no reload follows. Any other value
     * replaces the running timer with a new one of second × 1000 ms that ticks every 1000 ms.
     */
    private void startCountdown(long second) {
        if (second == 0) {
            tvTime.setText("倒计时  00：00");
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            //倒计时
            countDownTimer = new CountDownTimer(second * 1000, 1000) {
                @Override
                public void onTick(long date) {
                    // Splits the remaining seconds into days, hours, minutes and seconds. temp
                    // accumulates elapsed units at each scale. For 90061 s: day = 1 and temp = 24;
                    // hour = 25 − 24 = 1 and temp = 25; minute = 1501 − 1500 = 1 and temp = 1501;
                    // second = 90061 − 90060 = 1. Days are counted but never shown.
                    long long_second = date / 1000;
                    long temp = 0;

                    long day = long_second / (3600 * 24);
                    temp += day * 24;

                    long hour = long_second / 3600 - temp;
                    temp += hour;

                    long minute = long_second / 60 - temp * 60;
                    temp = temp * 60 + minute;

                    long second = long_second - temp * 60;
                    String strtime;
                    // Hours are shown only when non-zero. Otherwise the text is just minutes and
                    // seconds.
                    if (hour != 0) {
                        strtime = "倒计时  " + AppUtils.numberFormat00(hour) + "：" + AppUtils.numberFormat00(minute) + "：" + AppUtils.numberFormat00(second);
                    } else {
                        strtime = "倒计时  " + AppUtils.numberFormat00(minute) + "：" + AppUtils.numberFormat00(second);
                    }
                    tvTime.setText(strtime);
                }

                @Override
                public void onFinish() {
                    tvTime.setText("倒计时  00：00");
                    // After a 2000 ms pause, asks the server for the next countdown. The getView
                    // check stops the delayed reload if the fragment's view has been destroyed in
                    // the meantime.
                    tvTime.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getView() != null) {
                                loadCountdown();
                            }
                        }
                    }, 2000);
                }
            };
            countDownTimer.start();
        }
    }


    @Override
    public void onDestroyView() {
        // Cancelling here stops ticks from writing to tvTime after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onEventMsg(EventMsg eventMsg) {
        super.onEventMsg(eventMsg);
        // Skips null events and events that arrive while the fragment is not attached, so no views
        // are touched then.
        if (eventMsg == null || !isAdded()) return;
        //未读消息数
        if (eventMsg.getCode() == EventMsg.CODE_REFRESH_MSG_DOT) {
            // For CODE_REFRESH_MSG_DOT, the data must be an Integer, since a null or other type
            // fails at this cast. A count above zero selects the red message icon, and zero or
            // below selects the plain one.
            int msgCount = (int) eventMsg.getData();
            if (msgCount > 0) {
                ivMsgDot.setVisibility(View.GONE);
                ivMsg.setImageResource(R.mipmap.ic_mine_message_red);
            } else {
                ivMsgDot.setVisibility(View.GONE);
                ivMsg.setImageResource(R.mipmap.ic_mine_message);
            }
        }
    }
}
