/*
 * Shows one auction lot. loadAllData requests the lot detail and a list of related goods through
 * ShopApi; each callback checks the JSON "status" and parses "data", and bindDetailData copies the
 * detail into views and list adapters before bindStatusViews redraws the screen for status 1,
 * status 2, or any other value drawn as ended. The fields auctionStatus, currentPrice, stepPrice
 * and myBidPrice are shared state: bindDetailData seeds them, the stepper and multiple buttons
 * edit the draft bid, btnBid submits it, and the bid countdown's onFinish advances the status
 * before reloading. Section tops captured in onWindowFocusChanged tie the scroll position and the
 * three tabs together in both directions. Deposit payment, final payment and address choice run
 * through other screens under request codes 111, 333 and 222, and onActivityResult turns their
 * results into view changes, reloads or an address for the open deposit dialog.
 */
package com.dc.drink.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import app.common.UserManager;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.AddressEntity;
import com.dc.drink.model.AuctionDetail;
import com.dc.drink.model.BidBean;
import com.dc.drink.model.HomeTabEntity;
import com.dc.drink.model.Mall;
import com.dc.drink.model.MallDetail;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import com.dc.drink.picturebrowse.picutils.AllUtils;
import app.adapter.AuctionAdapter;
import app.adapter.AuctionDetailAdapter;
import app.adapter.BidHistoryAdapter;
import app.adapter.LookerAdapter;
import app.adapter.MallListAdapter2;
import app.adapter.NewsTabPagerAdapter;
import app.adapter.PicPagerAdapter;
import com.dc.drink.ui.dialog.AuctionApplyDialog;
import com.dc.drink.ui.dialog.IKnowDialog;
import com.dc.drink.ui.dialog.SharePop;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.NumberUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;
import com.dc.drink.view.MyLinePagerIndicator;
import com.dc.drink.view.ScaleTransitionPagerTitleView;
import com.dc.drink.view.TitleLeftTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.json.JSONObject;

/**
 * 拍卖详情
 */
public class AuctionDetailActivity extends BaseTitleActivity {

    /**
     * Pull-to-refresh container. Pulling calls loadAllData, and finishRefreshState closes the
     * header once the detail request returns, whether it succeeded or failed.
     */
    @BindView(R.id.tv_structure_refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Its vertical offset is compared with detailTop, likeTop and helpTop to show the sticky
     * header parts and to select the matching tab.
     */
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;

    /**
     * Hidden while the scroll offset is above detailTop and shown below it, together with
     * layoutCenter and layoutBottomPrice.
     */
    @BindView(R.id.layoutTop)
    public LinearLayout layoutTop;

    /**
     * Its background switches among the start, running and ended drawables in bindStatusViews.
     */
    @BindView(R.id.layoutTime)
    public LinearLayout layoutTime;
    /**
     * Bound to textView11. bindStatusViews gives it the same label as tvPriceLabel: start price,
     * current bid or final price.
     */
    @BindView(R.id.textView11)
    public TextView tvPriceLabel2;
    @BindView(R.id.textView12)
    public MediumBoldTextView textView12;
    /**
     * Shows curprice formatted by NumberUtils.setFormateInt, the same value as tvPriceStart.
     */
    @BindView(R.id.tvPriceStart2)
    public MediumBoldTextView tvPriceStart2;
    @BindView(R.id.tvTimeText)
    public TextView tvTimeText;
    /**
     * tvHour, tvMinute and tvSecond, with their two colons, form the first countdown.
     * startBidCountdown writes each digit field, and the ended state hides all five views.
     */
    @BindView(R.id.tvHour)
    public TextView tvHour;
    @BindView(R.id.tvColon1)
    public TextView tvColon1;
    @BindView(R.id.tvMinute)
    public TextView tvMinute;
    @BindView(R.id.tvColon2)
    public TextView tvColon2;
    @BindView(R.id.tvSecond)
    public TextView tvSecond;
    @BindView(R.id.layoutCenter)
    public LinearLayout layoutCenter;
    @BindView(R.id.layoutBottom)
    public LinearLayout layoutBottom;

    /**
     * Picture banner showing picUrls. Its height is set to three quarters of the screen width.
     */
    @BindView(R.id.viewPager)
    public ViewPager2 viewPager;
    /**
     * Position label such as "2/5", kept in step with the banner by updatePicIndex. It is hidden
     * when the lot has no pictures.
     */
    @BindView(R.id.tvPicNum)
    public TextView tvPicNum;
    @BindView(R.id.ivAuctionLogo)
    public ImageView ivAuctionLogo;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvStatusTime)
    public TextView tvStatusTime;
    @BindView(R.id.tvDS)
    public TextView tvDS;
    @BindView(R.id.tvPM)
    public TextView tvPM;
    @BindView(R.id.tvYear)
    public TextView tvYear;
    @BindView(R.id.tvXL)
    public TextView tvXL;
    @BindView(R.id.tvML)
    public TextView tvML;
    @BindView(R.id.tvColon11)
    public MediumBoldTextView tvColon11;
    @BindView(R.id.tvTimeText2)
    public TextView tvTimeText2;
    /**
     * tvHour2, tvMinute2 and tvSecond2, with tvColon11 and tvColon12, form the second countdown.
     * They always receive the same values as the first.
     */
    @BindView(R.id.tvHour2)
    public MediumBoldTextView tvHour2;
    @BindView(R.id.tvColon12)
    public MediumBoldTextView tvColon12;
    @BindView(R.id.tvMinute2)
    public MediumBoldTextView tvMinute2;
    /**
     * Lowers the draft bid by one step through adjustMyBid, never below currentPrice.
     */
    @BindView(R.id.tvSub)
    public MediumBoldTextView tvSub;
    /**
     * Shows the draft bid myBidPrice with a ¥ prefix. Every change to the draft rewrites it.
     */
    @BindView(R.id.tvMyBid)
    public TextView tvMyBid;
    /**
     * Resets the draft bid to currentPrice through addMultipleBid(0).
     */
    @BindView(R.id.iv_bid_reset)
    public ImageView ivBidReset;
    /**
     * Raises the draft bid by one step through adjustMyBid.
     */
    @BindView(R.id.tvAdd)
    public MediumBoldTextView tvAdd;
    @BindView(R.id.tvSecond2)
    public MediumBoldTextView tvSecond2;
    /**
     * Tapping it builds the delay-rule dialog. tvDelayed inside always shows 5, which matches the
     * five-minute rule in that dialog's text.
     */
    @BindView(R.id.layoutDelayed)
    public LinearLayout layoutDelayed;
    @BindView(R.id.tvDelayed)
    public TextView tvDelayed;
    /**
     * Shows weiguan_count followed by a person unit, so it can differ from the number of avatars
     * in lookerList.
     */
    @BindView(R.id.tvLookerNum)
    public TextView tvLookerNum;
    @BindView(R.id.layoutLooker)
    public LinearLayout layoutLooker;
    /**
     * The start price, the step price and a labelled copy of the step price are rewritten from
     * start_price and step_price on each bind.
     */
    @BindView(R.id.tvPriceDefault)
    public TextView tvPriceDefault;
    @BindView(R.id.tvPriceAdd)
    public TextView tvPriceAdd;
    @BindView(R.id.tvPriceAdd2)
    public TextView tvPriceAdd2;

