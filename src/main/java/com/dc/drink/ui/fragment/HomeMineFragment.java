/*
 * Drives the "mine" tab: a header bar that fades in on scroll, account and wallet figures, a
 * buyer/seller order panel, a recently viewed grid and a recommended goods grid. initView first
 * sizes the header and wires clicks, scrolling and both grids, then calls reload, which reads the
 * locally stored user and fires the profile, wallet, history and goods requests whose callbacks
 * fill the views and lists. userRole is shared by updateRoleView and onViewClick, so switching
 * role changes both the visible button panel and where "all orders" leads. Later refreshes come
 * from event bus messages for login changes and unread messages, and from the fragment becoming
 * visible.
 */
package com.dc.drink.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.db.bean.UserEntity;
import com.dc.drink.model.Mall;
import com.dc.drink.model.ViewHistory;
import com.dc.drink.model.Wallet;
import com.dc.drink.ui.activity.AuctionDetailActivity;
import com.dc.drink.ui.activity.EvaluateChoseActivity;
import com.dc.drink.ui.activity.EvaluateHistoryActivity;
import com.dc.drink.ui.activity.HelpActivity;
import com.dc.drink.ui.activity.MallDetailActivity;
import com.dc.drink.ui.activity.MyAuctionActivity;
import com.dc.drink.ui.activity.MyDepositActivity;
import com.dc.drink.ui.activity.MyFavActivity;
import com.dc.drink.ui.activity.MyOrderActivity;
import com.dc.drink.ui.activity.MySellOrderActivity;
import com.dc.drink.ui.activity.OnlineReviewsActivity;
import com.dc.drink.ui.activity.SettingActivity;
import com.dc.drink.ui.activity.UserFansListActivity;
import com.dc.drink.ui.activity.UserInfoActivity;
import com.dc.drink.ui.activity.VaultActivity;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.utils.view.ScreenBangUtil;
import com.dc.drink.view.MediumBoldTextView;
import com.dc.drink.view.RecycleGridDivider;

import app.common.UserManager;
import app.core.common.AppConstants;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.ui.fragment.BaseFragment;
import app.adapter.LatelyViewAdapter;
import app.adapter.MallListAdapter;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的tab
 */
public class HomeMineFragment extends BaseFragment {

