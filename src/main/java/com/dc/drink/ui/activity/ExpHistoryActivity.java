/*
 * Shows the details of one express pickup order and lets the user cancel it after a confirmation
 * dialog. createIntent passes the order id, and initView reads it. initData calls loadDetail,
 * which stores the parsed orderDetail and calls bindDetail to fill the views. The cancel button
 * uses that same orderDetail to send the cancel request, and the screen closes when the request
 * succeeds.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.dialog.AppDialog;
import com.dc.drink.model.ExpOrderDetail;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

import org.json.JSONObject;

public class ExpHistoryActivity extends BaseTitleActivity {

    /**
     * This is null if the "activity_id" extra was not supplied.
     */
    public String activityId;
    public ExpOrderDetail orderDetail;

    @BindView(R.id.tvStatus)
    public MediumBoldTextView tvStatus;
    @BindView(R.id.tv_order_number)
    public TextView tvOrderNumber;
    @BindView(R.id.ivPic)
    public ImageView ivPic;
    @BindView(R.id.tvExpName)
    public TextView tvExpName;
    @BindView(R.id.tvAddressDef)
    public TextView tvAddressDef;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvAddressDetail)
    public MediumBoldTextView tvAddressDetail;
    @BindView(R.id.tvPersonName)
    public TextView tvPersonName;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.layoutAddressDetail)
    public LinearLayout layoutAddressDetail;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.btnCancel)
    public MediumBoldTextView btnCancel;

    public static Intent createIntent(Context context, String orderId) {
        Intent intent = new Intent(context, ExpHistoryActivity.class);
        intent.putExtra("activity_id", orderId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exp_history;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setCentreTitle("预约寄件");
        activityId = getIntent().getStringExtra("activity_id");
    }

    @Override
    public void initData() {
        loadDetail();
    }

    public final void loadDetail() {
        ShopApi.getExpressOrderDetail(activityId, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        // orderDetail stays null until this succeeds. The cancel button checks it
                        // before acting.
                        orderDetail = GsonUtils.jsonToBean(jsonObject.optString("data"), ExpOrderDetail.class);
                        bindDetail();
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

    public final void bindDetail() {
        // With no detail loaded, the views keep the text from the layout.
        if (orderDetail != null) {
            tvTime.setText(orderDetail.getExp_time());
            tvOrderNumber.setText(orderDetail.getExp_num());

            // The address views are only filled when the order has an address. Otherwise they keep
            // their layout text.
            if (orderDetail.getAddress() != null) {
                // An is_default value of 1 shows the default-address label; any other value hides
                // it.
                if (orderDetail.getAddress().getIs_default() == 1) {
                    tvAddressDef.setVisibility(View.VISIBLE);
                } else {
                    tvAddressDef.setVisibility(View.GONE);
                }
                tvAddress.setText(orderDetail.getAddress().getAddressStr());
                tvAddressDetail.setText(orderDetail.getAddress().getAddress());
                tvPersonName.setText(orderDetail.getAddress().getName());
                tvPhone.setText(orderDetail.getAddress().getPhone());
            }

            // Only the first goods entry's picture is shown, with a gray placeholder until it
            // loads.
            if (orderDetail.getGoods_info() != null && orderDetail.getGoods_info().size() > 0) {
                GlideUtils.loadImageView(orderDetail.getGoods_info().get(0).getPic(), ivPic, R.drawable.shape_gray_bg_4dp);
            }
        }
    }

    @OnClick(R.id.btnCancel)
    public void onViewClicked() {
        // The dialog is only offered once the detail has loaded, which lets cancelOrder read the
        // order id from orderDetail.
        if (orderDetail != null) {
            // cancelOrder is handed to the dialog as its confirm action, so nothing is sent until
            // the user confirms.
            AppDialog appDialog = new AppDialog(mContext, "", "确认取消预约？", this::cancelOrder);
            appDialog.setCancelText("我再想想");
            appDialog.setCancelTextColor(R.color.color_999);
            appDialog.setSureText("取消");
            appDialog.setSureTextColor(R.color.app_theme_color);
            appDialog.showDoubleButtons();
        }
    }

    public final void cancelOrder() {
        // Cancels by the order_id from the loaded detail, not by the id passed in the intent.
        ShopApi.cancelExpressOrder(orderDetail.getOrder_id(), new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                // The response body is not inspected; any successful callback closes the screen.
                finish();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // Shows the error's message to the user and keeps the screen open.
                showToast(e.message);
            }
        });
    }
}
