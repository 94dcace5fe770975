/*
 * Builds the mall home screen. It sizes the top bar and the promotion card to the screen, sends
 * each tappable view to an activity, and sets up two three-column product grids and a three-tab
 * pager. It then loads the banner, hot goods, new goods and an auction countdown through ShopApi.
 * initView keeps a fixed order: the adapters exist before loadAll, because the async callbacks
 * refill the shared rxMalls and newMalls lists and notify those adapters. Pull-to-refresh reruns
 * loadAll and posts a refresh event. Event bus messages switch the message icon and the cart
 * badge. The countdown timer is rebuilt on each server reply and cancelled in onDestroyView.
 */
package com.dc.drink.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dc.drink.R;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.HomeTabEntity;
import com.dc.drink.model.Mall;
import com.dc.drink.ui.activity.Activity1499;
import com.dc.drink.ui.activity.AuctionActivity;
import com.dc.drink.ui.activity.CartActivity;
import com.dc.drink.ui.activity.JLRankActivity;
import com.dc.drink.ui.activity.MallHotRankActivity;
import com.dc.drink.ui.activity.MallListActivity;
import com.dc.drink.ui.activity.MallNewActivity;
import com.dc.drink.ui.activity.SearchGuideActivity;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.EventBusUtil;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.utils.view.ScreenBangUtil;
import com.dc.drink.view.SimpleBoldPagerTitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.common.UserManager;
import app.ui.fragment.BaseFragment;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.HomeMallTabPagerAdapter;
import app.adapter.MallHotAdapter;
import app.adapter.MallNewAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.json.JSONObject;

/**
 * 首页-商城
 */
public class HomeMallFragment extends BaseFragment {