    @BindView(R.id.recyclerViewLike)
    public RecyclerView recyclerViewLike;
    @BindView(R.id.recyclerViewLately)
    public RecyclerView recyclerViewLately;
    @BindView(R.id.viewLine)
    public View viewLine;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.layoutTop)
    public RelativeLayout layoutTop;
    @BindView(R.id.layoutAccount)
    public LinearLayout layoutAccount;
    @BindView(R.id.ivMsgDot)
    public ImageView ivMsgDot;
    @BindView(R.id.ivHeard)
    public ImageView ivHeard;
    @BindView(R.id.ivHeard1)
    public ImageView ivHeard1;
    @BindView(R.id.ivMessage)
    public ImageView ivMessage;
    @BindView(R.id.tvNickname)
    public MediumBoldTextView tvNickname;
    @BindView(R.id.ivSettingTop)
    public ImageView ivSettingTop;
    @BindView(R.id.tvNickname1)
    public MediumBoldTextView tvNickname1;
    @BindView(R.id.layoutTopAccount)
    public LinearLayout layoutTopAccount;
    @BindView(R.id.tvBalance)
    public MediumBoldTextView tvBalance;
    @BindView(R.id.tvPriceIn)
    public MediumBoldTextView tvPriceIn;
    @BindView(R.id.tvVip)
    public TextView tvVip;
    @BindView(R.id.layoutBalance)
    public LinearLayout layoutBalance;
    @BindView(R.id.layoutCoupon)
    public LinearLayout layoutCoupon;
    @BindView(R.id.tvCoupon)
    public MediumBoldTextView tvCoupon;
    @BindView(R.id.layoutPriceIn)
    public LinearLayout layoutPriceIn;
    @BindView(R.id.tvMallType1)
    public MediumBoldTextView tvMallType1;
    @BindView(R.id.tvMallType2)
    public TextView tvMallType2;
    @BindView(R.id.tvMallAll)
    public TextView tvMallAll;
    @BindView(R.id.btnDZF)
    public MediumBoldTextView btnDZF;
    @BindView(R.id.btnYZF)
    public MediumBoldTextView btnYZF;
    @BindView(R.id.btnDFH)
    public MediumBoldTextView btnDFH;
    @BindView(R.id.btnDQS)
    public MediumBoldTextView btnDQS;
    @BindView(R.id.btnSHSS)
    public MediumBoldTextView btnSHSS;
    @BindView(R.id.btnXSSH)
    public MediumBoldTextView btnXSSH;
    @BindView(R.id.layoutBtnBuyer)
    public LinearLayout layoutBtnBuyer;
    @BindView(R.id.btnDSJ)
    public MediumBoldTextView btnDSJ;
    @BindView(R.id.btnZSZ)
    public MediumBoldTextView btnZSZ;
    @BindView(R.id.btnYCS)
    public MediumBoldTextView btnYCS;
    @BindView(R.id.btnXJTH)
    public MediumBoldTextView btnXJTH;
    @BindView(R.id.layoutBtnSeller)
    public LinearLayout layoutBtnSeller;
    @BindView(R.id.btnJD)
    public TextView btnJD;
    @BindView(R.id.btnGJ)
    public TextView btnGJ;
    @BindView(R.id.btnPm)
    public MediumBoldTextView btnPm;
    @BindView(R.id.btnJK)
    public LinearLayout btnJK;
    @BindView(R.id.btnDc)
    public MediumBoldTextView btnDc;
    @BindView(R.id.btnBzj)
    public MediumBoldTextView btnBzj;
    @BindView(R.id.tvMyFollow)
    public MediumBoldTextView tvMyFollow;
    @BindView(R.id.tvMyFav)
    public MediumBoldTextView tvMyFav;
    @BindView(R.id.tvMyKf)
    public MediumBoldTextView tvMyKf;
    @BindView(R.id.tvYjfk)
    public MediumBoldTextView tvYjfk;
    @BindView(R.id.tvYjzm)
    public TextView tvYjzm;
    @BindView(R.id.layoutMall)
    public RelativeLayout layoutMall;
    @BindView(R.id.tvSeeUser)
    public TextView tvSeeUser;

    /**
     * Only 1 and 2 are ever assigned; updateRoleView treats any value other than 1 as seller, and
     * the tvMallAll click reads it to pick the buyer or seller order screen.
     */
    public int userRole = 1;//用户角色  买家 1  卖家  2

    /**
     * Set only by updateUserInfo when a stored user exists and is not cleared when none is stored;
     * the clicks that pass it along are first gated on login in onViewClick.
     */
    public String userId;
    /**
     * The two list fields below are the same objects handed to the adapters in initRecyclerViews,
     * so the load callbacks refill them in place with clear and addAll; assigning a new list would
     * leave the adapter showing the old one.
     */
    public MallListAdapter mallAdapter;
    public List<Mall> mallList = new ArrayList<>();
    public LatelyViewAdapter historyAdapter;
    public List<ViewHistory> historyList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Order matters: initTopLayout creates mallAdapter and historyAdapter, which the callbacks
        // started by reload notify, so reload must not run first.
        initTopLayout();
        reload();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    /**
     * Sizes the header and wires the views; it runs once per view creation, from initView.
     */
    public final void initTopLayout() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutTop.getLayoutParams();
        // Bar height is the status bar height plus 50dp, e.g. 72px plus 150px at density 3 gives
        // 222px; the top padding keeps the bar's content below the status bar, and layoutAccount
        // is padded by the full 222px so its content starts below the bar.
        params.height = ScreenBangUtil.getPhoneHeaderHeight((Activity) context) + SizeUtils.dp2px(50);
        layoutTop.setLayoutParams(params);
        layoutTop.setPadding(0, ScreenBangUtil.getPhoneHeaderHeight((Activity) context), 0, 0);
        layoutAccount.setPadding(0, params.height, 0, 0);

        // The fragment itself is the listener for every view below; onViewClick branches on these
        // same view ids.
        ivHeard.setOnClickListener(this);
        ivSettingTop.setOnClickListener(this);
        ivMessage.setOnClickListener(this);
        tvNickname.setOnClickListener(this);
        tvVip.setOnClickListener(this);

        tvMallType1.setOnClickListener(this);
        tvMallType2.setOnClickListener(this);
        tvMallAll.setOnClickListener(this);

        btnDZF.setOnClickListener(this);
        btnYZF.setOnClickListener(this);
        btnDFH.setOnClickListener(this);
        btnDQS.setOnClickListener(this);
        btnSHSS.setOnClickListener(this);
        btnXSSH.setOnClickListener(this);

        btnDSJ.setOnClickListener(this);
        btnZSZ.setOnClickListener(this);
        btnYCS.setOnClickListener(this);
        btnXJTH.setOnClickListener(this);

        btnJD.setOnClickListener(this);
        btnGJ.setOnClickListener(this);
        btnJK.setOnClickListener(this);

        btnPm.setOnClickListener(this);
        btnBzj.setOnClickListener(this);
        btnDc.setOnClickListener(this);

        tvMyFollow.setOnClickListener(this);
        tvMyFav.setOnClickListener(this);
        tvMyKf.setOnClickListener(this);
        tvYjfk.setOnClickListener(this);
        tvYjzm.setOnClickListener(this);
        tvSeeUser.setOnClickListener(this);

        // Runs after the views are bound; updateRoleView shows the buyer panel first, since
        // userRole starts at 1.
        setScrollListener();
        initRecyclerViews();
        updateRoleView();

    }

    public final void setScrollListener() {
        // Fade distance in pixels, e.g. 180px at density 3.
        final double slideHeight = SizeUtils.dp2px(60);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Three bands: up to 30px the bar is transparent and the compact account row hidden,
            // up to slideHeight the alpha grows linearly, beyond that the row shows and the bar is
            // opaque. mutate keeps the alpha change on this bar's own drawable rather than on a
            // drawable shared with other views.
            if (scrollY <= 30) {
                layoutTopAccount.setVisibility(View.GONE);
                layoutTop.getBackground().mutate().setAlpha(0);
            } else if (scrollY <= slideHeight) {
                layoutTopAccount.setVisibility(View.GONE);
                // Dividing by the double keeps the fraction; at slideHeight 180 and scrollY 90
                // this gives 90 / 180 * 255 = 127.
                int alpha = (int) (scrollY / slideHeight * 255);
                layoutTop.getBackground().mutate().setAlpha(alpha);
            } else if (layoutTopAccount.getVisibility() != View.VISIBLE) {
                layoutTopAccount.setVisibility(View.VISIBLE);
                layoutTop.getBackground().mutate().setAlpha(255);
            }
        });
    }

    public final void initRecyclerViews() {

        // Two columns for the recommended goods grid.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewLike.setLayoutManager(layoutManager);
        final RecycleGridDivider riceItemDecoration = new RecycleGridDivider(SizeUtils.dp2px(10));
        // Adds the divider only if none is present, so spacing does not stack when the same
        // RecyclerView is set up again.
        if (recyclerViewLike.getItemDecorationCount() == 0) {
            recyclerViewLike.addItemDecoration(riceItemDecoration);
        }
        // No item animator, so the full notifyDataSetChanged refreshes from the load callbacks do
        // not animate.
        recyclerViewLike.setItemAnimator(null);
        mallAdapter = new MallListAdapter(mallList);
        mallAdapter.setShowLine(true);
        recyclerViewLike.setAdapter(mallAdapter);
        mallAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Mall mall = (Mall) adapter.getItem(position);
                ActivityJumpUtils.toMallDetail(context, mall);
            }
        });