    /**
     * Horizontal row of looker avatars, overlapped by a negative item offset.
     */
    @BindView(R.id.recyclerLooker)
    public RecyclerView recyclerLooker;
    @BindView(R.id.layoutAuctionRule)
    public LinearLayout layoutAuctionRule;
    @BindView(R.id.tvAuctionInfoMore)
    public TextView tvAuctionInfoMore;
    @BindView(R.id.layoutExplain)
    public LinearLayout layoutExplain;
    @BindView(R.id.tvAuctionExplain)
    public TextView tvAuctionExplain;
    @BindView(R.id.layoutPpxx)
    public ConstraintLayout layoutPpxx;

    @BindView(R.id.recyclerDetail)
    public RecyclerView recyclerDetail;
    /**
     * tvLeft1, tvLeft2 and tvLeft3 are the section anchors. Their getTop values become detailTop,
     * likeTop and helpTop.
     */
    @BindView(R.id.tv_left1)
    public TitleLeftTextView tvLeft1;
    @BindView(R.id.tv_left2)
    public TitleLeftTextView tvLeft2;
    @BindView(R.id.tv_left3)
    public TitleLeftTextView tvLeft3;
    @BindView(R.id.line)
    public View line;
    @BindView(R.id.layoutTitle)
    public ConstraintLayout layoutTitle;
    @BindView(R.id.recyclerViewLike)
    public RecyclerView recyclerViewLike;
    @BindView(R.id.tvPriceStart)
    public TextView tvPriceStart;
    @BindView(R.id.textView15)
    public TextView tvPriceLabel;
    @BindView(R.id.textView17)
    public MediumBoldTextView tvPriceSymbol;
    /**
     * Tab strip with three titles. It is bound to viewPagerEmpty, so the indicator follows that
     * pager's current item.
     */
    @BindView(R.id.tabLayout)
    public MagicIndicator magicIndicator;
    /**
     * Pager behind the tab strip. Tab clicks and scrolling set its current item, and
     * ViewPagerHelper moves the indicator to match.
     */
    @BindView(R.id.viewPagerEmpty)
    public ViewPager viewPagerEmpty;

    /**
     * Closes the sold-out panel opened by showSoldOut.
     */
    @BindView(R.id.ivClose)
    public ImageView ivClose;
    /**
     * Panel listing other lots. It is shown 100 ms after showSoldOut runs, for an ended auction
     * the user did not win.
     */
    @BindView(R.id.layoutSoldOut)
    public LinearLayout layoutSoldOut;
    /**
     * tvStatusYY, line1, tvStatusPM, line2 and tvStatusFH are progress steps. bindStatusViews
     * selects one, three or all five of them for status 1, status 2 and the ended state.
     */
    @BindView(R.id.tvStatusYY)
    public TextView tvStatusYY;
    @BindView(R.id.line1)
    public View line1;
    @BindView(R.id.tvStatusPM)
    public TextView tvStatusPM;
    @BindView(R.id.line2)
    public View line2;
    @BindView(R.id.tvStatusFH)
    public TextView tvStatusFH;
    /**
     * Shown only in the ended state and only when winner_name is non-empty.
     */
    @BindView(R.id.layoutAuctionWinner)
    public LinearLayout layoutAuctionWinner;
    @BindView(R.id.tvWinner)
    public TextView tvWinner;
    @BindView(R.id.recyclerViewSold)
    public RecyclerView recyclerViewSold;
    /**
     * Payment deadline row, shown only to the winner of an ended auction. While it is enabled,
     * tapping it opens the final payment screen.
     */
    @BindView(R.id.layoutPayTime)
    public LinearLayout layoutPayTime;
    @BindView(R.id.tvPayTime)
    public TextView tvPayTime;
    /**
     * Bid history block. It is visible while bidding and after the end, and hidden before the
     * start.
     */
    @BindView(R.id.layoutPayUser)
    public LinearLayout layoutPayUser;
    @BindView(R.id.tvPayNum)
    public TextView tvPayNum;
    @BindView(R.id.recyclerPayUser)
    public RecyclerView recyclerPayUser;
    @BindView(R.id.ivToTop)
    public ImageView ivToTop;
    /**
     * Opens the user's own auctions when the user is logged in.
     */
    @BindView(R.id.ivMyJoin)
    public ImageView ivMyJoin;

    @BindView(R.id.layoutOrderStatus)
    public ConstraintLayout layoutOrderStatus;
    /**
     * btnJoinNow (before the start) and btnPayDown (during bidding) both open the deposit dialog.
     * Each is shown only while deposit_status is not 1.
     */
    @BindView(R.id.btnJoinNow)
    public MediumBoldTextView btnJoinNow;
    @BindView(R.id.btnPayDown)
    public MediumBoldTextView btnPayDown;
    /**
     * Opens the auction list and finishes this screen. Only showSoldOut makes it visible.
     */
    @BindView(R.id.btnSeeMore)
    public MediumBoldTextView btnSeeMore;
    /**
     * Bound to layoutTop1. The scroll listener shows and hides it together with layoutTop.
     */
    @BindView(R.id.layoutTop1)
    public ConstraintLayout layoutBottomPrice;
    /**
     * Favourite toggle. Its selected state and label follow is_sc, which toggleFavorite flips
     * after a successful request.
     */
    @BindView(R.id.tvTitleFav)
    public TextView tvTitleFav;
    @BindView(R.id.tvTitleShare)
    public TextView tvTitleShare;
    @BindView(R.id.tvTitlePs)
    public MediumBoldTextView tvTitlePs;
    /**
     * Holds tvX1 to tvX4, which add 5, 10, 15 and 20 steps to the draft bid.
     */
    @BindView(R.id.layoutBidMultiple)
    public LinearLayout layoutBidMultiple;
    @BindView(R.id.tvX1)
    public MediumBoldTextView tvX1;
    @BindView(R.id.tvX2)
    public MediumBoldTextView tvX2;
    @BindView(R.id.tvX3)
    public MediumBoldTextView tvX3;
    @BindView(R.id.tvX4)
    public MediumBoldTextView tvX4;
    /**
     * Bid controls. They are shown in statuses 1 and 2 only when deposit_status is 1, and always
     * hidden once the auction has ended.
     */
    @BindView(R.id.layoutBottomBid)
    public LinearLayout layoutBottomBid;
    /**
     * Submits the draft bid. It is enabled only in status 2; in status 1 it is disabled and reads
     * as waiting for the start.
     */
    @BindView(R.id.btnBid)
    public TextView btnBid;

    @BindView(R.id.linearLayout12)
    public LinearLayout linearLayout12;
    /**
     * Opens the full bid history for this lot.
     */
    @BindView(R.id.llPayUserMore)
    public LinearLayout llPayUserMore;
    /**
     * Reminder setting entry. It is visible before the end and hidden once the auction has ended.
     */
    @BindView(R.id.tvAlert)
    public TextView tvAlert;

