/*
 * Shows the progress of one sell order, keyed by the activity_id extra that createIntent stores
 * and initData reads. loadData runs from initData, on every onResume and on pull-to-refresh, and
 * asks ShopApi for the order detail. The callback parses the detail into orderDetail, and
 * bindOrderDetail fills the message list and switches the progress bar, sell card and buttons by
 * the order's status. finishRefreshLoad then stops any running refresh. The action buttons and the
 * title's right button open other screens, and each action button passes activityId to the screen
 * it opens.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.SellOrder;
import com.dc.drink.model.SellOrderDetail;
import com.dc.drink.model.SellOrderMsg;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;
import com.dc.drink.view.SellProgressView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.SellOrderMsgAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 出售流程页面 title加客服按钮
 */

public class SellProcessActivity extends BaseTitleActivity {

    @BindView(R.id.ivPic)
    public ImageView ivPic;
    @BindView(R.id.tvName)
    public MediumBoldTextView tvName;
    @BindView(R.id.tvPrice)
    public MediumBoldTextView tvPrice;
    @BindView(R.id.tvBtnTJ)
    public MediumBoldTextView tvBtnTJ;
    @BindView(R.id.tvShangJia)
    public TextView tvShangJia;
    @BindView(R.id.tvViews)
    public TextView tvViews;
    @BindView(R.id.tvFav)
    public TextView tvFav;
    @BindView(R.id.tvAdd)
    public TextView tvAdd;
    @BindView(R.id.layoutSellIng)
    public CardView layoutSellIng;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @BindView(R.id.btnBug)
    public TextView btnBug;
    @BindView(R.id.btnResult)
    public TextView btnResult;
    @BindView(R.id.btnApplyRefund)
    public TextView btnApplyRefund;
    @BindView(R.id.btnSellPt)
    public TextView btnSellPt;
    @BindView(R.id.btnMakePrice)
    public TextView btnMakePrice;
    @BindView(R.id.linearLayout5)
    public LinearLayout layoutButton;
    @BindView(R.id.btnSeeMoney)
    public TextView btnSeeMoney;
    @BindView(R.id.tvPriceIn)
    public TextView tvPriceIn;
    @BindView(R.id.viewSellProgress)
    public SellProgressView viewSellProgress;

    /**
     * Order id taken from the launching intent; the order request and every action screen opened
     * from here use it.
     */
    public String activityId;
    /**
     * Messages shown in recyclerView; bindOrderDetail refills this same list in place and then
     * notifies msgAdapter.
     */
    public List<SellOrderMsg> msgList = new ArrayList<>();
    public SellOrderMsgAdapter msgAdapter;
    /**
     * Last detail parsed from the server. It stays null until a successful response, and
     * bindOrderDetail does nothing while it is null.
     */
    public SellOrderDetail orderDetail;