// 浏览记录
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) recyclerViewLately.getLayoutParams();
        // The history list width is fixed in code from the value of ScreenUtils.getScreenWidth() minus an offset, rather
        // than taken from the layout.
        params2.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64);
        recyclerViewLately.setLayoutParams(params2);

        // Three columns for the recently viewed grid, with a smaller 5dp gap.
        GridLayoutManager layoutManager2 = new GridLayoutManager(context, 3);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        recyclerViewLately.setLayoutManager(layoutManager2);
        final RecycleGridDivider riceItemDecoration2 = new RecycleGridDivider(SizeUtils.dp2px(5));
        if (recyclerViewLately.getItemDecorationCount() == 0) {
            recyclerViewLately.addItemDecoration(riceItemDecoration2);
        }
        recyclerViewLately.setItemAnimator(null);
        historyAdapter = new LatelyViewAdapter(historyList);
        recyclerViewLately.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ViewHistory viewHistory = (ViewHistory) adapter.getItem(position);
                // Only the string "1" opens the auction screen; any other value, null included,
                // opens the mall detail, and equals on the literal cannot throw on null.
                if ("1".equals(viewHistory.getIs_auction())) {// 拍卖商品
                    startActivity(AuctionDetailActivity.getStartIntent(context, viewHistory.getGoods_id()));
                } else {// 商城商品
                    startActivity(MallDetailActivity.createIntent(context, viewHistory.getGoods_id()));
                }
            }
        });
    }

    // 获取商城商品
    public final void loadMallList() {
        // Requests the first page of 10 goods of the "like" type; on error the trace is printed
        // and the current list stays as it was.
        ShopApi.getGoodsByTabType(AppConstants.GOODS_TYPE_LIKE, 1, 10, new LoadingCallback() {
            @Override
            public void onError(ApiException ex) {
                ex.printStackTrace();
            }

            @Override
            public void onSuccessful(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        // Goods arrive under the "list" key, while the other responses here use
                        // "data".
                        String recordsData = jsonObject.optString("list");
                        List<Mall> mallBeans = GsonUtils.jsonToArrayList(recordsData, Mall.class);
                        // The page replaces the list rather than appending, so repeated loads do
                        // not duplicate items.
                        mallList.clear();
                        mallList.addAll(mallBeans);
                        mallAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 获取用户浏览记录
    public final void loadHistoryList() {
        // Called from updateUserInfo and again each time the fragment becomes visible, so the
        // history grid follows recent browsing.
        ShopApi.getViewHistory(new LoadingCallback() {
            @Override
            public void onError(ApiException ex) {
                ex.printStackTrace();
            }

            @Override
            public void onSuccessful(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        String recordsData = jsonObject.optString("data");
                        List<ViewHistory> viewHistory = GsonUtils.jsonToArrayList(recordsData, ViewHistory.class);
                        // Same replace-then-notify pattern as loadMallList, so the grid shows only
                        // the latest response.
                        historyList.clear();
                        historyList.addAll(viewHistory);
                        historyAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void reload() {

        // Reload is just a full user refresh; it runs once from initView.
        updateUserInfo();

    }

    public final void updateUserInfo() {
        // A stored user with an empty id is logged out and the method returns early, skipping the
        // requests, the labels and updateRoleView.
        UserEntity userInfo = UserManager.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getUserId();
            if (TextUtils.isEmpty(userId)) {
                UserManager.logout();
                return;
            }
            // The four requests are only started here; their results are applied later in their
            // own callbacks, after the labels below are set.
            loadUserInfo();
            loadWallet();
            loadHistoryList();
            loadMallList();

            // With no nickname the mobile number is shown in both the main and the compact header
            // labels.
            if (TextUtils.isEmpty(userInfo.getNickname())) {
                tvNickname.setText(userInfo.getMobile());
                tvNickname1.setText(userInfo.getMobile());
            } else {
                tvNickname.setText(userInfo.getNickname());
                tvNickname1.setText(userInfo.getNickname());
            }
            GlideUtils.loadCircleCrop(userInfo.getPic(), ivHeard, R.mipmap.default_avatar);
            GlideUtils.loadCircleCrop(userInfo.getPic(), ivHeard1, R.mipmap.default_avatar);

        }else {
            // Logged out: placeholder avatar and login prompts; the wallet figures and both lists
            // keep whatever they showed before.
            ivHeard.setImageResource(R.mipmap.default_logout);
            ivHeard1.setImageResource(R.mipmap.default_logout);
            tvNickname.setText("点击登录,体验更多精彩");
            tvNickname1.setText("登录,体验更多精彩");
        }
        // Reached on both the logged-in and logged-out paths, so role labels and panels stay in
        // step with userRole.
        updateRoleView();
    }

    // 获取用户钱包
    public final void loadWallet() {
        // Wallet fields are set only when the status check passes and the "data" object parses to
        // a non-null Wallet; on error nothing changes.
        ShopApi.getWallet(new LoadingCallback() {
            @Override
            public void onError(ApiException ex) {
                ex.printStackTrace();
            }

            @Override
            public void onSuccessful(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        String recordsData = jsonObject.optString("data");
                        Wallet userInfo = GsonUtils.jsonToBean(recordsData, Wallet.class);
                        if (userInfo != null) {
                            tvBalance.setText(userInfo.getAvail_money());
                            // Available money is shown as received, while the entry amount gets a
                            // "¥" prefix.
                            tvPriceIn.setText("¥" + userInfo.getEntry_money());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 卖家买家切换
    public final void updateRoleView() {
        // The first label names the current role and the second offers the switch; INVISIBLE keeps
        // the hidden panel's space, so the section height does not jump when switching.
        if (userRole == 1) {// 买家
            tvMallType1.setText("我是买家");
            tvMallType2.setText("我是卖家");
            layoutBtnBuyer.setVisibility(View.VISIBLE);
            layoutBtnSeller.setVisibility(View.INVISIBLE);
            tvMallAll.setText("全部订单");
        } else {
            tvMallType1.setText("我是卖家");
            tvMallType2.setText("我是买家");
            layoutBtnBuyer.setVisibility(View.INVISIBLE);
            layoutBtnSeller.setVisibility(View.VISIBLE);
            tvMallAll.setText("我的藏品");
        }
    }

    // 获取用户信息
    public final void loadUserInfo() {
        // Fetches the profile; errors here are dropped without logging.
        ShopApi.getUserProfile(new LoadingCallback() {
            @Override
            public void onError(ApiException ex) {
            }

            @Override
            public void onSuccessful(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        String recordsData = jsonObject.optString("data");
                        UserEntity userInfo = GsonUtils.jsonToBean(recordsData, UserEntity.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        // The base handling runs first, then every click below requires login: without it a toast
        // is shown and no screen opens, settings included.
        super.onViewClick(v);
        if (!UserManager.isLogin()) {
            showToast(getString2(R.string.text_no_login));
            return;
        }

        int viewId = v.getId();

        // Both the avatar and the "see user" link open the profile for the stored userId.
        if (viewId == R.id.ivHeard
            || viewId == R.id.tvSeeUser) {
            startActivity(UserInfoActivity.newIntent(context, userId));

        } else if (viewId == R.id.ivSettingTop) {
            startActivity(new Intent(context, SettingActivity.class));

        } else if (viewId == R.id.ivMessage) {
            ActivityJumpUtils.toMessageActivity(context);

        } else if (viewId == R.id.layoutCoupon) {
            showToast("优惠券");

        } else if (viewId == R.id.tvMallType2) {
            // Toggles between 1 and 2; any other value would become 1.
            userRole = userRole == 1 ? 2 : 1;
            updateRoleView();
        } else if (viewId == R.id.tvMallAll) {
            // The destination depends on the role chosen by the toggle above.
            if (userRole == 1) {
                startActivity(new Intent(context, MyOrderActivity.class));
            } else {
                startActivity(new Intent(context, MySellOrderActivity.class));
            }
        } else if (viewId == R.id.btnDZF) {
            // The number is passed unchanged to MyOrderActivity's intent factory, which decides
            // the list shown.
            startActivity(MyOrderActivity.createIntent(context, 1));
        } else if (viewId == R.id.btnYZF) {
            startActivity(MyOrderActivity.createIntent(context, 2));
        } else if (viewId == R.id.btnDFH) {
            startActivity(MyOrderActivity.createIntent(context, 2));
        } else if (viewId == R.id.btnDQS) {
            startActivity(MyOrderActivity.createIntent(context, 3));
        } else if (viewId == R.id.btnSHSS) {
            startActivity(MyOrderActivity.createIntent(context, 4));
        } else if (viewId == R.id.btnXSSH) {
            startActivity(OnlineReviewsActivity.newIntent(context, 0));
        } else if (viewId == R.id.btnDSJ) {
            // Seller panel buttons pass 1 to 4 to the seller order screen the same way.
            startActivity(MySellOrderActivity.createIntent(context, 1));
        } else if (viewId == R.id.btnZSZ) {
            startActivity(MySellOrderActivity.createIntent(context, 2));
        } else if (viewId == R.id.btnYCS) {
            startActivity(MySellOrderActivity.createIntent(context, 3));
        } else if (viewId == R.id.btnXJTH) {
            startActivity(MySellOrderActivity.createIntent(context, 4));
        } else if (viewId == R.id.btnJD) {
            // The two evaluation buttons open the same history screen with different arguments, 2
            // and 1.
            startActivity(EvaluateHistoryActivity.createIntent(context, 2));
        } else if (viewId == R.id.btnGJ) {
            startActivity(EvaluateHistoryActivity.createIntent(context, 1));
        } else if (viewId == R.id.btnPm) {
            startActivity(new Intent(context, MyAuctionActivity.class));
        } else if (viewId == R.id.btnJK) {
            startActivity(new Intent(context, VaultActivity.class));
        } else if (viewId == R.id.btnBzj) {
            startActivity(new Intent(context, MyDepositActivity.class));
        } else if (viewId == R.id.tvMyFollow) {//我的关注
            // Opens the user list for the stored userId with the argument 2.
            startActivity(UserFansListActivity.newIntent(context, userId, 2));

        } else if (viewId == R.id.tvMyFav) {// 我的收藏
            startActivity(new Intent(context, MyFavActivity.class));

        } else if (viewId == R.id.tvMyKf) {// 我的客服
            ActivityJumpUtils.toServiceActivity(context, "");

        } else if (viewId == R.id.tvYjfk) {// 我的意见反馈
            startActivity(new Intent(context, HelpActivity.class));

        } else if (viewId == R.id.tvYjzm) {// 我要自卖
            startActivity(EvaluateChoseActivity.createChoseIntent(context, 3));

        }

    }

    @Override
    public boolean isEventBusEnabled() {
        // Returning true enables event bus delivery, so onEventMsg receives login and message
        // refreshes.
        return true;
    }

    @Override
    public void onEventMsg(EventMsg event) {
        super.onEventMsg(event);
        // Ignores null events and events arriving while the fragment is not added, so no view is
        // touched when it is detached.
        if (event == null || !isAdded()) return;
        switch (event.getCode()) {
            case EventMsg.CODE_REFRESH_LOGIN_STATUS:
                updateUserInfo();

                break;
            case EventMsg.CODE_REFRESH_MSG_DOT:// 消息
                // The payload must be a non-null Integer; the cast and unboxing throw otherwise.
                int unMes = (int) event.getData();
                // Only the icon reflects unread messages; any count above zero picks the red icon,
                // and the dot view is hidden in both cases.
                if (unMes > 0) {
                    ivMsgDot.setVisibility(View.GONE);
                    ivMessage.setImageResource(R.mipmap.ic_mine_message_red);
                } else {
                    ivMsgDot.setVisibility(View.GONE);
                    ivMessage.setImageResource(R.mipmap.ic_mine_message);
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible the history list is reloaded; the other data is
        // refreshed only through reload or the login event.
        if (isVisibleToUser) {

            loadHistoryList();

        }
    }
}
