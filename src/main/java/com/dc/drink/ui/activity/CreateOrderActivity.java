/*
 * Shows a checkout screen for one goods id, then turns it into an unpaid order and takes payment.
 * With no order id it loads a preview (address, goods, prices) and lets the user submit. The
 * submit call returns an order id; the order detail is then loaded, the pay bar and a countdown
 * appear, and the payment popup opens. The address, goods list, price strings and orderTemp are
 * shared fields that are filled by whichever request answered last and pushed to the views by
 * updateViews. Address picks arrive through onActivityResult or address events, and a payment
 * success event closes this screen along with the goods detail and cart screens.
 */
package com.dc.drink.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.dialog.AppDialog;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.AddressEntity;
import com.dc.drink.model.OrderMall;
import com.dc.drink.model.OrderTemp;
import com.dc.drink.ui.dialog.PayPop;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.pay.AliPay;
import app.pay.WechatPay;
import app.adapter.MallOrderAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description 创建订单
 */

public class CreateOrderActivity extends BaseTitleActivity {
  public String goodsId;
  /**
   * Empty or null means no order exists yet, and initData, updateViews and the pay calls all
   * branch on it. It is set from the "order_id" extra or from the submit response.
   */
  public String orderId;
  public String goodsPrice;
  public String priceTotal;
  public String freight;
  /**
   * Null means no address has been chosen: submit is refused and the address detail block is
   * hidden.
   */
  public AddressEntity address;
  public MallOrderAdapter mallAdapter;
  /**
   * The adapter holds this same list, so the code clears and refills it rather than reassigning
   * it, then calls notifyDataSetChanged.
   */
  public List<OrderMall> mallList = new ArrayList<>();
  public PayPop payPop;
  /**
   * Order detail from the server. Its time_expire holds remaining seconds, is rewritten on every
   * countdown tick, and must be above zero for btn2Pay to open payment.
   */
  public OrderTemp orderTemp;
  /**
   * Cancelled in onDestroy so ticks stop updating btn2Pay after the screen is gone.
   */
  public CountDownTimer countDownTimer;

  /**
   * start
   */
  public static Intent newIntent(Context context, String goods_id) {
    // Only "goods_id" is set, so an intent built here leaves orderId null in initView and the
    // screen starts in preview mode.
    Intent intent = new Intent(context, CreateOrderActivity.class);
    intent.putExtra("goods_id", goods_id);
    return intent;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_create_order;
  }

  @BindView(R.id.tvPersonName)
  public TextView tvPersonName;
  @BindView(R.id.tvPhone)
  public TextView tvPhone;
  @BindView(R.id.tvAddress)
  public TextView tvAddress;
  @BindView(R.id.layoutAddress)
  public RelativeLayout layoutAddress;
  @BindView(R.id.layoutAddressDetail)
  public LinearLayout layoutAddressDetail;
  @BindView(R.id.tvAddressDef)
  public TextView tvAddressDef;
  @BindView(R.id.tvAddressDetail)
  public TextView tvAddressDetail;
  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;
  @BindView(R.id.tvWallet)
  public TextView tvWallet;
  @BindView(R.id.tvPriceTotal)
  public TextView tvPriceTotal;
  @BindView(R.id.tvFreight)
  public TextView tvFreight;
  @BindView(R.id.tvPriceReal)
  public MediumBoldTextView tvPriceReal;
  @BindView(R.id.btnSubmit)
  public MediumBoldTextView btnSubmit;
  @BindView(R.id.btnCancelOrder)
  public MediumBoldTextView btnCancelOrder;
  @BindView(R.id.btn2Pay)
  public MediumBoldTextView btn2Pay;
  @BindView(R.id.layoutPay)
  public LinearLayout layoutPay;

  @Override
  public boolean isRegisterEventBus() {
    // Returning true opts this screen in to the base class's event handling; receiveEvent below
    // reacts to address and payment codes.
    return true;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    goodsId = getIntent().getStringExtra("goods_id");
    orderId = getIntent().getStringExtra("order_id");
    layoutAddress.setOnClickListener(this);
    btnSubmit.setOnClickListener(this);
    btn2Pay.setOnClickListener(this);
    btnCancelOrder.setOnClickListener(this);
    initAdapter();
  }