    public static Intent createIntent(Context context, String goodId) {
        Intent intent = new Intent(context, SellProcessActivity.class);
        // The key must match the one initData reads, or activityId ends up null.
        intent.putExtra("activity_id", goodId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sell_process;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRefreshLayout();
        initRecyclerView();
        // Progress starts at 0 until the first response sets the step.
        viewSellProgress.setProgress(0);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // The title's right button opens the customer-service screen through ActivityJumpUtils.
        ActivityJumpUtils.toServiceActivity(mContext,"");
    }

    @Override
    public void initData() {
        // activityId must be set before loadData, since the request sends it.
        activityId = getIntent().getStringExtra("activity_id");
        loadData();
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        msgAdapter = new SellOrderMsgAdapter(msgList);
        recyclerView.setAdapter(msgAdapter);
        msgAdapter.setOnItemClickListener((adapter, view, position) -> {});
    }

    public final void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Load-more is disabled, so only the pull-down refresh triggers loadData from this layout.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadData());
    }


    public final void loadData() {
        requestOrderDetail();
    }

    /**
     * Each call starts a new request; its callback replaces orderDetail and rebinds the whole
     * screen.
     */
    public final void requestOrderDetail() {
        ShopApi.getSellOrderDetail(activityId, new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // optInt yields 0 when the status key is absent instead of throwing.
                    // AppUtils.requestSucceed decides whether the status counts as success; if it
                    // does not, the screen keeps its previous contents.
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        // The detail object is read as the string under list and converted with
                        // Gson into SellOrderDetail.
                        String list = jsonObject.optString("list");
                        orderDetail = GsonUtils.jsonToBean(list, SellOrderDetail.class);
                        // Binding runs inside the try. An exception there, such as a null message
                        // list passed to addAll, is caught and printed just like a parse error.
                        bindOrderDetail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after success, failure status and caught exceptions alike, so the refresh
                // header stops in each of these cases.
                finishRefreshLoad();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // An API error keeps the previous data on screen and only stops the refresh.
                finishRefreshLoad();
            }
        });
    }

    /**
     * 绑定订单数据
     */
    public final void bindOrderDetail() {
        if (orderDetail != null) {

            // The list is cleared before adding, so each response replaces the messages instead of
            // appending to them.
            msgList.clear();
            msgList.addAll(orderDetail.getList());
            msgAdapter.notifyDataSetChanged();

            GlideUtils.loadImageView(orderDetail.getPic(), ivPic, R.drawable.shape_gray_bg_4dp);
            tvName.setText(orderDetail.getGoods_title());

            // Reset before the switch: the progress bar is shown, and the sell card, these six
            // buttons and the income line are hidden. Each status case then shows only what it
            // needs, so none of these views carries over from an earlier status.
            viewSellProgress.setVisibility(View.VISIBLE);
            layoutSellIng.setVisibility(View.GONE);
            btnBug.setVisibility(View.GONE);
            btnResult.setVisibility(View.GONE);
            btnApplyRefund.setVisibility(View.GONE);
            btnSellPt.setVisibility(View.GONE);
            btnMakePrice.setVisibility(View.GONE);
            btnSeeMoney.setVisibility(View.GONE);
            tvPriceIn.setVisibility(View.GONE);

            // The four online statuses change nothing beyond the reset above. By contrast,
            // TYPE_SELL_ING hides the progress bar, shows the sell card with the refund and
            // btnSellPt buttons, and fills the prices. TYPE_CHECK_FAIL keeps the progress bar at
            // step 2 and shows only the refund button.
            switch (orderDetail.getId_status()) {
                case SellOrder.TYPE_ONLINE_DOING:
                case SellOrder.TYPE_ONLINE_WAITING:
                case SellOrder.TYPE_ONLINE_SUBSCRIBE:
                case SellOrder.TYPE_ONLINE_FAIL:
                    break;

                case SellOrder.TYPE_SIGN:
                    //已签收
                    tvStatus.setBackgroundResource(R.drawable.shape_status_btn_green);
                    tvStatus.setText("已签收");
                    // The statuses before sale set progress steps 1 to 4 in order, and
                    // TYPE_CHECK_FAIL reuses step 2.
                    viewSellProgress.setProgress(1);
                    layoutButton.setVisibility(View.GONE);
                    break;
                case SellOrder.TYPE_CHECK_ING:
                    //鉴定中
                    tvStatus.setBackgroundResource(R.drawable.shape_nodata_btn);
                    tvStatus.setText("鉴定中");
                    viewSellProgress.setProgress(2);
                    layoutButton.setVisibility(View.GONE);
                    break;
                case SellOrder.TYPE_CHECK_SUCCESS:
                    //鉴定达标
                    tvStatus.setBackgroundResource(R.drawable.shape_status_btn_green);
                    tvStatus.setText("鉴定达标");
                    viewSellProgress.setProgress(3);
                    btnBug.setVisibility(View.GONE);
                    btnResult.setVisibility(View.VISIBLE);
                    layoutButton.setVisibility(View.VISIBLE);
                    break;

                case SellOrder.TYPE_CHECK_DINGJIA:
                    //待定价
                    tvStatus.setBackgroundResource(R.drawable.shape_status_btn_red);
                    tvStatus.setText("待定价");
                    viewSellProgress.setProgress(4);
                    btnBug.setVisibility(View.GONE);
                    layoutButton.setVisibility(View.GONE);
                    break;
                case SellOrder.TYPE_SELL_ING:
                    //在售中
                    tvStatus.setBackgroundResource(R.drawable.shape_status_btn_red);
                    tvStatus.setText("在售中");
                    // From on-sale onward the sell card replaces the progress bar, and
                    // bindDetailInfo fills its prices and counters.
                    viewSellProgress.setVisibility(View.GONE);
                    layoutSellIng.setVisibility(View.VISIBLE);
                    btnBug.setVisibility(View.GONE);
                    btnApplyRefund.setVisibility(View.VISIBLE);
                    btnSellPt.setVisibility(View.VISIBLE);
                    layoutButton.setVisibility(View.VISIBLE);
                    bindDetailInfo(orderDetail);
                    break;
                case SellOrder.TYPE_SELL_SEND_WAIT:
                    //待发货
                    tvStatus.setBackgroundResource(R.drawable.shape_status_btn_green);
                    tvStatus.setText("待发货");
                    viewSellProgress.setVisibility(View.GONE);
                    layoutSellIng.setVisibility(View.VISIBLE);
                    layoutButton.setVisibility(View.GONE);
                    tvPriceIn.setVisibility(View.VISIBLE);

                    // tvBtnTJ is hidden from awaiting-shipment onward; the on-sale case leaves its
                    // visibility unchanged.
                    tvBtnTJ.setVisibility(View.GONE);
                    bindDetailInfo(orderDetail);
                    break;
                case SellOrder.TYPE_SELL_SEND_OUT:
                    //已发货
                    tvStatus.setBackgroundResource(R.drawable.shape_status_btn_green);
                    tvStatus.setText("已发货");
                    viewSellProgress.setVisibility(View.GONE);
                    layoutSellIng.setVisibility(View.VISIBLE);
                    btnSeeMoney.setVisibility(View.VISIBLE);
                    layoutButton.setVisibility(View.VISIBLE);
                    tvPriceIn.setVisibility(View.VISIBLE);

                    tvBtnTJ.setVisibility(View.GONE);
                    bindDetailInfo(orderDetail);
                    break;
                case SellOrder.TYPE_SELL_FINISH:
                    //交易成功
                    tvStatus.setBackgroundResource(R.drawable.shape_status_btn_green);
                    tvStatus.setText("交易成功");
                    viewSellProgress.setVisibility(View.GONE);
                    layoutSellIng.setVisibility(View.VISIBLE);
                    btnSeeMoney.setVisibility(View.VISIBLE);
                    tvPriceIn.setVisibility(View.VISIBLE);

                    tvBtnTJ.setVisibility(View.GONE);
                    layoutButton.setVisibility(View.VISIBLE);
                    bindDetailInfo(orderDetail);
                    break;
                case SellOrder.TYPE_SELL_BACK:
                    //下架/退回
                    tvStatus.setBackgroundResource(R.drawable.shape_status_btn_red);
                    tvStatus.setText("下架/退回");
                    // Withdrawn orders hide the progress bar, the sell card and the button row,
                    // leaving the status label and the messages.
                    viewSellProgress.setVisibility(View.GONE);
                    layoutSellIng.setVisibility(View.GONE);
                    layoutButton.setVisibility(View.GONE);
                    break;

                case SellOrder.TYPE_CHECK_FAIL:
                    //鉴定不达标
                    tvStatus.setBackgroundResource(R.drawable.shape_status_btn_red);
                    tvStatus.setText("鉴定不达标");
                    viewSellProgress.setProgress(2);
                    btnApplyRefund.setVisibility(View.VISIBLE);
                    layoutButton.setVisibility(View.VISIBLE);
                    break;

                // Statuses not listed above also hide the status label, so only the product and
                // the messages remain.
                default:
                    viewSellProgress.setVisibility(View.GONE);
                    layoutSellIng.setVisibility(View.GONE);
                    layoutButton.setVisibility(View.GONE);

                    tvStatus.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public final void bindDetailInfo(SellOrderDetail sellOrderDetail) {
        // Only the four sell statuses call this, and each call needs getPrice_info() to be
        // non-null. A price of 199 shows as ¥199, and price_in shows after the income prefix in
        // the same way.
        tvPrice.setText("¥" + sellOrderDetail.getPrice_info().getPrice());
        tvPriceIn.setText("收入：¥" + sellOrderDetail.getPrice_info().getPrice_in());
        tvShangJia.setText(sellOrderDetail.getSt());
        tvViews.setText(sellOrderDetail.getView());
        tvFav.setText(sellOrderDetail.getSc());
        tvAdd.setText(sellOrderDetail.getJg());
    }

    public final void finishRefreshLoad() {
        // Each state is checked on its own, so only the animation that is actually running gets
        // finished; in any other state both calls are skipped.
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads whenever the screen returns to the front, so the status shown reflects changes
        // made while another screen was on top.
        loadData();
    }

    @OnClick({R.id.tvBtnTJ, R.id.btnBug, R.id.btnResult, R.id.btnApplyRefund, R.id.btnSellPt, R.id.btnMakePrice, R.id.btnSeeMoney})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // tvBtnTJ and btnMakePrice share one case and open MakePriceActivity with the same
            // arguments.
            case R.id.tvBtnTJ:
            case R.id.btnMakePrice:
                startActivity(MakePriceActivity.newIntent(mContext, activityId, false));
                break;
            case R.id.btnBug:
                startActivity(JiuCuoActivity.newIntent(mContext,activityId));
                break;
            case R.id.btnResult:
                startActivity(JDresultActivity.newIntent(mContext, activityId));
                break;
            case R.id.btnApplyRefund:
                startActivity(SendBackActivity.newIntent(mContext, activityId));
                break;
            case R.id.btnSellPt:
                startActivity(Sell2PtActivity.newIntent(mContext, activityId));
                break;
            case R.id.btnSeeMoney:
                // This is the only target that passes true; MakePriceActivity gets false, and the
                // others get activityId alone.
                startActivity(TransactionDetailActivity.newIntentById(mContext, activityId, true));
                break;
        }
    }
}