    // 拍品ID
    public String auctionId;
    // 拍卖详情
    public AuctionDetail auctionDetail;
    // 拍卖状态：1-预约中，2-拍卖中，3-拍卖结束
    public int auctionStatus = 1;
    // 倒计时
    public CountDownTimer countDownTimer;
    /**
     * Runs the winner's payment deadline and is cancelled when payment is done and in onDestroy.
     * The countDownTimer above runs the start or end countdown, and startBidCountdown cancels it
     * before creating a new one.
     */
    public CountDownTimer payCountDownTimer;
    // 图片列表
    public List<String> picUrls = new ArrayList<>();
    /**
     * Banner adapter over picUrls. The list is filled only on the first bind that finds it empty,
     * so later refreshes keep the first set of images.
     */
    public PicPagerAdapter picAdapter;
    // 围观用户头像列表
    public List<BidBean> lookerList = new ArrayList<>();
    /**
     * Adapter over lookerList, which is cleared and refilled from weiguan on each bind. The avatar
     * overlap decoration reads the list size so that the last avatar is left unshifted.
     */
    public LookerAdapter lookerAdapter;
    /**
     * Detail images from pic_list. The list is filled only while it is still empty, so a refresh
     * does not append the images twice.
     */
    public List<MallDetail> detailList =new ArrayList<>();
    public AuctionDetailAdapter detailAdapter;
    /**
     * Related goods from loadLikeList, replaced on each successful response. Tapping an item opens
     * its mall detail.
     */
    public List<Mall> likeList = new ArrayList<>();
    public MallListAdapter2 likeAdapter;

    /**
     * Three tab entries created by initTabs. Its size also sets the pager's off-screen page limit
     * and the navigator's title count.
     */
    public ArrayList<HomeTabEntity> tabList = new ArrayList<>();
    /**
     * Bids from bid_list, cleared and refilled on each bind and shown by payUserAdapter.
     */
    public List<BidBean> bidList = new ArrayList<>();
    public BidHistoryAdapter payUserAdapter;
    /**
     * Other lots from loadSoldList, which is requested only by showSoldOut.
     */
    public List<Mall> soldList = new ArrayList<>();
    public AuctionAdapter soldAdapter;
    /**
     * Section top offsets in pixels, all 0 until onWindowFocusChanged first runs. The scroll
     * listener compares against them and the tab clicks scroll to them.
     */
    public int detailTop, likeTop, helpTop;

    /**
     * Delivery address picked in the address list under request 222. startDepositPay will not
     * continue while it is null.
     */
    public AddressEntity address;

    // 当前价
    public double currentPrice;
    // 加价幅度
    public double stepPrice;
    // 我的出价金额
    public double myBidPrice;

    /**
     * Deposit dialog most recently opened from btnJoinNow or btnPayDown. It is kept so that an
     * address result can be pushed into it.
     */
    public AuctionApplyDialog applyDialog;

    /**
     * Builds the launch intent. The id travels under the "activity_id" key, which initData reads
     * back.
     */
    public static Intent getStartIntent(Context context, String aid) {
        Intent intent = new Intent(context, AuctionDetailActivity.class);
        intent.putExtra("activity_id", aid);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auction_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Creates the adapters that bindDetailData later notifies, so they must be in place before
        // any detail response arrives.
        initRefreshLayout();
        initPictureBanner();
        initRecyclers();
        initScrollListener();
        initTabs();
    }