    @BindView(R.id.ivBanner)
    public ImageView ivBanner;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.layoutTop)
    public LinearLayout layoutTop;


    @BindView(R.id.viewTop)
    public View viewTop;
    @BindView(R.id.recyclerViewRx)
    public RecyclerView recyclerViewRx;
    @BindView(R.id.recyclerViewNew)
    public RecyclerView recyclerViewNew;
    @BindView(R.id.layoutNewMore)
    public LinearLayout layoutNewMore;
    @BindView(R.id.layoutHotMore)
    public LinearLayout layoutHotMore;
    @BindView(R.id.layoutSearch)
    public LinearLayout layoutSearch;
    @BindView(R.id.app_bar)
    public AppBarLayout appBar;
    @BindView(R.id.tlTab)
    public MagicIndicator magicIndicator;
    @BindView(R.id.vp_viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.layoutBtn1)
    public RelativeLayout layoutBtn1;
    @BindView(R.id.layoutBtn2)
    public RelativeLayout layoutBtn2;
    @BindView(R.id.layoutBtn3)
    public RelativeLayout layoutBtn3;
    @BindView(R.id.layoutBtn4)
    public RelativeLayout layoutBtn4;

    @BindView(R.id.layoutBtn5)
    public RelativeLayout layoutBtn5;
    @BindView(R.id.layoutBtn6)
    public RelativeLayout layoutBtn6;
    @BindView(R.id.layoutBtn7)
    public RelativeLayout layoutBtn7;
    @BindView(R.id.layoutBtn8)
    public RelativeLayout layoutBtn8;
    @BindView(R.id.layout1499)
    public RelativeLayout layout1499;
    @BindView(R.id.ivMsg)
    public ImageView ivMsg;
    @BindView(R.id.ivMsgDot)
    public ImageView ivMsgDot;

    /**
     * Tab titles and ids for the pager, passed to HomeMallTabPagerAdapter and read by the
     * navigator's title adapter; initTabs refills this same list.
     */
    public ArrayList<HomeTabEntity> tabs = new ArrayList<>();

    @BindView(R.id.ivCartDot)
    public TextView ivCartDot;
    @BindView(R.id.ivCart)
    public ImageView ivCart;

    /**
     * Lists handed to rxAdapter and newAdapter in initRecyclerViews; the load callbacks clear and
     * refill these same objects before notifying the adapters.
     */
    public List<Mall> rxMalls = new ArrayList<>();
    public List<Mall> newMalls = new ArrayList<>();
    public MallHotAdapter rxAdapter;
    public MallNewAdapter newAdapter;
    /**
     * The running countdown, replaced by each startCountdownTimer call with a non-zero time and
     * cancelled and cleared in onDestroyView.
     */
    public CountDownTimer countdownTimer;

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
    public int getLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        //顶部高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutTop.getLayoutParams();
        // Height is the device header height plus a 45dp bar; for example, a 72px header with 45dp
        // at density 3 (135px) gives 207px.
        layoutParams.height = ScreenBangUtil.getPhoneHeaderHeight((Activity) context) + SizeUtils.dp2px(45);
        layoutTop.setLayoutParams(layoutParams);
        // Using the header height as top padding places the bar's contents below the header area.
        layoutTop.setPadding(0, ScreenBangUtil.getPhoneHeaderHeight((Activity) context), 0, 0);

        //活动图片高度
        LinearLayout.LayoutParams layout1499LayoutParams = (LinearLayout.LayoutParams) layout1499.getLayoutParams();
        // Height tracks the card width (screen width minus 16dp on each side) at 194/1035 of it,
        // multiplying before dividing in integer math; a 1080px screen at density 3 gives (1080 -
        // 96) * 194 / 1035 = 184px.
        layout1499LayoutParams.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16 * 2)) * 194 / 1035;
        layout1499.setLayoutParams(layout1499LayoutParams);

        tvTime.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        // Each view registered here has a case in the onViewClick switch below.
        ivCart.setOnClickListener(this);

        layoutNewMore.setOnClickListener(this);
        layoutHotMore.setOnClickListener(this);
        layoutSearch.setOnClickListener(this);
        layoutBtn1.setOnClickListener(this);
        layoutBtn2.setOnClickListener(this);
        layoutBtn3.setOnClickListener(this);
        layoutBtn4.setOnClickListener(this);
        layoutBtn5.setOnClickListener(this);
        layoutBtn6.setOnClickListener(this);
        layoutBtn7.setOnClickListener(this);
        layoutBtn8.setOnClickListener(this);
        layout1499.setOnClickListener(this);
        ivMsg.setOnClickListener(this);
        // The dot starts hidden; onEventMsg shows unread messages by swapping the ivMsg icon
        // instead.
        ivMsgDot.setVisibility(View.GONE);

        // Order matters: loadAll's callbacks call notifyDataSetChanged on rxAdapter and
        // newAdapter, so initRecyclerViews must create them first.
        initRefreshLayout();
        initRecyclerViews();

        initTabs();

        loadAll();
    }

    //初始化刷新组件
    public final void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // Only pull-to-refresh is active; a load-more listener is registered below, but load more
        // stays disabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshAll();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });
    }

    /**
     * 初始化tab栏
     */
    public final void initTabs() {
        // Clearing first means a second call to initTabs does not stack duplicate tabs.
        tabs.clear();
        tabs.add(new HomeTabEntity("猜你喜欢", "1"));
        tabs.add(new HomeTabEntity("今日拍卖", "2"));
        tabs.add(new HomeTabEntity("珍藏推荐", "3"));

        initViewPager();
    }

    /**
     * 刷新全部
     */
    public final void refreshAll() {
        loadAll();
        // Posted on the event bus so that subscribers outside this fragment can reload as well.
        EventBusUtil.sendEvent(new EventMsg(EventMsg.CODE_HOME_MALL_LIST_REFRESH));

        // Runs right after the requests start, so the refresh header closes without waiting for
        // any reply.
        refreshLayout.finishRefresh();
    }

    /**
     * 载入全部
     */
    public final void loadAll() {
        //banner
        loadBanner();
        //热销热卖
        loadRxMalls();
        //新品team卖
        loadNewMalls();
        //请求拍卖剩余
        requestCountdown();
    }

    /**
     * 加载新品销售
     */
    public final void loadNewMalls() {
        // Replaces newMalls with the parsed "list" array only when AppUtils.requestSucceed accepts
        // the status. A missing status reads as 0 through optInt. Any parse failure is caught and
        // printed, which leaves the old items on screen.
        ShopApi.getGoodsSorted("", "", 1, 3, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        String list = jsonObject.optString("list");
                        List<Mall> mallList = GsonUtils.jsonToArrayList(list, Mall.class);
                        newMalls.clear();
                        newMalls.addAll(mallList);
                        newAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException apiException) {
                apiException.printStackTrace();
            }
        });
    }

    /**
     * 热销热卖
     */
    public final void loadRxMalls() {
        // Same flow as loadNewMalls, but uses getGoodsByType and fills rxMalls and rxAdapter.
        ShopApi.getGoodsByType("", 1, 3, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        String list = jsonObject.optString("list");
                        List<Mall> mallList = GsonUtils.jsonToArrayList(list, Mall.class);
                        rxMalls.clear();
                        rxMalls.addAll(mallList);
                        rxAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException apiException) {
                apiException.printStackTrace();
            }
        });
    }

    /**
     * 加载广告Banner
     */
    public final void loadBanner() {
        // Shows the "img" URL from the reply's data object in ivBanner; when data is absent, the
        // banner keeps whatever it already showed.
        ShopApi.getFeatureList(new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data == null) {
                            return;
                        }
                        String img = data.optString("img");
                        GlideUtils.loadRoundedCorners(img, ivBanner, 5, R.drawable.shape_bg_cc_5dp);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException apiException) {
                apiException.printStackTrace();
            }
        });
    }


    /**
     * 初始化列表
     */
    public final void initRecyclerViews() {
        //热销热卖
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // Vertical grid with three columns; setItemAnimator(null) turns off item animations for
        // the full redraws that notifyDataSetChanged causes.
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewRx.setLayoutManager(gridLayoutManager);
        recyclerViewRx.setItemAnimator(null);
        rxAdapter = new MallHotAdapter(rxMalls);
        recyclerViewRx.setAdapter(rxAdapter);
        rxAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's data, so the item is the Mall at that index,
                // and it goes to the detail screen.
                final Mall item = (Mall) adapter.getItem(position);
                ActivityJumpUtils.toMallDetail(context, item);
            }
        });
        //新品team卖
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 3);
        gridLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        recyclerViewNew.setLayoutManager(gridLayoutManager2);
        recyclerViewNew.setItemAnimator(null);
        newAdapter = new MallNewAdapter(newMalls);
        recyclerViewNew.setAdapter(newAdapter);
        newAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                final Mall item = (Mall) adapter.getItem(position);
                ActivityJumpUtils.toMallDetail(context, item);
            }
        });
    }


    public HomeMallTabPagerAdapter pagerAdapter;

    public final void initViewPager() {
        // Uses the child fragment manager, so the page fragments are managed inside this fragment
        // rather than by the activity.
        pagerAdapter = new HomeMallTabPagerAdapter(getChildFragmentManager(), false, tabs);
        mViewPager.setAdapter(pagerAdapter);
        //缓存页数
        mViewPager.setOffscreenPageLimit(tabs.size());

        //样式
        magicIndicator.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the titles evenly across the full width of the indicator.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs == null ? 0 : tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimpleBoldPagerTitleView simplePagerTitleView = new SimpleBoldPagerTitleView(context);
                simplePagerTitleView.setText(tabs.get(index).getTabTitle());
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.color_999));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.color_333));
                simplePagerTitleView.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects its page; ViewPagerHelper.bind below carries
                        // page scrolls back to the indicator.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 62dp width rather than at the width of
                // the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 62));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ColorUtils.getColor(R.color.app_theme_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * 拍卖倒计时
     */
    public final void requestCountdown() {
        // Reads data.countdown as seconds, since startCountdownTimer multiplies it by 1000; a
        // missing field reads as 0. onError does nothing, so a failed request leaves the label as
        // it was.
        ShopApi.getAuctionCountdown(new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data == null) {
                            return;
                        }
                        long time = data.optLong("countdown", 0);
                        startCountdownTimer(time);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException apiException) {

            }
        });
    }

    /**
     * 开始倒计时
     */
    public final void startCountdownTimer(long time) {
        // A zero value shows the finished label and returns without touching countdownTimer.
        if (time == 0) {
            tvTime.setText("倒计时  00：00");
            return;
        }
        // Cancelling the previous timer, on refresh or on the request made after onFinish, keeps a
        // single timer writing to tvTime.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Ticks once per second for time seconds.
        countdownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long date) {
                String strtime;
                // For example, 3725000 ms gives 3725 s: day 0, hour 1, min 62 - 60 = 2, sec 3725 -
                // 3600 - 120 = 5, and each part goes through AppUtils.numberFormat00. Days are
                // subtracted from the hours but never printed, so 90000 s gives day 1 and hour 1.
                date = date / 1000;                     //转换成秒
                long day = date / 3600 / 24;             //天数，3600 秒是一小时，所以一天就是 3600*24 秒
                long hour = date / 3600 - day * 24;     //小时数
                long min = date / 60 - day * 24 * 60 - hour * 60;     //分数
                long sec = date - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;   //秒数
                // Hours appear only when they are non-zero; otherwise the label shows minutes and
                // seconds.
                if (hour != 0) {
                    strtime = "倒计时  " + AppUtils.numberFormat00(hour) + "：" + AppUtils.numberFormat00(min) + "：" + AppUtils.numberFormat00(sec);
                } else {
                    strtime = "倒计时  " + AppUtils.numberFormat00(min) + "：" + AppUtils.numberFormat00(sec);
                }

                tvTime.setText(strtime);
            }

            /**
             * 倒计结束的时候回调这个方法
             */
            @Override
            public void onFinish() {
                tvTime.setText("倒计时  00：00");
                // Two seconds after reaching zero, it asks the server for the next countdown. It
                // does so only while the fragment still has a view, because this runnable can fire
                // after onDestroyView.
                tvTime.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() != null) {
                            requestCountdown();
                        }
                    }
                }, 2000);
            }
        }.start();
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.ivCart:
                //购物车
                if (UserManager.isLogin()) {
                    startActivity(new Intent(context, CartActivity.class));
                }
                break;
            case R.id.layout1499:
                //活动
                startActivity(new Intent(context, Activity1499.class));
                break;
            case R.id.layoutNewMore:
                //team新品
                startActivity(new Intent(context, MallNewActivity.class));
                break;
            case R.id.layoutHotMore:
                //热销热卖
                startActivity(new Intent(context, MallHotRankActivity.class));
                break;
            case R.id.layoutBtn1:
                //按钮1--热销排行
                startActivity(new Intent(context, MallHotRankActivity.class));
                break;
            case R.id.layoutBtn2:
                //按钮2--排行
                startActivity(new Intent(context, JLRankActivity.class));
                break;
            case R.id.layoutBtn3:
                //按钮3--今日拍卖
                startActivity(new Intent(context, AuctionActivity.class));
                break;
            case R.id.layoutBtn4:
                //按钮4--新品
                startActivity(new Intent(context, MallNewActivity.class));
                break;
            case R.id.layoutBtn5:
                //按钮5
                startActivity(MallListActivity.createIntent(context, "5"));
                break;
            case R.id.layoutBtn6:
                //按钮6
                startActivity(MallListActivity.createIntent(context, "9"));
                break;
            case R.id.layoutBtn7:
                //按钮7
                startActivity(MallListActivity.createIntent(context, "10"));
                break;
            case R.id.layoutBtn8:
                //按钮8
                startActivity(MallListActivity.createIntent(context, "11"));
                break;
            case R.id.layoutSearch:
                //搜索
                startActivity(new Intent(context, SearchGuideActivity.class));
                break;
            case R.id.ivMsg:
                //消息
                ActivityJumpUtils.toMessageActivity(context);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Cancelling before the views are torn down stops onTick and onFinish from writing to
        // tvTime afterwards.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public boolean isEventBusEnabled() {
        // Turns on event bus delivery, so onEventMsg receives the message-dot and cart-dot events.
        return true;
    }

    @Override
    public void onEventMsg(EventMsg event) {
        super.onEventMsg(event);
        // Events can arrive while the fragment is detached; returning early avoids touching its
        // views.
        if (event == null || !isAdded()) {
            return;
        }
        switch (event.getCode()) {
            case EventMsg.CODE_REFRESH_MSG_DOT:
                //消息总数
                final int total = (int) event.getData();
                // Unread messages show as the red ivMsg icon; ivMsgDot is set to GONE in both
                // branches.
                if (total > 0) {
                    ivMsgDot.setVisibility(View.GONE);
                    ivMsg.setImageResource(R.mipmap.ic_mine_message_red);
                } else {
                    ivMsgDot.setVisibility(View.GONE);
                    ivMsg.setImageResource(R.mipmap.ic_mine_message);
                }
                break;
            case EventMsg.CODE_REFRESH_CART_DOT:
                //购物车商品数量
                final int carts = (int) event.getData();
                // A positive count shows the badge with that number; zero or a negative count
                // hides it.
                if (carts > 0) {
                    ivCartDot.setVisibility(View.VISIBLE);
                    ivCartDot.setText(String.valueOf(carts));
                } else {
                    ivCartDot.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

}