  public final void initAdapter() {
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
    // With no item animator, the full-list refreshes from notifyDataSetChanged redraw without item
    // animations.
    recyclerView.setItemAnimator(null);
    mallAdapter = new MallOrderAdapter(mallList);
    recyclerView.setAdapter(mallAdapter);
    mallAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        OrderMall item = (OrderMall)adapter.getItem(position);
      }
    });
  }

  @Override
  public void initData() {
    setCentreTitle(getStr(R.string.title_create_order));
    // No order id means a preview of the goods to buy. An order id means the existing order is
    // loaded, which also brings up the pay bar and popup.
    if (TextUtils.isEmpty(orderId)){
      loadOrderPreview();
    }else{
      loadOrderDetail();
    }
  }

  /**
   * 请求预览接口
   */
  public final void loadOrderPreview() {
    ShopApi.getOrderPreview(goodsId, new LoadingCallback() {
      @Override
      public void onSuccessful(String data) {
        try {
          JSONObject jsonObject = new JSONObject(data);
          // optInt yields 0 when "status" is absent, and nothing is updated unless
          // AppUtils.requestSucceed accepts the value.
          int status = jsonObject.optInt("status");
          if (AppUtils.requestSucceed(mContext, status)) {
            address = GsonUtils.jsonToBean(jsonObject.optString("address"), AddressEntity.class);
            List<OrderMall> mallData = GsonUtils.jsonToArrayList(jsonObject.optString("goods_list"), OrderMall.class);
            mallList.clear();
            mallList.addAll(mallData);
            goodsPrice = jsonObject.optString("goods_price");
            priceTotal = jsonObject.optString("price_total");
            // Freight arrives under the key "yunfei".
            freight = jsonObject.optString("yunfei");
            updateViews();
          }
        } catch (Exception e) {
          // A parsing error is only printed. Fields assigned before the failing step keep their
          // new values, but the views are not refreshed.
          e.printStackTrace();
        }
      }

      @Override
      public void onError(ApiException e) {
        e.printStackTrace();
        showToast(e.message);
        // Without a preview there is nothing to show, so the error message is toasted and the
        // screen closes.
        finish();
      }
    });
  }

  /**
   * Empty price strings show "--" and any other value gets a ¥ prefix; for example, goodsPrice
   * "99.00" shows "¥99.00". submitOrder later reads tvPriceReal's text, so the "--" placeholder
   * set here is what stops submission.
   */
  public final void updateViews() {
    updateAddressView();
    if (TextUtils.isEmpty(goodsPrice)){
      tvPriceTotal.setText("--");
    }else{
      tvPriceTotal.setText("¥" + goodsPrice);
    }
    if (TextUtils.isEmpty(priceTotal)){
      tvPriceReal.setText("--");
    }else{
      tvPriceReal.setText("¥" + priceTotal);
    }
    if (TextUtils.isEmpty(freight)){
      tvFreight.setText("--");
    }else{
      tvFreight.setText("¥" + freight);
    }
    mallAdapter.notifyDataSetChanged();
    // 订单待支付状态
    if (!TextUtils.isEmpty(orderId) && orderTemp != null){
      layoutPay.setVisibility(View.VISIBLE);
      if (orderTemp.getTime_expire() > 0){
        startCountdown(orderTemp.getTime_expire());
      }
    }else{
      layoutPay.setVisibility(View.GONE);
    }
  }

  /**
   * 启动倒计时
   */
  public final void startCountdown(long expire) {
    // expire is in seconds, so the timer runs expire*1000 ms and ticks once per second.
    countDownTimer = new CountDownTimer(expire * 1000, 1000) {
      @Override
      public void onTick(long l) {
        // Worked example: l = 3,725,000 gives seconds 3725, day 0, hours 1, minutes 2 and second
        // 5, so the hour form is used. With l = 125,000, hours is 0 and only minutes 2 and second
        // 5 are shown.
        long seconds = l / 1000;
        long day = seconds / (60 * 60 * 24);
        long hours = (seconds / (60 * 60)) - (day * 24);
        long minutes = (seconds / 60) - (day * 24 * 60) - (hours * 60);
        long second = seconds - (day * 24 * 60 * 60) - (hours * 60 * 60) - (minutes * 60);
        String strtime = "";
        if (hours != 0) {
          strtime = AppUtils.numberFormat00(hours) + ":" + AppUtils.numberFormat00(minutes) + ":" + AppUtils.numberFormat00(second);
        }else{
          strtime = AppUtils.numberFormat00(minutes) + ":" + AppUtils.numberFormat00(second);
        }
        btn2Pay.setText("去支付 " + strtime);
        if (orderTemp != null){
          // Writing back the remaining seconds keeps time_expire current, so the btn2Pay check in
          // handleClick follows the live countdown.
          orderTemp.setTime_expire(seconds);
        }
      }

      @Override
      public void onFinish() {
        btn2Pay.setText("订单已超时");
        if (orderTemp != null){
          // Zero makes the btn2Pay branch in handleClick skip the popup once time has run out.
          orderTemp.setTime_expire(0);
        }
      }
    }.start();
  }

  public final void updateAddressView() {
    if (address == null) {
      layoutAddressDetail.setVisibility(View.GONE);
    } else {
      layoutAddressDetail.setVisibility(View.VISIBLE);
      // The default tag shows only when is_default is exactly 1.
      if (address.getIs_default() == 1) {
        tvAddressDef.setVisibility(View.VISIBLE);
      } else {
        tvAddressDef.setVisibility(View.GONE);
      }
      tvAddress.setText(address.getAddressStr());
      tvAddressDetail.setText(address.getAddress());
      tvPersonName.setText(address.getName());
      tvPhone.setText(address.getPhone());
    }
  }

  @Override
  public void handleClick(View v) {
    super.handleClick(v);
    switch (v.getId()) {
      case R.id.layoutAddress:
        // Opens the address list for a result; 101 is the request code onActivityResult checks
        // for.
        startActivityForResult(AddressListActivity.createIntent(mContext, 1), 101);
        break;
      case R.id.btnSubmit:
        if (address == null) {
          showToast("请选择地址");
          return;
        }
        submitOrder();
        break;
      case R.id.btn2Pay:
        // Payment opens only while an order is loaded and its countdown is still above zero.
        if (orderTemp != null && orderTemp.getTime_expire() > 0){
          showPayPop();
        }
        break;
      case R.id.btnCancelOrder:
        //取消订单
        AppDialog dialog = new AppDialog(mContext, "", "确认取消此订单吗？", new AppDialog.SureListener() {
          @Override
          public void onSuer() {
            cancelOrder();
          }
        });
        dialog.setCancelText("我再想想");
        dialog.setCancelTextColor(R.color.color_999);
        dialog.setSureText("取消");
        dialog.setSureTextColor(R.color.app_theme_color);
        dialog.showDoubleButtons();
        break;
    }
  }

  /**
   * 取消订单支付接口
   */
  public final void cancelOrder() {
    // On success the screen closes. Errors are only printed, so the order and the screen stay as
    // they were.
    ShopApi.cancelUnpaidOrder(orderId, new LoadingCallback() {
      @Override
      public void onSuccessful(String data) {
        showToast("订单已取消");
        finish();
      }

      @Override
      public void onError(ApiException e) {
        e.printStackTrace();
      }
    });
  }

  /**
   * 提交订单
   */
  public final void submitOrder() {
    // The displayed total is read rather than priceTotal, so this relies on updateViews having
    // run.
    String money = tvPriceReal.getText().toString();
    // No order is sent while the price is missing ("--").
    if (TextUtils.isEmpty(money) || "--".equals(money)){
      showToast("金额获取失败,请刷新");
      return;
    }
    ShopApi.setGoodsAddress(goodsId, address != null ? address.getId() : "", new LoadingCallback() {
      @Override
      public void onSuccessful(String data) {
        try {
          JSONObject jsonObject = new JSONObject(data);
          int status = jsonObject.optInt("status");
          if (AppUtils.requestSucceed(mContext, status)) {
            String order_id = jsonObject.optString("order_id");
            // Storing the new id before loadOrderDetail lets updateViews show the pay bar and lets
            // the pay calls use this order.
            orderId = order_id;
            loadOrderDetail();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onError(ApiException e) {
        e.printStackTrace();
        showToast(e.message);
      }
    });
  }

  /**
   * 查询订单详情
   */
  public final void loadOrderDetail() {
    // Expects the order under "detail". It replaces the address, goods list and three prices from
    // it, redraws, and then opens the payment popup straight away.
    ShopApi.getOrderDetail(orderId, new LoadingCallback() {
      @Override
      public void onSuccessful(String data) {
        try {
          JSONObject jsonObject = new JSONObject(data);
          int status = jsonObject.optInt("status");
          if (AppUtils.requestSucceed(mContext, status)) {
            orderTemp = GsonUtils.jsonToBean(jsonObject.optString("detail"), OrderTemp.class);
            if (orderTemp != null){
              address = orderTemp.getAddress();
              mallList.clear();
              mallList.addAll(orderTemp.getGoods_list());
              goodsPrice = orderTemp.getGoods_price();
              priceTotal = orderTemp.getPrice_total();
              freight = orderTemp.getYunfei();
              updateViews();
              // The popup opens after every successful detail load, both after submitting and when
              // the screen starts with an order id.
              showPayPop();
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onError(ApiException e) {

      }
    });
  }

  /**
   * 显示支付弹出
   */
  public final void showPayPop() {
    // Each call creates a new PayPop and stores it in payPop; dispatchTouchEvent and onKeyDown
    // look only at this latest one.
    if (orderTemp != null){
      payPop = new PayPop(mContext);
      payPop.showOrder(orderTemp);
      payPop.setOnPayTypeSelectListener(new PayPop.PayTypeSelectListener() {
        @Override
        public void onPayTypeSelected(int payType) {
          // payType 2 goes to WeChat and any other value goes to Alipay. Both are given the
          // orderId field, not an id from orderTemp.
          if (payType == 2){
            WechatPay.payOrder(mContext, orderId);
          }else{
            AliPay.payOrder(mContext, orderId);
          }
        }
      });
      payPop.show();
    }
  }

  @Override
  public void receiveEvent(EventMsg msgEvent) {
    super.receiveEvent(msgEvent);
    switch (msgEvent.getCode()) {
      case EventMsg.CODE_ADDRESS_REFRESH:
        //地址更新或删除
        AddressEntity entity = (AddressEntity) msgEvent.getData();
        // Only an event for the address currently shown matters. A deleted address clears the
        // field, which blocks submit again; an edited one replaces it.
        if (address != null && entity != null && entity.getId().equals(address.getId())){
          if (entity.isDelete()){
            address = null;
          }else {
            address = entity;
          }
          updateAddressView();
        }
        break;
      case EventMsg.PAY_ALI_SUCCESS:
      case EventMsg.PAY_WECHAT_SUCCESS:

        //关闭上级页面
        com.blankj.utilcode.util.ActivityUtils.finishActivity(MallDetailActivity.class);
        com.blankj.utilcode.util.ActivityUtils.finishActivity(CartActivity.class);
        com.blankj.utilcode.util.ActivityUtils.finishActivity(CreateOrderActivity.class);
        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (countDownTimer != null){
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result for request 101 that carries data is used; the picked address comes
    // back as the Serializable extra "address".
    if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
      address = (AddressEntity) data.getSerializableExtra("address");
      updateAddressView();
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // While the payment popup is showing, returning false drops every touch aimed at the activity,
    // so the page behind cannot be used.
    if (payPop != null && payPop.isShowing()) {
      return false;
    }
    return super.dispatchTouchEvent(ev);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back while the popup shows asks for confirmation; its confirm button dismisses only the
    // popup, and returning true keeps the activity open. Without the popup, back gets the default
    // handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (payPop != null && payPop.isShowing()) {
        AppDialog dialog = new AppDialog(mContext, "确认放弃支付吗？", "超过订单支付时效后，订单将被取消，请尽快按成支付", new AppDialog.SureListener() {
          @Override
          public void onSuer() {
            payPop.dismiss();
          }
        });
        dialog.setCancelText("继续支付");
        dialog.setCancelTextColor(R.color.color_999);
        dialog.setSureText("放弃");
        dialog.setSureTextColor(R.color.home_tab_red);
        dialog.showDoubleButtons();
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }
}