    /**
     * Sets up pull-to-refresh only. Loading more stays disabled, so the load-more listener does
     * nothing.
     */
    public final void initRefreshLayout() {
        // 设置Header样式
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        // 设置Footer样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // 是否启用上拉加载功能
        refreshLayout.setEnableLoadMore(false);
        // 设置下拉刷新的监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refetches the detail and the related list. Only the detail callback closes the
                // header.
                loadAllData();
            }
        });
        // 设置上拉加载更多的监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * Ends only the animation that is running. loadDetail calls this on both success and failure,
     * so the header closes either way.
     */
    public final void finishRefreshState() {
        // 关闭下拉刷新
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        // 关闭上拉加载更多
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Builds three fixed tabs over viewPagerEmpty and ties each tab title to a scroll target. The
     * clear at the start keeps repeated calls from adding duplicate tabs.
     */
    public final void initTabs() {
        tabList.clear();
        tabList.add(new HomeTabEntity("拍品详情", "1"));
        tabList.add(new HomeTabEntity("猜你喜欢", "2"));
        tabList.add(new HomeTabEntity("拍品帮助", "3"));

        NewsTabPagerAdapter adapter = new NewsTabPagerAdapter(getSupportFragmentManager(), tabList);
        viewPagerEmpty.setAdapter(adapter);
        // The limit equals the tab count (3), so all pages are kept.
        viewPagerEmpty.setOffscreenPageLimit(tabList.size());

        magicIndicator.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.transparent));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles across the strip's width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList == null ? 0 : tabList.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView clipPagerTitleView = new ScaleTransitionPagerTitleView(context);
                clipPagerTitleView.setText(tabList.get(index).getTabTitle());
                clipPagerTitleView.setTextSize(18);
                clipPagerTitleView.getPaint().setFakeBoldText(true);
                clipPagerTitleView.setPadding(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 10), 0, net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 10), 0);
                clipPagerTitleView.setNormalColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_999));
                clipPagerTitleView.setSelectedColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_333));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selects the tab first so the indicator moves at once, then scrolls to
                        // that section. Before the tops are captured they are all 0, so every tab
                        // scrolls to the top.
                        viewPagerEmpty.setCurrentItem(index);

                        if (index == 0) {
                            scrollView.smoothScrollTo(0, detailTop);//滚动到那里
                        } else if (index == 1) {
                            scrollView.smoothScrollTo(0, likeTop);//滚动到那里
                        } else {
                            scrollView.smoothScrollTo(0, helpTop);//滚动到那里
                        }
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                MyLinePagerIndicator indicator = new MyLinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setYOffset(40);
                indicator.setLineHeight(SizeUtils.dp2px(5.0F));
                indicator.setColors(com.blankj.utilcode.util.ColorUtils.getColor(R.color.app_theme_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPagerEmpty);
    }

    /**
     * Records where each section starts. The system calls it on focus change, and bindStatusViews
     * calls it again 500 ms after each status redraw, because status changes show or hide views
     * above the sections and so move them.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        detailTop = tvLeft1.getTop();
        likeTop = tvLeft2.getTop();
        helpTop = tvLeft3.getTop();

        com.blankj.utilcode.util.LogUtils.e("onWindowFocusChanged",
                "AuctionDetailActivity{tvDetailTop=" + detailTop + ", tvLikeTop=" + likeTop + ", tvHelpTop=" + helpTop + "}");
    }

    /**
     * Maps the scroll offset to a section. Below detailTop the sticky parts hide; up to likeTop
     * selects tab 0, up to helpTop selects tab 1, and beyond that selects tab 2. Example with tops
     * 1200, 2600 and 3400: scrollY 3000 selects tab 1. While all tops are still 0, every offset
     * reaches the last branch and tab 2 is selected.
     */
    public final void initScrollListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY < detailTop) {
                    layoutTop.setVisibility(View.GONE);
                    layoutCenter.setVisibility(View.GONE);
                    layoutBottomPrice.setVisibility(View.GONE);
                } else if (scrollY < likeTop) {
                    layoutTop.setVisibility(View.VISIBLE);
                    layoutCenter.setVisibility(View.VISIBLE);
                    layoutBottomPrice.setVisibility(View.VISIBLE);
                    // Setting the item only when it differs avoids re-selecting the same page on
                    // every scroll event.
                    if (viewPagerEmpty.getCurrentItem() != 0) {
                        viewPagerEmpty.setCurrentItem(0);
                    }
                } else if (scrollY < helpTop) {
                    layoutTop.setVisibility(View.VISIBLE);
                    layoutCenter.setVisibility(View.VISIBLE);
                    layoutBottomPrice.setVisibility(View.VISIBLE);
                    if (viewPagerEmpty.getCurrentItem() != 1) {
                        viewPagerEmpty.setCurrentItem(1);
                    }
                } else {
                    layoutTop.setVisibility(View.VISIBLE);
                    layoutCenter.setVisibility(View.VISIBLE);
                    layoutBottomPrice.setVisibility(View.VISIBLE);
                    if (viewPagerEmpty.getCurrentItem() != 2) {
                        viewPagerEmpty.setCurrentItem(2);
                    }
                }
            }
        });
    }

    /**
     * Sizes the banner at 4:3 and wires paging and clicks. For example, a 1080 px wide screen
     * gives an 810 px tall banner.
     */
    public final void initPictureBanner() {
        int width = ScreenUtils.getScreenWidth();
        int height = width * 3 / 4;

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewPager.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        viewPager.setLayoutParams(layoutParams);

        picAdapter = new PicPagerAdapter(picUrls);
        viewPager.setAdapter(picAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the n/total label in step with swipes.
                updatePicIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        // Opens the full-screen image browser at the tapped index, passing auctionId as the view
        // id and 101 as a code. When the browser later posts CODE_PIC_POSITION with this same id,
        // receiveEvent moves the banner to the last picture viewed.
        picAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int index) {
                List<ImageView> imageViewList = new ArrayList<>();
                for (int i = 0; i < baseQuickAdapter.getItemCount(); i++) {
                    ImageView imageView = (ImageView) baseQuickAdapter.getViewByPosition(index, R.id.ivPic);
                    imageViewList.add(imageView);
                }
                AllUtils.startImagePage(mContext, auctionId, picUrls, imageViewList, index, false, 101);
            }
        });

        // Keeps up to nine pages off screen.
        viewPager.setOffscreenPageLimit(9);
    }

    public final void initRecyclers() {
        recyclerLooker.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // With no item animator, notifyDataSetChanged on each refresh redraws without change
        // animations. The same holds for each list below.
        recyclerLooker.setItemAnimator(null);
        // 头像重叠
        recyclerLooker.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every avatar except the last gets a negative right offset of 3 dp, so
                // neighbouring avatars overlap.
                if (parent.getChildPosition(view) != lookerList.size() - 1) {
                    outRect.right = -SizeUtils.dp2px(3.0F);
                }
            }
        });
        lookerAdapter = new LookerAdapter(lookerList);
        recyclerLooker.setAdapter(lookerAdapter);
        lookerAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int index) {
                BidBean bean = (BidBean) baseQuickAdapter.getItem(index);
            }
        });

        recyclerDetail.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerDetail.setItemAnimator(null);
        detailAdapter = new AuctionDetailAdapter(detailList);
        recyclerDetail.setAdapter(detailAdapter);
        detailAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int index) {
                MallDetail bean = (MallDetail) baseQuickAdapter.getItem(index);
            }
        });

        // Two-column grid with 10 dp side padding for related goods.
        recyclerViewLike.setPadding(SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F), 0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewLike.setLayoutManager(gridLayoutManager);
        recyclerViewLike.setItemAnimator(null);
        likeAdapter = new MallListAdapter2(likeList);
        recyclerViewLike.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int index) {
                Mall bean = (Mall) baseQuickAdapter.getItem(index);
                ActivityJumpUtils.toMallDetail(mContext, bean);
            }
        });

        recyclerPayUser.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerPayUser.setItemAnimator(null);
        payUserAdapter = new BidHistoryAdapter(bidList);
        recyclerPayUser.setAdapter(payUserAdapter);
        payUserAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int index) {
                BidBean bean = (BidBean) baseQuickAdapter.getItem(index);
            }
        });

        // Horizontal row of other lots for the sold-out panel.
        recyclerViewSold.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        recyclerViewSold.setItemAnimator(null);
        soldAdapter = new AuctionAdapter(soldList);
        recyclerViewSold.setAdapter(soldAdapter);
        soldAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int index) {
                Mall bean = (Mall) baseQuickAdapter.getItem(index);
                ActivityJumpUtils.toMallDetail(mContext, bean);
            }
        });
    }

    @Override
    public void initData() {
        // Reads the id from the extra set by getStartIntent, sets the share icon and the title,
        // then starts the first load.
        auctionId = getIntent().getStringExtra("activity_id");
        setRightImage(R.mipmap.ic_user_share);
        setCentreTitle("拍品详情");

        loadAllData();
    }

    /**
     * Fires both requests at once without any ordering, so neither waits for the other. The sold
     * list is not part of this load.
     */
    public final void loadAllData() {
        loadDetail();
        loadLikeList();
    }

    /**
     * When the status counts as success, the related list is replaced by the parsed "data" array.
     * A parse failure is printed and leaves the old list in place.
     */
    public final void loadLikeList() {
        ShopApi.getAuctionLikeList(auctionId, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject j = new JSONObject(result);
                    int status = j.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        String data = j.optString("data");
                        List<Mall> list = GsonUtils.jsonToArrayList(data, Mall.class);
                        likeList.clear();
                        likeList.addAll(list);
                        likeAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Same flow as loadLikeList, but it fills soldList for the sold-out panel.
     */
    public final void loadSoldList() {
        ShopApi.getAuctionSoldList(auctionId, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject j = new JSONObject(result);
                    int status = j.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        String data = j.optString("data");
                        List<Mall> list = GsonUtils.jsonToArrayList(data, Mall.class);
                        soldList.clear();
                        soldList.addAll(list);
                        soldAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Fetches the lot detail. On success the refresh header is closed first, then the parsed bean
     * replaces auctionDetail and is bound. A null bean keeps the previous detail, and the catch
     * prints any exception thrown while parsing or binding.
     */
    public final void loadDetail() {
        ShopApi.getAuctionDetail(auctionId, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                finishRefreshState();
                try {
                    JSONObject j = new JSONObject(result);
                    int status = j.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        String data = j.optString("data");
                        AuctionDetail bean = GsonUtils.jsonToBean(data, AuctionDetail.class);
                        if (bean != null) {
                            auctionDetail = bean;
                            bindDetailData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException error) {
                error.printStackTrace();
                finishRefreshState();
            }
        });
    }

    @Override
    public void onRetryCallback() {
        // Retries by reloading both lists.
        super.onRetryCallback();
        loadAllData();
    }

    /**
     * Copies the detail into the price fields, labels, lists and favourite toggle, then hands over
     * to bindStatusViews.
     */
    @SuppressLint("SetTextI18n")
    public final void bindDetailData() {
        if (auctionDetail != null) {
            auctionStatus = auctionDetail.getAuction_status();
            // curprice and step_price are parsed as doubles. A non-numeric value throws, which
            // ends binding here; the catch in loadDetail handles it.
            currentPrice = Double.parseDouble(auctionDetail.getCurprice());
            stepPrice = Double.parseDouble(auctionDetail.getStep_price());
            // Every bind resets the draft bid to the current price, so a pending draft is dropped
            // on refresh and after each placed bid.
            myBidPrice = currentPrice;

            tvPriceStart.setText(NumberUtils.setFormateInt(auctionDetail.getCurprice()));
            tvPriceStart2.setText(NumberUtils.setFormateInt(auctionDetail.getCurprice()));
            tvTitle.setText(auctionDetail.getGoods_title());
            tvStatusTime.setText(auctionDetail.getStart_time() + "至" + auctionDetail.getEnd_time());

            tvMyBid.setText("¥" + NumberUtils.setFormateInt(String.valueOf(myBidPrice)));
            // The quick-raise labels show 5, 10, 15 and 20 steps. With step_price 50 they read
            // +250, +500, +750 and +1000.
            tvX1.setText("+" + NumberUtils.setFormateInt(String.valueOf(stepPrice * 5)));
            tvX2.setText("+" + NumberUtils.setFormateInt(String.valueOf(stepPrice * 10)));
            tvX3.setText("+" + NumberUtils.setFormateInt(String.valueOf(stepPrice * 15)));
            tvX4.setText("+" + NumberUtils.setFormateInt(String.valueOf(stepPrice * 20)));

            //轮播图
            if (picUrls.size() == 0) {
                if (auctionDetail.getPics().size() != 0) {
                    for (MallDetail pic : auctionDetail.getPics()) {
                        picUrls.add(pic.getImg());
                    }
                    picAdapter.notifyDataSetChanged();
                    tvPicNum.setVisibility(View.VISIBLE);
                    // Shows "1/N" for the first picture right after the list is filled.
                    updatePicIndex(0);
                } else {
                    tvPicNum.setVisibility(View.GONE);
                }
            }

            // The looker list is cleared and the adapter notified every time. The same pattern
            // applies to bidList below.
            lookerList.clear();
            if (auctionDetail.getWeiguan().size() != 0) {
                lookerList.addAll(auctionDetail.getWeiguan());
            }
            lookerAdapter.notifyDataSetChanged();
            // The count comes from weiguan_count, not from the size of the avatar list.
            tvLookerNum.setText(auctionDetail.getWeiguan_count() + "人");

            tvPriceDefault.setText(NumberUtils.setFormateInt(auctionDetail.getStart_price()));
            tvPriceAdd.setText(NumberUtils.setFormateInt(auctionDetail.getStep_price()));
            tvPriceAdd2.setText("加价幅度¥" + NumberUtils.setFormateInt(auctionDetail.getStep_price()));
            // The delay length is fixed at 5 here rather than read from the detail.
            tvDelayed.setText("5");
            // 拍品介绍
            tvPM.setText(auctionDetail.getPinming());
            tvYear.setText(auctionDetail.getGoods_year() + "年");
            tvDS.setText(auctionDetail.getGoods_degrees() + "度");
            tvXL.setText(auctionDetail.getXiangxing());
            tvML.setText(auctionDetail.getGoods_ml() + "ML");

            GlideUtils.loadImageView(auctionDetail.getPic(), ivAuctionLogo, R.drawable.shape_gray_bg);

            if (detailList.size() == 0 && auctionDetail.getPic_list().size() != 0) {
                detailList.addAll(auctionDetail.getPic_list());
                detailAdapter.notifyDataSetChanged();
            }

            // 出价列表
            bidList.clear();
            if (auctionDetail.getBid_list().size() != 0) {
                bidList.addAll(auctionDetail.getBid_list());
            }
            payUserAdapter.notifyDataSetChanged();
            tvPayNum.setText("出价" + auctionDetail.getBid_count() + "次");

            // Only the string "1" counts as favourited. Any other value, null included, shows the
            // unfavourited state.
            if ("1".equals(auctionDetail.getIs_sc())) {
                tvTitleFav.setSelected(true);
                tvTitleFav.setText("已收藏");
            } else {
                tvTitleFav.setSelected(false);
                tvTitleFav.setText("收藏");
            }
        }

        // Explanation text in three spans, with the 5% part in red between two dark parts.
        SpanUtils sb = new SpanUtils();
        sb.append(getStr(R.string.text_auction_info_1));
        sb.setForegroundColor(getColor(R.color.color_333));
        sb.append("5%");
        sb.setForegroundColor(getColor(R.color.home_tab_red));
        sb.append(getStr(R.string.text_auction_info_2));
        sb.setForegroundColor(getColor(R.color.color_333));
        tvAuctionExplain.setText(sb.create());

        // Status views are drawn last because they read the auctionDetail and auctionStatus values
        // set above.
        bindStatusViews();
    }

    @SuppressLint("SetTextI18n")
    public final void bindStatusViews() {
        // Each call starts with all countdown digits visible, so the method can be rerun for any
        // status, for example from the timer's onFinish, without knowing the previous layout.
        tvHour.setVisibility(View.VISIBLE);
        tvMinute.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvColon1.setVisibility(View.VISIBLE);
        tvColon2.setVisibility(View.VISIBLE);
        tvHour2.setVisibility(View.VISIBLE);
        tvMinute2.setVisibility(View.VISIBLE);
        tvSecond2.setVisibility(View.VISIBLE);
        tvColon11.setVisibility(View.VISIBLE);
        tvColon12.setVisibility(View.VISIBLE);
        // Status 1, before the start: the countdown runs to the opening, bidding is disabled, and
        // only the first progress step is selected.
        if (auctionStatus == 1) {
            // 预告中
            tvPriceLabel.setTextColor(getColor(R.color.color_333));
            tvPriceLabel.setText("起拍价");
            tvPriceLabel2.setText("起拍价");

            tvPriceSymbol.setTextColor(getColor(R.color.home_tab_red));
            tvPriceStart.setTextColor(getColor(R.color.home_tab_red));
            tvTitle.setTextColor(getColor(R.color.color_333));
            tvAlert.setVisibility(View.VISIBLE);

            layoutTime.setBackgroundResource(R.drawable.shape_auction_time_start);
            tvTimeText.setText("距开始");
            tvTimeText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_auction_time_white, 0, 0, 0);
            tvTimeText.setTextColor(getColor(R.color.white));
            tvHour.setTextColor(getColor(R.color.color_status_green));
            tvHour.setBackgroundResource(R.drawable.shape_bg_white_2dp);
            tvMinute.setTextColor(getColor(R.color.color_status_green));
            tvMinute.setBackgroundResource(R.drawable.shape_bg_white_2dp);
            tvSecond.setTextColor(getColor(R.color.color_status_green));
            tvSecond.setBackgroundResource(R.drawable.shape_bg_white_2dp);
            tvColon1.setTextColor(getColor(R.color.white));
            tvColon2.setTextColor(getColor(R.color.white));

            tvTimeText2.setText("距开始");
            tvHour2.setTextColor(getColor(R.color.home_tab_red));
            tvMinute2.setTextColor(getColor(R.color.home_tab_red));
            tvSecond2.setTextColor(getColor(R.color.home_tab_red));
            tvColon11.setTextColor(getColor(R.color.home_tab_red));
            tvColon12.setTextColor(getColor(R.color.home_tab_red));

            // The same countdown field gives the time to the start here and the time to the end in
            // status 2.
            startBidCountdown(auctionDetail.getCountdown());

            btnBid.setBackgroundResource(R.color.color_auction_waiting);
            btnBid.setTextColor(getColor(R.color.white));
            btnBid.setText("等待开拍");
            btnBid.setEnabled(false);

            tvStatusYY.setSelected(true);
            line1.setSelected(false);
            tvStatusPM.setSelected(false);
            line2.setSelected(false);
            tvStatusFH.setSelected(false);

            // 保证金状态
            if (auctionDetail.getDeposit_status() == 1) {
                btnJoinNow.setVisibility(View.GONE);
                layoutBottomBid.setVisibility(View.VISIBLE);
                layoutBidMultiple.setVisibility(View.VISIBLE);
            } else {
                btnJoinNow.setVisibility(View.VISIBLE);
                layoutBottomBid.setVisibility(View.GONE);
                layoutBidMultiple.setVisibility(View.GONE);
            }

            // 尾拍信息
            layoutAuctionWinner.setVisibility(View.GONE);

            btnPayDown.setVisibility(View.GONE);
            btnSeeMore.setVisibility(View.GONE);
            layoutPayTime.setVisibility(View.GONE);
            layoutSoldOut.setVisibility(View.GONE);
            layoutPayUser.setVisibility(View.GONE);

        } else if (auctionStatus == 2) {
            // 拍卖中
            tvPriceLabel.setTextColor(getColor(R.color.color_333));
            tvPriceLabel.setText("当前出价");
            tvPriceLabel2.setText("当前出价");

            tvPriceSymbol.setTextColor(getColor(R.color.home_tab_red));
            tvPriceStart.setTextColor(getColor(R.color.home_tab_red));
            tvTitle.setTextColor(getColor(R.color.color_333));
            tvAlert.setVisibility(View.VISIBLE);

            layoutTime.setBackgroundResource(R.drawable.shape_auction_time_doing);
            tvTimeText.setText("距结束");
            tvTimeText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_order_time, 0, 0, 0);
            tvTimeText.setTextColor(getColor(R.color.color_333));
            tvHour.setTextColor(getColor(R.color.color_333));
            tvHour.setBackgroundResource(R.drawable.shape_btn_333_2dp);
            tvMinute.setTextColor(getColor(R.color.color_333));
            tvMinute.setBackgroundResource(R.drawable.shape_btn_333_2dp);
            tvSecond.setTextColor(getColor(R.color.color_333));
            tvSecond.setBackgroundResource(R.drawable.shape_btn_333_2dp);
            tvColon1.setTextColor(getColor(R.color.color_333));
            tvColon2.setTextColor(getColor(R.color.color_333));

            tvTimeText2.setText("距结束");
            tvHour2.setTextColor(getColor(R.color.home_tab_red));
            tvMinute2.setTextColor(getColor(R.color.home_tab_red));
            tvSecond2.setTextColor(getColor(R.color.home_tab_red));
            tvColon11.setTextColor(getColor(R.color.home_tab_red));
            tvColon12.setTextColor(getColor(R.color.home_tab_red));

            startBidCountdown(auctionDetail.getCountdown());

            btnBid.setBackgroundResource(R.color.app_theme_color);
            btnBid.setTextColor(getColor(R.color.color_333));
            btnBid.setText("出价");
            btnBid.setEnabled(true);

            tvStatusYY.setSelected(true);
            line1.setSelected(true);
            tvStatusPM.setSelected(true);
            line2.setSelected(false);
            tvStatusFH.setSelected(false);

            // 保证金状态
            if (auctionDetail.getDeposit_status() == 1) {
                btnPayDown.setVisibility(View.GONE);
                layoutBottomBid.setVisibility(View.VISIBLE);
                layoutBidMultiple.setVisibility(View.VISIBLE);
            } else {
                btnPayDown.setVisibility(View.VISIBLE);
                layoutBottomBid.setVisibility(View.GONE);
                layoutBidMultiple.setVisibility(View.GONE);
            }

            // 尾拍信息
            layoutAuctionWinner.setVisibility(View.GONE);

            btnJoinNow.setVisibility(View.GONE);
            btnSeeMore.setVisibility(View.GONE);
            layoutPayTime.setVisibility(View.GONE);
            layoutSoldOut.setVisibility(View.GONE);
            layoutPayUser.setVisibility(View.VISIBLE);
        } else {
            // 拍卖结束

            tvPriceLabel.setTextColor(getColor(R.color.color_333));
            tvPriceLabel.setText("成交价");
            tvPriceLabel2.setText("成交价");

            tvPriceSymbol.setTextColor(getColor(R.color.color_999));
            tvPriceStart.setTextColor(getColor(R.color.color_999));
            tvTitle.setTextColor(getColor(R.color.color_999));
            tvAlert.setVisibility(View.GONE);

            layoutTime.setBackgroundResource(R.drawable.shape_auction_time_end);
            tvTimeText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_auction_time_white, 0, 0, 0);
            tvTimeText.setTextColor(getColor(R.color.white));
            tvTimeText.setText("已结束 " + auctionDetail.getEnd_time());
            // The ended branch hides the timer digits; the start of this method shows them again
            // whenever a refresh reports an earlier status.
            tvHour.setVisibility(View.GONE);
            tvMinute.setVisibility(View.GONE);
            tvSecond.setVisibility(View.GONE);
            tvColon1.setVisibility(View.GONE);
            tvColon2.setVisibility(View.GONE);

            tvTimeText2.setTextColor(getColor(R.color.color_999));
            tvTimeText2.setText("已结束" + auctionDetail.getEnd_time());
            tvHour2.setVisibility(View.GONE);
            tvMinute2.setVisibility(View.GONE);
            tvSecond2.setVisibility(View.GONE);
            tvColon11.setVisibility(View.GONE);
            tvColon12.setVisibility(View.GONE);

            tvStatusYY.setSelected(true);
            line1.setSelected(true);
            tvStatusPM.setSelected(true);
            line2.setSelected(true);
            tvStatusFH.setSelected(true);

            // 尾拍信息
            if (TextUtils.isEmpty(auctionDetail.getWinner_name())) {
                layoutAuctionWinner.setVisibility(View.GONE);
            } else {
                layoutAuctionWinner.setVisibility(View.VISIBLE);
                tvWinner.setText(auctionDetail.getWinner_name());
            }

            btnJoinNow.setVisibility(View.GONE);
            btnPayDown.setVisibility(View.GONE);
            btnSeeMore.setVisibility(View.GONE);
            layoutBottomBid.setVisibility(View.GONE);
            layoutBidMultiple.setVisibility(View.GONE);
            layoutSoldOut.setVisibility(View.GONE);
            layoutPayUser.setVisibility(View.VISIBLE);

            // The winner gets the payment row. A finished payment cancels the pay timer and
            // disables the row; otherwise the pay countdown starts from countdown.
            if (auctionDetail.getIs_winner() == 1) {
                layoutPayTime.setVisibility(View.VISIBLE);
                if (auctionDetail.getIs_pay() == 1) {
                    if (null != payCountDownTimer) {
                        payCountDownTimer.cancel();
                        payCountDownTimer = null;
                    }
                    tvPayTime.setText("已完成支付");
                    layoutPayTime.setEnabled(false);
                } else {
                    startPayCountdown(auctionDetail.getCountdown());// 支付时间
                }
            } else {
                layoutPayTime.setVisibility(View.GONE);
                // Non-winners get the sold-out panel with other lots.
                showSoldOut();
            }
        }

        // Measures the section tops again 500 ms later, after the visibility changes above have
        // been laid out.
        tvTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                onWindowFocusChanged(true);
            }
        }, 500);
    }

    /**
     * Requests other lots, then shows the panel 100 ms later and leaves btnSeeMore as the only
     * bottom action. The posted block runs after bindStatusViews has returned, so its visibility
     * settings are the last ones applied in that pass.
     */
    public final void showSoldOut() {
        loadSoldList();

        tvTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                layoutSoldOut.setVisibility(View.VISIBLE);
                btnJoinNow.setVisibility(View.GONE);
                btnPayDown.setVisibility(View.GONE);
                btnSeeMore.setVisibility(View.VISIBLE);
                layoutPayTime.setVisibility(View.GONE);

                layoutBottomBid.setVisibility(View.GONE);
                layoutBidMultiple.setVisibility(View.GONE);
            }
        }, 100);
    }

    /**
     * Drives the start or end countdown in both digit sets. Any running timer is cancelled first
     * so that only one counts. A value of 0 shows zeros and starts no timer, so onFinish does not
     * run and the status is not advanced locally.
     */
    public final void startBidCountdown(long second) {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (second == 0) {
            tvHour.setText("00");
            tvMinute.setText("00");
            tvSecond.setText("00");

            tvHour2.setText("00");
            tvMinute2.setText("00");
            tvSecond2.setText("00");
        } else {
            // Ticks once per second over a total of second × 1000 ms.
            countDownTimer = new CountDownTimer(second * 1000, 1000) {

                @Override
                public void onTick(long ml) {
                    // Splits the remaining seconds without capping the hours: 3725 s gives
                    // 01:02:05, and 90000 s gives 25 hours.
                    long ss = ml / 1000;
                    long day1 = ss / (24 * 60 * 60);
                    long hour = (ss / 3600);
                    long minute = (ss / 60 - hour * 60);
                    long second0 = (ss - hour * 60 * 60 - minute * 60);

                    String start;
                    if (hour != 0) {
                        start = AppUtils.numberFormat00(hour) + ":" + AppUtils.numberFormat00(minute) + ":" +
                                AppUtils.numberFormat00(second0);
                    } else {
                        start = AppUtils.numberFormat00(minute) + ":" + AppUtils.numberFormat00(second0);
                    }

                    // Both digit sets receive the same values on each tick.
                    tvHour.setText(AppUtils.numberFormat00(hour));
                    tvMinute.setText(AppUtils.numberFormat00(minute));
                    tvSecond.setText(AppUtils.numberFormat00(second0));

                    tvHour2.setText(AppUtils.numberFormat00(hour));
                    tvMinute2.setText(AppUtils.numberFormat00(minute));
                    tvSecond2.setText(AppUtils.numberFormat00(second0));
                }

                @Override
                public void onFinish() {
                    tvHour.setText("00");
                    tvMinute.setText("00");
                    tvSecond.setText("00");

                    tvHour2.setText("00");
                    tvMinute2.setText("00");
                    tvSecond2.setText("00");

                    // Advances the local status one step (1 to 2, anything else to 3), redraws at
                    // once, and asks the server for the real detail. When that response is bound,
                    // bindDetailData overwrites auctionStatus.
                    if (auctionStatus == 1) {
                        auctionStatus = 2;
                    } else if (auctionStatus == 2) {
                        auctionStatus = 3;
                    } else {
                        auctionStatus = 3;
                    }
                    loadDetail();
                    bindStatusViews();
                }
            }.start();
        }
    }

    /**
     * Counts down the winner's payment window in tvPayTime. Hours are taken within a day and whole
     * days are dropped from the text, so 90061 s gives day1 1 and shows 01:01:01. Below one hour
     * only mm:ss is shown.
     */
    public final void startPayCountdown(long second) {
        if (null != payCountDownTimer) {
            payCountDownTimer.cancel();
            payCountDownTimer = null;
        }

        // With a zero or negative length, Android's CountDownTimer calls onFinish at once, so the
        // row shows the timeout text immediately.
        payCountDownTimer = new CountDownTimer(second * 1000, 1000) {

            @Override
            public void onTick(long ml) {
                long ss = ml / 1000;
                long day1 = ss / (24 * 60 * 60);
                long hour = (ss / 3600 - day1 * 24);
                long minute = (ss / 60 - day1 * 24 * 60 - hour * 60);
                long second0 = (ss - day1 * 24 * 60 * 60 - hour * 60 * 60 - minute * 60);

                String start;
                if (hour != 0) {
                    start = AppUtils.numberFormat00(hour) + ":" + AppUtils.numberFormat00(minute) + ":" +
                            AppUtils.numberFormat00(second0);
                } else {
                    start = AppUtils.numberFormat00(minute) + ":" + AppUtils.numberFormat00(second0);
                }

                tvPayTime.setText("剩余支付时间 " + start);
                // Each tick enables the row again, so taps reach the payment screen while time
                // remains.
                layoutPayTime.setEnabled(true);
            }

            @Override
            public void onFinish() {
                // After the deadline the row is disabled and stops taking taps.
                tvPayTime.setText("支付已超时");
                layoutPayTime.setEnabled(false);
            }
        }.start();
    }

    /**
     * Shows a 1-based position over the total; for example, index 0 of five pictures gives "1/5".
     */
    public final void updatePicIndex(int index) {
        tvPicNum.setText((index + 1) + "/" + picUrls.size());
    }

    @Override
    public boolean isRegisterEventBus() {
        // Registers for EventMsg delivery, which receiveEvent handles.
        return true;
    }

    @Override
    public void receiveEvent(EventMsg msg) {
        super.receiveEvent(msg);
        if (msg != null) {
            Bundle bundle;
            switch (msg.getCode()) {
                case EventMsg.CODE_REFRESH_LOGIN_STATUS:// 刷新数据
                    loadAllData();
                    break;
                case EventMsg.CODE_PIC_POSITION:// 查看图片后，更新ViewPager到对应index
                    bundle = (Bundle) msg.getData();
                    if (bundle != null) {
                        int index = bundle.getInt("activity_position");
                        String viewId = bundle.getString("activity_viewid");
                        try {
                            // Only a browser opened with this lot's id moves the banner. A missing
                            // id makes equals throw; the catch absorbs it and the event is
                            // ignored.
                            if (viewId.equals(auctionId)) {
                                viewPager.setCurrentItem(index);
                            }
                        } catch (Exception e) {

                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cancels both timers so that no tick writes to views after the screen is gone.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (null != payCountDownTimer) {
            payCountDownTimer.cancel();
            payCountDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);

        // Opens the share popup with the app download page; tvTitleShare does the same.
        SharePop pop = new SharePop(mContext);
        pop.setUrl("http://m.shop.example/down_index.html");
        pop.show();
    }

    @OnClick({R.id.tvTitle, R.id.tvAlert, R.id.tvTitleFav, R.id.tvTitleShare, R.id.layoutLooker, R.id.tvAuctionInfoMore, R.id.ivToTop, R.id.ivMyJoin, R.id.layoutAuctionWinner, R.id.btnJoinNow, R.id.btnPayDown, R.id.btnSeeMore, R.id.layoutDelayed, R.id.llPayUserMore, R.id.layoutPayTime, R.id.btnBid, R.id.layoutSoldOut, R.id.tvX1, R.id.tvX2, R.id.tvX3, R.id.tvX4, R.id.iv_bid_reset, R.id.tvSub, R.id.tvAdd, R.id.ivClose})
    public void onViewClicked(View v) {
        // Every click is ignored until a detail has been bound.
        if (auctionDetail == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnBid:
                // Bidding acts only in status 2. The draft may not be below the current price, and
                // after the login check it is sent as the string that NumberUtils.setFormateInt
                // produces.
                if (auctionStatus == 2) {
                    if (myBidPrice < currentPrice) {
                        showToast("出价不能低于当前价");
                        return;
                    }
                    if (UserManager.isLogin()) {
                        placeBid(NumberUtils.setFormateInt(String.valueOf(myBidPrice)));
                    }
                }
                break;
            case R.id.ivMyJoin:
                if (UserManager.isLogin()) {
                    startActivity(new Intent(mContext, MyAuctionActivity.class));
                }
                break;
            case R.id.btnSeeMore:
                startActivity(new Intent(mContext, AuctionActivity.class));
                finish();
                break;
            // There is no break after btnJoinNow, so it falls through to the btnPayDown case and
            // both open the deposit dialog with the lot's deposit amount.
            case R.id.btnJoinNow:
                // 立即参与
            case R.id.btnPayDown:
                if (UserManager.isLogin()) {
                    AuctionApplyDialog dialog = new AuctionApplyDialog(mContext);
                    // The dialog's address entry opens the address list. The dialog is kept in
                    // applyDialog so the chosen address can be set on it in onActivityResult, and
                    // submitting it runs startDepositPay through depositCallback.
                    dialog.setAddressClickListener(this::openAddressList);
                    dialog.showWithAmount(auctionId, auctionDetail.getDeposit(), depositCallback);
                    applyDialog = dialog;
                }
                break;
            case R.id.tvSub:
                adjustMyBid(false);
                break;
            case R.id.tvAdd:
                adjustMyBid(true);
                break;
            case R.id.iv_bid_reset:
                addMultipleBid(0);
                break;
            case R.id.tvX1:
                addMultipleBid(5);
                break;
            case R.id.tvX2:
                addMultipleBid(10);
                break;
            case R.id.tvX3:
                addMultipleBid(15);
                break;
            case R.id.tvX4:
                addMultipleBid(20);
                break;
            case R.id.layoutDelayed:
                // 延时规则
                IKnowDialog dialog = new IKnowDialog(mContext);
                // Sets an empty title and the delay-rule text on the dialog.
                dialog.setTitleContent("", "当距离拍卖时间小于等于5分钟时，如有新的出价，则从出价时间点开始重新延时5分钟");
                break;
            case R.id.llPayUserMore:
                // 出价记录
                startActivity(BidHistoryActivity.newIntent(mContext, auctionId));
                break;
            case R.id.layoutPayTime:
                // Only an unpaid winner can open the final payment. It passes 2 where the deposit
                // flow passes 1, and the result returns under code 333.
                if (auctionDetail.getIs_pay() != 1) {
                    startActivityForResult(DepositPayActivity.newIntent(mContext, auctionDetail, "", 2), 333);
                }
                break;
            case R.id.tvAlert:
                // 拍卖提醒设置
                if (UserManager.isLogin()) {
                    startActivity(AuctionSetAlertActivity.newIntent(mContext, auctionId));
                }
                break;
            case R.id.tvAuctionInfoMore:
                startActivity(new Intent(mContext, AuctionRulesActivity.class));
                break;
            case R.id.tvTitleFav:
                if (UserManager.isLogin()) {
                    // 收藏
                    toggleFavorite();
                }
                break;
            case R.id.tvTitleShare:
                SharePop pop = new SharePop(mContext);
                pop.setUrl("http://m.shop.example/down_index.html");
                pop.show();
                break;
            case R.id.ivToTop:
                // Jumps back to the top of the scroll view.
                scrollView.fullScroll(View.FOCUS_UP);
                break;
            case R.id.ivClose:
                layoutSoldOut.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the current is_sc to the server. On success it flips the local flag, label and
     * selection without reading the response; for example, is_sc "1" becomes "0" and the label
     * returns to the unfavourited text.
     */
    public final void toggleFavorite() {
        ShopApi.sendGoodsAuctionAction(auctionId, auctionDetail.getIs_sc(), true, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                if ("1".equals(auctionDetail.getIs_sc())) {
                    tvTitleFav.setSelected(false);
                    tvTitleFav.setText("收藏");
                    auctionDetail.setIs_sc("0");
                } else {
                    tvTitleFav.setSelected(true);
                    tvTitleFav.setText("已收藏");
                    auctionDetail.setIs_sc("1");
                }
            }

            @Override
            public void onError(ApiException error) {
                error.printStackTrace();
                showToast(error.message);
            }
        });
    }

    /**
     * Submits a bid. On success the detail is reloaded, which also resets the draft to the new
     * current price; errors show the server message.
     */
    public final void placeBid(String price) {
        ShopApi.bidAuction(auctionId, price, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                showToast("出价成功");
                loadDetail();
            }

            @Override
            public void onError(ApiException error) {
                error.printStackTrace();
                showToast(error.message);
            }
        });
    }

    public final void openAddressList() {
        // Opens the address list with 1; the result returns under code 222.
        startActivityForResult(AddressListActivity.createIntent(mContext, 1), 222);
    }

    /**
     * Moves the draft by one step and clamps it to currentPrice both before and after. Example
     * with currentPrice 1000 and stepPrice 50: from 1000, minus gives 950, which is clamped back
     * to 1000; plus gives 1050; from 1100, minus gives 1050.
     */
    public final void adjustMyBid(boolean ifAdd) {
        if (myBidPrice < currentPrice) {
            myBidPrice = currentPrice;
        }
        if (ifAdd) {
            myBidPrice += stepPrice;
        } else {
            myBidPrice -= stepPrice;
        }
        if (myBidPrice < currentPrice) {
            myBidPrice = currentPrice;
        }
        tvMyBid.setText("¥" + NumberUtils.setFormateInt(String.valueOf(myBidPrice)));
    }

    /**
     * Adds num steps on top of the current draft, so presses accumulate, and num 0 resets the
     * draft to currentPrice. Example with currentPrice 1000 and stepPrice 50: tvX1 gives 1250,
     * then tvX2 gives 1750, and the reset returns to 1000.
     */
    public final void addMultipleBid(int num) {
        if (myBidPrice < currentPrice || num == 0) {
            myBidPrice = currentPrice;
        }
        double add = stepPrice * num;
        myBidPrice = myBidPrice + add;
        tvMyBid.setText("¥" + NumberUtils.setFormateInt(String.valueOf(myBidPrice)));
    }

    // 去缴纳保证金
    public AuctionApplyDialog.OnSubmitClickListener depositCallback = this::startDepositPay;

    /**
     * Continues the deposit flow from the dialog. Without a chosen address it only shows a toast;
     * otherwise it opens the deposit payment with the address id, and the result returns under
     * code 111.
     */
    public final void startDepositPay() {
        if (address == null) {
            showToast("请选择地址");
            return;
        }
        startActivityForResult(DepositPayActivity.newIntent(mContext, auctionDetail, address.getId(), 1), 111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a deposit, a missing result intent counts as channel 1. For channel 1 the bid
        // controls are shown at once and everything is reloaded one second later; any other
        // channel changes nothing here.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            int payChannel = 1;
            if (data != null) {
                payChannel = data.getIntExtra("activity_type", 1);
            }
            // 保证金缴纳后
            if (payChannel == 1) {
                layoutBottomBid.setVisibility(View.VISIBLE);
                layoutBidMultiple.setVisibility(View.VISIBLE);
                btnJoinNow.setVisibility(View.GONE);
                btnPayDown.setVisibility(View.GONE);
                btnSeeMore.setVisibility(View.GONE);
                layoutPayTime.setVisibility(View.GONE);

                layoutPayTime.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadAllData();
                    }
                }, 1000);
            }
        } else if (requestCode == 333 && resultCode == RESULT_OK) {
            // When the final payment screen returns OK, both requests are reloaded half a second
            // later.
            layoutPayTime.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAllData();
                }
            }, 500);
        } else if (requestCode == 222 && resultCode == RESULT_OK && data != null) {
            // The chosen address is stored for startDepositPay and passed to the open deposit
            // dialog, if there is one.
            address = (AddressEntity) data.getSerializableExtra("address");
            if (address != null && applyDialog != null) {
                applyDialog.setAddress(address);
            }
        }
    }
}
