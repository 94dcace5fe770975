/*
 * Shows one unpaid order and lets the user pay for it or cancel it. initData reads the order id
 * from the launching intent, then fires the order-detail and "guess you like" requests together,
 * and pull-to-refresh repeats both. A successful detail response is parsed into orderTemp, which
 * bindOrderInfo renders; its seconds-to-expiry start a CountDownTimer that writes the remaining
 * seconds back into orderTemp, so the pay tap and the timeout always see the current value.
 * Tapping pay opens PayPop, which hands off to WeChat or Alipay, and a payment-success event from
 * the event bus closes this screen and opens the order detail.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.dialog.AppDialog;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.AddressEntity;
import com.dc.drink.model.Mall;
import com.dc.drink.model.OrderMall;
import com.dc.drink.model.OrderTemp;
import com.dc.drink.ui.dialog.PayPop;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.EventBusUtil;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;
import com.dc.drink.view.RecycleGridDivider;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.MallListAdapter;
import app.adapter.MallOrderListAdapter;
import app.core.common.AppConstants;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.pay.AliPay;
import app.pay.WechatPay;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 待付款订单
 */
public class OrderDetailUnpaidActivity extends BaseTitleActivity {

    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tvAddressUser)
    public TextView tvAddressUser;
    @BindView(R.id.tv_address_info)
    public MediumBoldTextView tvAddressInfo;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvOrderPrice)
    public TextView tvOrderPrice;
    @BindView(R.id.tvYunFei)
    public TextView tvYunFei;
    @BindView(R.id.tv_order_number)
    public TextView tvOrderNumber;
    @BindView(R.id.tv_order_create_time)
    public TextView tvOrderCreateTime;
    @BindView(R.id.tvHaveTime)
    public TextView tvHaveTime;
    @BindView(R.id.tv2Pay)
    public TextView tv2Pay;
    @BindView(R.id.recyclerLike)
    public RecyclerView recyclerViewLike;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.layoutBottom)
    public ConstraintLayout layoutBottom;
    @BindView(R.id.layoutToPay)
    public LinearLayout layoutToPay;

    /**
     * Stays null until the first successful detail response; its time_expire is in seconds and is
     * counted down by the timer, and while it is null or not positive, pay taps are ignored.
     */
    public OrderTemp orderTemp;
    public PayPop payPop;
    public String orderId;
    /**
     * Both lists are handed to their adapters once and later refilled in place with clear and
     * addAll followed by a notify; assigning a new list to either field would leave its adapter
     * showing the old one.
     */
    public List<Mall> mallList = new ArrayList<>();
    public List<OrderMall> goodsList = new ArrayList<>();
    public MallListAdapter likeAdapter;
    public MallOrderListAdapter goodsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail_unpaid;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRefreshLayout();
        initRecyclerViews();
        layoutToPay.setOnClickListener(this);
    }

    /**
     * The id is stored under the "orderId" extra, which is the same key initData reads back, so
     * callers should open this screen through this helper.
     */
    public static Intent createIntent(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailUnpaidActivity.class);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    /**
     * The right title text asks for confirmation first; only the sure button, labelled "取消", calls
     * cancelOrderRequest, while the cancel button leaves the order alone.
     */
    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        AppDialog dialog = new AppDialog(mContext, "", "确认取消此订单吗？", new AppDialog.SureListener() {
            @Override
            public void onSuer() {
                cancelOrderRequest();
            }
        });
        dialog.setCancelText("我再想想");
        dialog.setCancelTextColor(R.color.color_999);
        dialog.setSureText("取消");
        dialog.setSureTextColor(R.color.app_theme_color);
        dialog.showDoubleButtons();
    }

    @Override
    public void initData() {
        setCentreTitle("订单详情");
        setRightText("取消订单", 12.0F, ColorUtils.getColor(R.color.color_999));
        // Must run before loadData because every request is keyed by this id; if the extra is
        // missing, null is passed on unchanged.
        orderId = getIntent().getStringExtra("orderId");
        loadData();
    }

    @Override
    public void handleClick(View view) {
        super.handleClick(view);
        int id = view.getId();
        if (id == R.id.layoutToPay) {
            // Before the detail has loaded, or once the countdown has reached zero, a tap does
            // nothing, so an expired order never opens the pay popup.
            if (orderTemp == null || orderTemp.getTime_expire() <= 0) {
                return;
            }
            showPayPop();
        }
    }

    public final void showPayPop() {
        if (orderTemp != null) {
            // A new popup is built on every call and kept in payPop so that receiveEvent can
            // dismiss it after a successful payment.
            payPop = new PayPop(mContext);
            payPop.showOrder(orderTemp);
            payPop.setOnPayTypeSelectListener(new PayPop.PayTypeSelectListener() {
                @Override
                public void onPayTypeSelected(int type) {
                    // Type 2 selects WeChat and any other value selects Alipay; both pay by
                    // orderId, not by the loaded orderTemp.
                    if (type == 2) {
                        WechatPay.payOrder(mContext, orderId);
                    } else {
                        AliPay.payOrder(mContext, orderId);
                    }
                }
            });
            payPop.show();
        }
    }

    public final void loadData() {
        // Both requests start without waiting for each other, and only the detail request ends the
        // refresh animation.
        requestOrderDetail();
        requestLikeMalls();
    }

    public final void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Load-more is off, so its listener only serves to end a loading state that should not
        // occur.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                finishRefreshing();
            }
        });

    }

    public final void initRecyclerViews() {

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Item animators are removed so that refills through notifyDataSetChanged are not
        // animated.
        recyclerView.setItemAnimator(null);
        goodsAdapter = new MallOrderListAdapter(goodsList);
        recyclerView.setAdapter(goodsAdapter);

        GridLayoutManager likeManager = new GridLayoutManager(mContext, 2);
        likeManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewLike.setLayoutManager(likeManager);
        RecycleGridDivider divider = new RecycleGridDivider(SizeUtils.dp2px(10.0F));
        // The divider is added only when the list has none, so running this setup again on the
        // same view does not double the 10dp spacing.
        if (recyclerViewLike.getItemDecorationCount() == 0) {
            recyclerViewLike.addItemDecoration(divider);
        }
        recyclerViewLike.setItemAnimator(null);
        likeAdapter = new MallListAdapter(mallList);
        likeAdapter.setShowLine(true);
        recyclerViewLike.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The tapped item is read back from the adapter by position and cast to Mall to
                // open its detail page.
                Mall mall = (Mall) baseQuickAdapter.getItem(i);
                ActivityJumpUtils.toMallDetail(mContext, mall);
            }
        });
    }

    public final void finishRefreshing() {
        // Each finish call is made only for the state that is actually active, so one helper can
        // end either a refresh or a load-more.
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    public final void bindOrderInfo() {
        if (orderTemp != null) {
            AddressEntity address = orderTemp.getAddress();
            // The address is optional; when it is null, the three address views keep whatever text
            // they had before.
            if (address != null) {
                tvAddress.setText(address.getAddressStr());
                tvAddressInfo.setText(address.getAddress());
                tvAddressUser.setText(address.getName() + "  " + address.getPhone());
            }
            tvOrderNumber.setText("订单编号：" + orderTemp.getOrder_id());
            tvOrderCreateTime.setText("下单时间：" + orderTemp.getCreatetime());
            // An empty or null amount shows "--"; otherwise it gets a yuan sign, so "99.00"
            // becomes "¥99.00". The same rule applies to the total and the freight.
            if (TextUtils.isEmpty(orderTemp.getGoods_price())) {
                tvPrice.setText("--");
            } else {
                tvPrice.setText("¥" + orderTemp.getGoods_price());
            }
            if (TextUtils.isEmpty(orderTemp.getPrice_total())) {
                tvOrderPrice.setText("--");
            } else {
                tvOrderPrice.setText("¥" + orderTemp.getPrice_total());
            }
            if (TextUtils.isEmpty(orderTemp.getYunfei())) {
                tvYunFei.setText("--");
            } else {
                tvYunFei.setText("¥" + orderTemp.getYunfei());
            }
            goodsList.clear();
            goodsList.addAll(orderTemp.getGoods_list());
            goodsAdapter.notifyDataSetChanged();

            // A positive expiry restarts the countdown from that many seconds; zero or less marks
            // the order as timed out and clears the time text.
            if (orderTemp.getTime_expire() > 0) {
                tv2Pay.setText("去支付");
                startCountDown(orderTemp.getTime_expire());
            } else {
                tv2Pay.setText("已超时");
                tvHaveTime.setText("");
            }

        } else {
            // This branch is reached when the detail parsed to null, and the screen closes with a
            // toast.
            showToast("订单获取失败");
            finish();
        }
    }

    /**
     * 订单详情
     */
    public final void requestOrderDetail() {
        ShopApi.getOrderDetail(orderId, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    int status = json.optInt("status");
                    // A failing status leaves orderTemp unchanged and skips binding, so the
                    // previous data stays on screen.
                    if (AppUtils.requestSucceed(mContext, status)) {
                        orderTemp = GsonUtils.jsonToBean(json.optString("detail"), OrderTemp.class);
                        bindOrderInfo();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs after both success and parse failure, so the refresh header never
                // stays spinning.
                finishRefreshing();
            }

            @Override
            public void onError(ApiException exception) {
                exception.printStackTrace();
                finishRefreshing();
            }
        });
    }

    /**
     * 猜你喜欢
     */
    public final void requestLikeMalls() {
        // Fetches the first page of 10 items of the "like" type, and each refresh replaces the
        // whole list.
        ShopApi.getGoodsByTabType(AppConstants.GOODS_TYPE_LIKE, 1, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    int status = json.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        List<Mall> datas = GsonUtils.jsonToArrayList(json.optString("list"), Mall.class);
                        mallList.clear();
                        mallList.addAll(datas);
                        likeAdapter.notifyDataSetChanged();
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
     * 取消订单
     */
    public final void cancelOrderRequest() {
        ShopApi.cancelUnpaidOrder(orderId, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                // The response body is not inspected here; any call that reaches onSuccessful is
                // treated as a completed cancel, and the screen closes.
                showToast("订单已取消");
                finish();
            }

            @Override
            public void onError(ApiException exception) {
                exception.printStackTrace();
            }
        });
    }

    public CountDownTimer countDownTimer;

    /**
     * 倒计时
     */
    public final void startCountDown(long expire) {
        // Any earlier timer is cancelled so that a refresh does not leave two timers writing the
        // same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The expiry in seconds is converted to milliseconds, and the timer ticks once per second.
        countDownTimer = new CountDownTimer(expire * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: s=3725 gives day 0, hour 1, min 2, second 5, shown as "01:02:05"; s=125
                // gives hour 0, shown as "02:05". The day count only reduces hour and is never
                // part of the text.
                long s = millisUntilFinished / 1000;
                long day = s / (24 * 3600);
                long hour = s / 3600 - day * 24;
                long min = s / 60 - day * 24 * 60 - hour * 60;
                long second = s - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
                String strtime;
                if (hour != 0) {
                    strtime = AppUtils.numberFormat00(hour) + ":" + AppUtils.numberFormat00(min) + ":" + AppUtils.numberFormat00(second);
                } else {
                    strtime = AppUtils.numberFormat00(min) + ":" + AppUtils.numberFormat00(second);
                }
                tvHaveTime.setText(strtime);
                if (orderTemp != null) {
                    // Writing the remaining seconds back keeps the pay guard current between
                    // refreshes; the next detail response replaces it with the server value.
                    orderTemp.setTime_expire(s);
                }
            }

            @Override
            public void onFinish() {
                // On expiry the button shows the timeout, the order id is broadcast with
                // CODE_ORDER_TIME_OUT, and time_expire is set to 0 so that later pay taps are
                // blocked.
                tv2Pay.setText("已超时");
                tvHaveTime.setText("");
                // order payment time expired
                EventBusUtil.sendEvent(new EventMsg<>(EventMsg.CODE_ORDER_TIME_OUT, orderId));
                if (orderTemp != null) {
                    orderTemp.setTime_expire(0);
                }
            }
        };
        countDownTimer.start();
    }


    @Override
    public boolean isRegisterEventBus() {
        // Registration is needed so that receiveEvent gets the payment-result events.
        return true;
    }

    @Override
    public void receiveEvent(EventMsg msg) {
        super.receiveEvent(msg);
        int code = msg.getCode();
        // Either success code dismisses any open popup, closes this screen and opens the order
        // detail for the same id with state 2.
        if (code == EventMsg.PAY_ALI_SUCCESS || code == EventMsg.PAY_WECHAT_SUCCESS) {
            if (payPop != null) {
                payPop.dismiss();
            }
            finish();
            ActivityJumpUtils.toOrderDetail(mContext, 2, orderId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is stopped on destroy so that its ticks stop updating views of a closed
        // screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
