/*
 * Lets the user pay for an auction item with Alipay or WeChat and reports the outcome back to the
 * caller. The intent supplies the auction detail, a type and an address id: type 1 charges the
 * deposit through the request that carries the address, and any other type charges the current
 * price without it. Clicking submit sends the request for the chosen method, and the reply's data
 * field is handed to AliPay or WechatPay. The payment result comes back later as an event bus
 * message; on success the screen sets RESULT_OK and closes.
 */
package com.dc.drink.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.AuctionDetail;
import com.dc.drink.model.WxPay;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;

import com.blankj.utilcode.util.ToastUtils;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.pay.AliPay;
import app.pay.WechatPay;

import org.json.JSONObject;

public class DepositPayActivity extends BaseTitleActivity {

  @BindView(R.id.tvAmount) public MediumBoldTextView tvAmount;
  @BindView(R.id.tvAliPay) public MediumBoldTextView tvAliPay;
  @BindView(R.id.tvWeChat) public MediumBoldTextView tvWeChat;
  @BindView(R.id.tvAll) public MediumBoldTextView tvAll;
  @BindView(R.id.btnSubmit) public MediumBoldTextView btnSubmit;
  @BindView(R.id.tvTime) public TextView tvTime;
  @BindView(R.id.layoutTime) public LinearLayout layoutTime;


  /**
   * Payment method code sent to the server and tested in the reply handlers: "2" for Alipay, "1"
   * for WeChat. It starts at Alipay to match the selection made in initData.
   */
  public String payType = "2";//支付宝

  public AuctionDetail detail;
  public int type;
  public String addressId;
  public String price;

  /**
   * The extra keys written here are the ones initView reads back, and initView reads detail back
   * as a Serializable.
   */
  public static Intent newIntent(Context context, AuctionDetail detail, String addressId,
      int type) {
    Intent intent = new Intent(context, DepositPayActivity.class);
    intent.putExtra("activity_data", detail);
    intent.putExtra("activity_int_type", type);
    intent.putExtra("activity_id", addressId);
    return intent;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_deposit_pay;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    detail = (AuctionDetail) getIntent().getSerializableExtra("activity_data");
    // A missing type extra falls back to 1, the deposit-with-address path.
    type = getIntent().getIntExtra("activity_int_type", 1);
    addressId = getIntent().getStringExtra("activity_id");

    layoutTime.setVisibility(View.GONE);
  }

  @Override
  public void initData() {
    setCentreTitle("请选择支付方式");
    // price drives both the amount label and the submit text, e.g. a deposit of "500" shows "¥500"
    // and "支付宝支付¥500".
    if (type == 1) {
      price = detail.getDeposit();
    } else {
      price = detail.getCurprice();
    }
    tvAmount.setText("¥" + price);
    tvAliPay.setSelected(true);
    tvWeChat.setSelected(false);
    btnSubmit.setText("支付宝支付¥" + price);
  }


  @OnClick({R.id.tvAliPay, R.id.tvWeChat, R.id.tvAll, R.id.btnSubmit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tvAliPay:
        tvAliPay.setSelected(true);
        tvWeChat.setSelected(false);
        btnSubmit.setText("支付宝支付¥" + price);
        payType = "2";
        break;
      case R.id.tvWeChat:
        tvWeChat.setSelected(true);
        tvAliPay.setSelected(false);
        btnSubmit.setText("微信支付¥" + price);
        payType = "1";

        break;
      // Tapping this view only hides it.
      case R.id.tvAll:
        tvAll.setVisibility(View.GONE);
        break;
      case R.id.btnSubmit:
        if (type == 1) {
          submitDepositWithAddress();
        } else {
          submitDeposit();
        }

        break;
    }
  }

  public final void submitDepositWithAddress() {
    // Payment goes ahead only if AppUtils.requestSucceed accepts the status. JSON errors are
    // printed without a toast, while request failures show the exception message.
    ShopApi.payAuction(detail.getId(), payType, addressId, new LoadingCallback() {
      @Override
      public void onSuccessful(String json) {
        try {
          JSONObject jsonObject = new JSONObject(json);
          int status = jsonObject.optInt("status");
          if (AppUtils.requestSucceed(mContext, status)) {
            if ("2".equals(payType)) {
              //支付宝
              String packageSign = jsonObject.optString("data");
              // For Alipay, data is a single string passed on as it is; empty data shows a failure
              // toast instead.
              if (TextUtils.isEmpty(packageSign)) {
                ToastUtils.showShort("信息获取失败");
              } else {
                AliPay.startAlipay(mContext, packageSign);
              }
            } else {
              //微信
              WxPay wxPay = GsonUtils.jsonToBean(jsonObject.optString("data"), WxPay.class);
              // For WeChat, data is parsed into a WxPay, and a null result shows the failure
              // toast.
              if (wxPay == null) {
                ToastUtils.showShort("信息获取失败");
              } else {
                WechatPay.pay(mContext, wxPay);
              }
            }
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

  public final void submitDeposit() {
    // Same flow as submitDepositWithAddress but without an address id; used when type is not 1.
    ShopApi.payAuctionDeposit(detail.getId(), payType, new LoadingCallback() {
      @Override
      public void onSuccessful(String json) {
        try {
          JSONObject jsonObject = new JSONObject(json);
          int status = jsonObject.optInt("status");
          if (AppUtils.requestSucceed(mContext, status)) {
            if ("2".equals(payType)) {
              //支付宝
              String packageSign = jsonObject.optString("data");
              if (TextUtils.isEmpty(packageSign)) {
                ToastUtils.showShort("信息获取失败");
              } else {
                AliPay.startAlipay(mContext, packageSign);
              }
            } else {
              //微信
              WxPay wxPay = GsonUtils.jsonToBean(jsonObject.optString("data"), WxPay.class);
              if (wxPay == null) {
                ToastUtils.showShort("信息获取失败");
              } else {
                WechatPay.pay(mContext, wxPay);
              }
            }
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

  @Override
  public boolean isRegisterEventBus() {
    return true;
  }

  @Override
  public void receiveEvent(EventMsg event) {
    super.receiveEvent(event);
    switch (event.getCode()) {
      case EventMsg.PAY_ALI_SUCCESS: // 支付成功
      case EventMsg.PAY_WECHAT_SUCCESS:
        showToast("支付成功");
        // Only the type 1 flow reports the payment to the server. The caller receives type under
        // activity_type so it can tell which payment finished.
        if (type == 1) {
          reportPayment();
        }
        Intent intent = new Intent();
        intent.putExtra("activity_type", type);
        setResult(Activity.RESULT_OK, intent);

        finish();
        break;

      case EventMsg.PAY_ALI_FAIL: // 支付失败
      case EventMsg.PAY_WECHAT_FAIL:
        // A failure keeps the screen open, so the user can pick a method and submit again.
        showToast("支付失败");
        break;
    }
  }

  public final void reportPayment() {
    // Sends only type and payType. Both callbacks are empty, so nothing on screen depends on this
    // call's outcome.
    ShopApi.getPayInfo(type, payType, new LoadingCallback() {
      @Override
      public void onSuccessful(String json) {
      }

      @Override
      public void onError(ApiException e) {

      }
    });
  }
}
