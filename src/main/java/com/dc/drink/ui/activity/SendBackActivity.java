/*
 * Shows a sell order's return details and pays the return charge. initData reads the order id
 * passed by newIntent and fetches the order detail, which fills the goods, price, status and
 * preset address when it arrives. The user can swap the address through AddressListActivity, whose
 * result comes back in onActivityResult. Submit then opens PayPop and requests a WeChat or Alipay
 * payment for the chosen method. The sellOrderDetail and address fields are shared by these steps;
 * submit does nothing until both are set, and a payment success event closes this screen and
 * SellProcessActivity.
 */
package com.dc.drink.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.AddressEntity;
import com.dc.drink.model.SellOrder;
import com.dc.drink.model.SellOrderDetail;
import com.dc.drink.model.WxPay;
import com.dc.drink.ui.dialog.PayPop;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.pay.AliPay;
import app.pay.WechatPay;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;

import org.json.JSONObject;

/**
 * 退货
 */
public class SendBackActivity extends BaseTitleActivity {
    /**
     * Order id from the launching intent, sent with both the detail request and the payment
     * request.
     */
    public String activityId;

    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvAddressDetail)
    public MediumBoldTextView tvAddressDetail;
    @BindView(R.id.tvPersonName)
    public TextView tvPersonName;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.tvExpName)
    public TextView tvExpName;
    @BindView(R.id.tvRightPrice)
    public TextView tvRightPrice;
    @BindView(R.id.tvStatus)
    public MediumBoldTextView tvStatus;

    @BindView(R.id.ivPic)
    public ImageView ivPic;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvName)
    public MediumBoldTextView tvName;
    @BindView(R.id.tvWallet)
    public MediumBoldTextView tvWallet;
    @BindView(R.id.tvWalletBalance)
    public TextView tvWalletBalance;
    @BindView(R.id.ivSwitch)
    public ImageView ivSwitch;
    @BindView(R.id.btnSubmit)
    public MediumBoldTextView btnSubmit;
    @BindView(R.id.btnAdd)
    public ImageView btnAdd;
    @BindView(R.id.layoutAddressDetail)
    public LinearLayout layoutAddressDetail;
    @BindView(R.id.tvAddressDef)
    public TextView tvAddressDef;
    @BindView(R.id.mediumBoldTextView6)
    public MediumBoldTextView mediumBoldTextView6;

    /**
     * Builds the launch intent; the id goes under the "activity_id" key that initData reads back,
     * so both places must use the same key.
     */
    public static Intent newIntent(Context context, String activityId) {
        Intent intent = new Intent(context, SendBackActivity.class);
        intent.putExtra("activity_id", activityId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_back;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setCentreTitle("退回");
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // The title bar's right button opens the customer service screen with an empty argument.
        ActivityJumpUtils.toServiceActivity(mContext, "");
    }

    @Override
    public void initData() {
        // Read before the request is made, since loadOrderDetail sends activityId as the order id.
        activityId = getIntent().getStringExtra("activity_id");
        loadOrderDetail();
    }

    //获取订单详情
    public SellOrderDetail sellOrderDetail;
    /**
     * Fetches the detail asynchronously and stores it in sellOrderDetail only when the status
     * passes AppUtils.requestSucceed. On a failed status, a parse exception or a network error
     * nothing is shown and the field stays null, which keeps submit inert.
     */
    public final void loadOrderDetail() {
        ShopApi.getSellOrderDetail(activityId, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        // The detail object sits under the "list" key of the response, whereas the
                        // payment response uses "data".
                        sellOrderDetail = GsonUtils.jsonToBean(jsonObject.optString("list"), SellOrderDetail.class);
                        showOrderDetail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
            }
        });
    }

    //展示订单详情
    @SuppressLint("SetTextI18n")
    public final void showOrderDetail() {
        // Runs only after a successful load; with no detail, every view keeps its layout default.
        if (sellOrderDetail != null) {
            GlideUtils.loadImageView(sellOrderDetail.getPic(), ivPic, R.drawable.shape_gray_bg_4dp);
            tvName.setText(sellOrderDetail.getGoods_title());
            // Both price labels show the same back_price prefixed with the yuan sign, so a back
            // price of 58 reads ¥58 in each.
            tvRightPrice.setText("¥" + sellOrderDetail.getPrice_info().getBack_price());
            tvPrice.setText("¥" + sellOrderDetail.getPrice_info().getBack_price());
            // Seeds the selection with the order's stored address; a later pick from the address
            // list replaces it.
            address=sellOrderDetail.getAddress();
            showAddress();
            tvStatus.setText(sellOrderDetail.getId_display());
            // Red marks the check-failed status constant, and every other status gets green.
            if (SellOrder.TYPE_CHECK_FAIL.equals(sellOrderDetail.getId_status())) {
                tvStatus.setBackgroundResource(R.drawable.shape_status_btn_red);
            } else {
                tvStatus.setBackgroundResource(R.drawable.shape_status_btn_green);
            }
        }
    }

    /**
     * Currently chosen return address, null until the detail or the address list supplies one;
     * submit and requestPayment both read it.
     */
    public AddressEntity address;

    //显示地址
    public final void showAddress() {
        // With no address only the add button shows; once one exists, the filled-in block takes
        // its place.
        if (address==null){
            btnAdd.setVisibility(View.VISIBLE);
            layoutAddressDetail.setVisibility(View.GONE);
        }else{
            btnAdd.setVisibility(View.GONE);
            layoutAddressDetail.setVisibility(View.VISIBLE);
            // The default tag shows only when is_default is exactly 1.
            if (address.getIs_default()==1){
                tvAddressDef.setVisibility(View.VISIBLE);
            }else{
                tvAddressDef.setVisibility(View.GONE);
            }
            tvAddress.setText(address.getAddressStr());
            tvAddressDetail.setText(address.getAddress());
            tvPersonName.setText(address.getName());
            tvPhone.setText(address.getPhone());
        }
    }

    /**
     * Single handler for the four clickable views, chosen by view id.
     */
    @OnClick({R.id.layoutAddressDetail, R.id.btnSubmit, R.id.btnAdd, R.id.ivSwitch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutAddressDetail:
            case R.id.btnAdd:
                // Request code 333 must match the check in onActivityResult, otherwise the picked
                // address is ignored.
                startActivityForResult(AddressListActivity.createIntent(mContext,1),333);
                break;
            case R.id.btnSubmit:
                // The address check comes first, so with no address the user gets a prompt even if
                // the detail has not loaded; a missing detail then returns silently.
                if (address==null){
                    showToast("请选择地址");
                    return;
                }
                if (sellOrderDetail == null) {
                    return;
                }
                PayPop payPop = new PayPop(mContext);
                // Submitting is ignored until the detail has loaded.
                payPop.showPrice(sellOrderDetail.getPrice_info().getBack_price());
                payPop.setOnPayTypeSelectListener(new PayPop.PayTypeSelectListener() {
                    @Override
                    public void onPayTypeSelected(int payType) {
                        // PayPop reports 2 for WeChat and any other value for Alipay; these map to
                        // the pay type strings "1" and "2" that requestPayment compares against.
                        if (payType == 2) {//微信
                            requestPayment("1");
                        } else {//支付宝
                            requestPayment("2");
                        }
                        // Dismissed as soon as the request is fired, not when it completes; the
                        // outcome arrives through the callback.
                        payPop.dismiss();
                    }
                });
                payPop.show();
                break;
            case R.id.ivSwitch:
                // Only flips the switch's selected state.
                ivSwitch.setSelected(!ivSwitch.isSelected());
                break;

        }
    }

    //支付
    public final void requestPayment(String payType) {
        // Callers must have checked address for null first, as the submit branch does, because its
        // id is read here.
        ShopApi.payGoods(activityId, payType, "0", address.getId(), new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                LogUtils.e("111", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        // Alipay ("2") gets a ready order string to hand straight to the SDK,
                        // while WeChat ("1") gets a JSON object that must be parsed into WxPay
                        // first.
                        if ("2".equals(payType)) {
                            //支付宝 直接返回字符串
                            String data = jsonObject.optString("data");
                            // An empty order string means no order came back, so the user is told
                            // and the screen closes.
                            if (TextUtils.isEmpty(data)) {
                                ToastUtils.showShort("订单获取失败");
                                finish();
                            } else {
                                AliPay.startAlipay(mContext, data);
                            }
                        } else {
                            //微信 返回json对象
                            WxPay wxPay = GsonUtils.jsonToBean(jsonObject.optString("data"), WxPay.class);
                            // A null parse result is handled the same way as an empty Alipay
                            // string.
                            if (wxPay == null) {
                                ToastUtils.showShort("订单获取失败");
                                finish();
                            } else {
                                WechatPay.pay(mContext, wxPay);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parse errors are only logged; the screen stays open with no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // Network or API errors, unlike parse errors, are shown to the user.
                showToast(e.message);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the request made in onViewClicked counts; a cancelled pick
        // leaves the current address unchanged.
        if (requestCode==333 && resultCode==RESULT_OK){
            if (data!=null){
                // The picker returns the chosen entry as a Serializable under "address".
                address= (AddressEntity) data.getSerializableExtra("address");
                showAddress();
            }
        }
    }

    /**
     * Opts this screen into event messages, which receiveEvent uses to close the flow after
     * payment.
     */
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void receiveEvent(EventMsg msg) {
        super.receiveEvent(msg);
        // Either payment success closes both SellProcessActivity and this activity, ending the
        // return flow; other codes only reach the base handler.
        if (msg.getCode()==EventMsg.PAY_ALI_SUCCESS || msg.getCode()==EventMsg.PAY_WECHAT_SUCCESS){
            com.blankj.utilcode.util.ActivityUtils.finishActivity(SellProcessActivity.class);
            com.blankj.utilcode.util.ActivityUtils.finishActivity(SendBackActivity.class);
        }
    }
}
