/*
 * Shows a seller's profile for the user id passed in the launch intent: header counts, follow
 * state and a two-column grid of that seller's goods. initView reads the id and sets up the
 * header, refresh layout and grid, and initData then decides whether the viewer owns the profile
 * and starts loadSellerInfo. The load callback stores sellerInfo and renders it. sellerInfo is the
 * shared state that renderSellerInfo, updateFollowButton and toggleFollow read, so they act only
 * after a successful load. Pull-to-refresh, a successful follow toggle and, on the owner's own
 * page, a login-status event all go back through loadSellerInfo.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseActivity;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.db.bean.UserEntity;
import com.dc.drink.model.Mall;
import com.dc.drink.model.SellerInfo;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.utils.view.ScreenBangUtil;
import com.dc.drink.view.MediumBoldTextView;
import com.dc.drink.view.RecycleGridDivider;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.common.UserManager;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.MallListAdapter2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 用户信息页
 */
public class UserInfoActivity extends BaseActivity {


    /**
     * Bound by UserInfoActivity_ViewBinding once the layout is inflated; unbind sets each of these
     * view fields back to null.
     */
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.ivShare)
    public ImageView ivShare;
    @BindView(R.id.layoutTop)
    public LinearLayout layoutTop;
    @BindView(R.id.ivHeard)
    public ImageView ivHeard;
    @BindView(R.id.tvNickname)
    public MediumBoldTextView tvNickname;
    @BindView(R.id.tvFollow)
    public TextView tvFollow;
    @BindView(R.id.tvFollowNum)
    public TextView tvFollowNum;
    @BindView(R.id.tvFans)
    public TextView tvFans;
    @BindView(R.id.tvFansNum)
    public TextView tvFansNum;
    @BindView(R.id.btnFollow)
    public MediumBoldTextView btnFollow;
    @BindView(R.id.btnEdit)
    public MediumBoldTextView btnEdit;
    @BindView(R.id.tvFavNum)
    public TextView tvFavNum;
    @BindView(R.id.tvSellIng)
    public TextView tvSellIng;
    @BindView(R.id.tvDealNum)
    public TextView tvDealNum;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvJoinTime)
    public TextView tvJoinTime;
    @BindView(R.id.tvListTitle)
    public TextView tvListTitle;
    /**
     * Last seller record parsed from the detail response; it stays null until the first successful
     * load, and toggleFollow returns early while it is null.
     */
    public SellerInfo sellerInfo;

    /**
     * This same list instance is handed to goodsAdapter, so renderSellerInfo refills it in place
     * instead of assigning a new list.
     */
    public List<Mall> goodsList = new ArrayList<>();
    public MallListAdapter2 goodsAdapter;
    /**
     * Set in initData; receiveEvent reloads the page only when this is true.
     */
    public boolean isOwnProfile;
    /**
     * Id of the profile being shown, sent with the seller-detail, follow and fans-list requests.
     */
    public String userId;

    /**
     * Builds the launch intent; the id goes under the same "activity_id" key that initView reads
     * back.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("activity_id", id);

        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("activity_id");

        setStatusBarTextColor(STATUS_BAR_TEXT_DARK);
        getRootView().setFitsSystemWindows(false);
        // The header sits under the translucent status bar, so layoutTop is made taller by the
        // status bar height and padded at the top by the same amount. Example: a status bar of 80
        // px and 50 dp at density 3 (150 px) give a 230 px bar whose content starts 80 px down.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutTop.getLayoutParams();
        layoutParams.height = ScreenBangUtil.getPhoneHeaderHeight(mContext) + SizeUtils.dp2px(50.0F);
        layoutTop.setLayoutParams(layoutParams);
        layoutTop.setPadding(0, ScreenBangUtil.getPhoneHeaderHeight(mContext), 0, 0);

        // Refresh and grid are set up here because the load started in initData uses refreshLayout
        // and goodsAdapter in its callback.
        initRefresh();
        initRecyclerView();
        ivShare.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        UserEntity userInfo = UserManager.getUserInfo();
        // A logged-out viewer (null user) gets the visitor layout with the follow button.
        if (userInfo != null && userInfo.getUserId().equals(userId)) { // 自己的主页
            isOwnProfile = true;
            btnEdit.setVisibility(View.VISIBLE);
            btnFollow.setVisibility(View.GONE);
            tvListTitle.setText("我卖的商品");
        } else {
            isOwnProfile = false;
            btnEdit.setVisibility(View.GONE);
            btnFollow.setVisibility(View.VISIBLE);
            tvListTitle.setText("TA卖的商品");
        }

        loadSellerInfo();
    }

    public final void loadSellerInfo() {
        // Each call fetches the whole profile, goods list included; there is no paging, so every
        // refresh replaces all shown data.
        ShopApi.getSellerDetail(userId, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                // The spinner is stopped before parsing, so it closes even when the body is
                // malformed or the status check fails.
                stopRefresh();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    // Only a status accepted by AppUtils.requestSucceed updates the page;
                    // otherwise the previous sellerInfo stays on screen.
                    if (AppUtils.requestSucceed(mContext, status)) {
                        sellerInfo = GsonUtils.jsonToBean(jsonObject.optString("data"), SellerInfo.class);
                        renderSellerInfo();
                    }
                } catch (Exception e) {
                    // Parse errors are only logged and the page keeps its current content.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException apiException) {
                apiException.printStackTrace();
                stopRefresh();
                showToast(apiException.message);
            }
        });
    }

    /**
     * Does nothing while sellerInfo is null, so a failed parse leaves the old values in place.
     */
    public final void renderSellerInfo() {
        if (sellerInfo != null) {
            GlideUtils.loadCircleCrop(sellerInfo.getPic(), ivHeard, R.mipmap.default_avatar);
            tvNickname.setText(sellerInfo.getNickname());
            // The join line shows only the part of the registration time before the first space.
            tvJoinTime.setText(formatRegisterTime(sellerInfo.getRegister_time()) + " 加入久酒通");
            tvFollowNum.setText(String.valueOf(sellerInfo.getGz()));
            tvFansNum.setText(String.valueOf(sellerInfo.getFs()));
            tvFavNum.setText(String.valueOf(sellerInfo.getSc()));
            tvSellIng.setText(String.valueOf(sellerInfo.getSm()));
            tvDealNum.setText(String.valueOf(sellerInfo.getJyl()));

            updateFollowButton();

            // goodsList is cleared and refilled in place, then the adapter redraws every item.
            goodsList.clear();
            goodsList.addAll(sellerInfo.getGoods_list());
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the text before the first space: "a b" gives "a", a value with no space comes back
     * whole, and null or empty gives an empty string.
     */
    public final String formatRegisterTime(String registerTime) {
        if (TextUtils.isEmpty(registerTime)) {
            return "";
        }

        return registerTime.split(" ")[0];
    }

    public final void updateFollowButton() {
        // A gz_status of 1 shows the follow label and any other value shows the followed label;
        // toggleFollow switches between 1 and 2 to match.
        if (sellerInfo.getGz_status() == 1) {
            btnFollow.setText("关注");
        } else {
            btnFollow.setText("已关注");
        }
    }

    @Override
    public boolean translucentStatusBar() {
        return true;
    }

    @Override
    public int setStatusBarColor() {
        return getResources().getColor(R.color.transparent);
    }

    /**
     * Every bound click is routed to this one switch; ids with no case below fall through it and
     * do nothing.
     */
    @OnClick({R.id.ivBack, R.id.ivShare, R.id.tvFollow, R.id.tvFollowNum, R.id.tvFans, R.id.tvFansNum, R.id.btnFollow, R.id.btnEdit, R.id.layoutFav, R.id.layoutSelling, R.id.layoutJiaoYi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnEdit:
                startActivity(new Intent(mContext, AboutMeActivity.class));
                break;
            case R.id.btnFollow:
                // Follow taps from a logged-out viewer are ignored.
                if (UserManager.isLogin()) {
                    toggleFollow();
                }
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvFollow:
            case R.id.tvFollowNum:
                // The follow labels pass 2 and the fans labels pass 1 as the list type, both with
                // this profile's userId.
                startActivity(UserFansListActivity.newIntent(mContext, userId, 2));
                break;
            case R.id.tvFans:
            case R.id.tvFansNum:
                startActivity(UserFansListActivity.newIntent(mContext, userId, 1));
                break;
        }
    }

    /**
     * Sends the current gz_status so the server knows which way to toggle; does nothing until a
     * seller record has loaded.
     */
    public final void toggleFollow() {
        if (sellerInfo == null) {
            return;
        }
        // The status is sent before it is switched, so the request carries the state being left.
        ShopApi.toggleFollow(sellerInfo.getGz_status(), userId, new LoadingCallback(mContext) {
            @Override
            public void onSuccessful(String response) {
                // The local switch updates the button at once; loadSellerInfo then replaces
                // sellerInfo with the server's record.
                if (sellerInfo.getGz_status() == 1) {
                    sellerInfo.setGz_status(2);
                } else {
                    sellerInfo.setGz_status(1);
                }
                updateFollowButton();

                loadSellerInfo();
            }

            @Override
            public void onError(ApiException apiException) {
                apiException.printStackTrace();
                showToast(apiException.message);
            }
        });
    }

    public final void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Load-more is turned off, so in practice only pull-to-refresh reaches loadSellerInfo from
        // this layout.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadSellerInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadSellerInfo();
            }
        });
    }

    public final void initRecyclerView() {
        // Two-column vertical grid with 10 dp side padding and a 1 dp gap drawn by
        // RecycleGridDivider.
        recyclerView.setPadding(SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F), 0);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        RecycleGridDivider itemDecoration = new RecycleGridDivider(SizeUtils.dp2px(1.0F));
        // The count check keeps the divider from being added twice if this setup runs again on the
        // same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        // Item animations are off, so the full redraw after each load is not animated.
        recyclerView.setItemAnimator(null);
        goodsAdapter = new MallListAdapter2(goodsList);
        goodsAdapter.setEmptyView(getEmptyView(recyclerView, "暂无数据"));
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Mall item = (Mall) adapter.getItem(position);

                ActivityJumpUtils.toMallDetail(mContext, item);
            }
        });
        // This empty view replaces the one set a few lines above and is the one shown when the
        // seller has no goods.
        goodsAdapter.setEmptyView(getEmptyView(recyclerView, "暂无商品"));
    }

    /**
     * Finishes whichever of refresh or load-more is running; the state is checked first, so an
     * idle layout is left alone.
     */
    public final void stopRefresh() {
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void receiveEvent(EventMsg event) {
        super.receiveEvent(event);
        // Only the login-status event is handled here; null events and other codes stop after the
        // base class's handling.
        if (event == null || event.getCode() != EventMsg.CODE_REFRESH_LOGIN_STATUS) {
            return;
        }
        if (isOwnProfile) {
            loadSellerInfo();
        }
    }
}
