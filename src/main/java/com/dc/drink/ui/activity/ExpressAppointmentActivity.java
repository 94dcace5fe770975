/*
 * Lets the user book a shipment for an activity in one of two modes. In auto pickup the user picks
 * a pickup address, a time slot and a return address; in self-send the user ships to the company
 * address and enters a tracking number and a courier. initView reads the launch extras, and
 * initData starts fetching the company address. Clicks reach onViewClicked, which either flips
 * isAutoMode and redraws through switchMode, opens a picker whose result comes back in
 * onActivityResult, or validates and calls submitAppointment. The fields shared by these calls
 * hold the booking state, and updateAddressViews redraws all three address cards from them.
 */
package com.dc.drink.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.AddressEntity;
import com.dc.drink.model.CompanyAddress;
import com.dc.drink.model.ExpChose;
import com.dc.drink.ui.dialog.SFexpTimeDialog;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

import org.json.JSONObject;

public class ExpressAppointmentActivity extends BaseTitleActivity {
    @BindView(R.id.tvTextAuto)
    public MediumBoldTextView       tvTextAuto;
    @BindView(R.id.layoutTitleAuto)
    public LinearLayout             layoutTitleAuto;;
    @BindView(R.id.tvTextSelf)
    public MediumBoldTextView       tvTextSelf;
    @BindView(R.id.layoutTitleSelf)
    public LinearLayout             layoutTitleSelf;;
    @BindView(R.id.llTop)
    public LinearLayout             llTop;
    @BindView(R.id.tvAutoAddressDef)
    public TextView                 tvAutoAddressDef;
    @BindView(R.id.tvAutoAddress)
    public TextView                 tvAutoAddress;
    @BindView(R.id.tvAutoAddressDetail)
    public MediumBoldTextView       tvAutoAddressDetail;
    @BindView(R.id.tvAutoPersonName)
    public TextView                 tvAutoPersonName;
    @BindView(R.id.tvAutoPhone)
    public TextView                 tvAutoPhone;
    @BindView(R.id.layoutAutoAddressDetail)
    public LinearLayout             layoutAutoAddressDetail;;
    @BindView(R.id.layoutAuto)
    public LinearLayout             layoutAuto;;

    //自己寄件
    @BindView(R.id.tvCompanyAddressDef)
    public TextView                 tvCompanyAddressDef;
    @BindView(R.id.tvCompanyAddress)
    public TextView                 tvCompanyAddress;
    @BindView(R.id.tvCompanyAddressDetail)
    public MediumBoldTextView       tvCompanyAddressDetail;
    @BindView(R.id.tvCompanyPersonName)
    public TextView                 tvCompanyPersonName;
    @BindView(R.id.tvCompanyPhone)
    public TextView                 tvCompanyPhone;
    @BindView(R.id.layoutCompanyAddressDetail)
    public LinearLayout             layoutCompanyAddressDetail;;
    @BindView(R.id.layoutSelf)
    public LinearLayout             layoutSelf;;
    @BindView(R.id.tvAddressDef)
    public TextView                 tvAddressDef;
    @BindView(R.id.tvAddress)
    public TextView                 tvAddress;
    @BindView(R.id.tvAddressDetail)
    public MediumBoldTextView       tvAddressDetail;
    @BindView(R.id.tvPersonName)
    public TextView                 tvPersonName;
    @BindView(R.id.tvPhone)
    public TextView                 tvPhone;
    @BindView(R.id.layoutAddressDetail)
    public LinearLayout             layoutAddressDetail;;
    @BindView(R.id.iv_add_qujian)
    public ImageView                ivAddQujian;;
    @BindView(R.id.tvChoseTime)
    public MediumBoldTextView       tvChoseTime;
    @BindView(R.id.layoutChoseTime)
    public RelativeLayout           layoutChoseTime;;
    @BindView(R.id.tvCopy)
    public TextView                 tvCopy;;
    @BindView(R.id.ivScan)
    public ImageView                ivScan;;
    @BindView(R.id.tvKdCompany)
    public MediumBoldTextView       tvKdCompany;
    @BindView(R.id.layoutChoseKd)
    public RelativeLayout           layoutChoseKd;;
    @BindView(R.id.iv_add_tuihui)
    public ImageView                ivAddTuihui;;
    @BindView(R.id.etExpOrder)
    public EditText                 etExpOrder;
    @BindView(R.id.ivPic)
    public ImageView                ivPic;
    /**
     * Chooses which group of inputs btnSure validates, and is sent to the server as "1" when true
     * and "0" when false; starts true, so auto pickup is the default mode.
     */
    public boolean          isAutoMode = true;
    public AddressEntity    pickupAddress;    //取货地址
    public String           appointmentTime;     //预约时间
    public AddressEntity    returnAddress;    //退回地址
    public String           expOrderNo;        //快递单号
    public ExpChose         expCompany;        //快递公司信息
    /**
     * Set by requestCompanyAddress and null until that request succeeds; switchMode treats null as
     * the cue to fetch again.
     */
    public CompanyAddress   companyAddress;
    public String           activityId;
    /**
     * Used only as the image source loaded into ivPic.
     */
    public String           activityData;
    /**
     * Forwarded unchanged to shipGoods; it stays false when the launch intent lacks the extra.
     */
    public boolean       isEstimate=false;

    /**
     * The three extra keys must match the ones read in initView, or activityId and activityData
     * come back null and isEstimate false.
     */
    public static Intent getStartIntent(Context context, String actId, String actData, boolean isEstimate) {
        Intent intent = new Intent(context, ExpressAppointmentActivity.class);
        intent.putExtra("activity_id", actId);
        intent.putExtra("activity_data", actData);
        intent.putExtra("act_key_boolean_type", isEstimate);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_express_appointment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        activityId = getIntent().getStringExtra("activity_id");
        activityData = getIntent().getStringExtra("activity_data");
        isEstimate = getIntent().getBooleanExtra("act_key_boolean_type",false);

        GlideUtils.loadImageView(activityData, ivPic, R.drawable.shape_gray_bg_4dp);
    }

    @Override
    public void initData() {
        setCentreTitle("预约寄件");
        // Fetched at start so the self-send card already has the company address when the user
        // switches modes.
        requestCompanyAddress();
    }

    /**
     * Parses the reply as JSON and reads "data" only when "status" passes AppUtils.requestSucceed.
     * A malformed body is caught and logged, and a network error is only logged; in both cases
     * companyAddress keeps its old value, and the only retry is the one switchMode makes.
     */
    public final void requestCompanyAddress() {
        ShopApi.getCompanyAddress(new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        String object = jsonObject.optString("data");
                        companyAddress = GsonUtils.jsonToBean(object, CompanyAddress.class);
                        // Redraws every card, not just the company one, because updateAddressViews
                        // always redraws all three.
                        updateAddressViews();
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
     * Single handler for every bound click, reached through the binding class. layoutAuto,
     * layoutSelf and layoutCompanyAddressDetail are listed but have no case below, so taps on them
     * change nothing.
     */
    @OnClick({R.id.layoutTitleAuto, R.id.layoutTitleSelf, R.id.layoutAutoAddressDetail, R.id.layoutAuto, R.id.layoutCompanyAddressDetail, R.id.layoutSelf, R.id.layoutAddressDetail, R.id.iv_add_qujian, R.id.layoutChoseTime, R.id.tvCopy, R.id.ivScan, R.id.layoutChoseKd, R.id.iv_add_tuihui, R.id.btnSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutTitleAuto:
                isAutoMode = true;
                switchMode();
                break;
            case R.id.layoutTitleSelf:
                isAutoMode = false;
                switchMode();
                break;
            case R.id.iv_add_qujian:
            case R.id.layoutAutoAddressDetail:
                // Request code 111 marks the result as the pickup address in onActivityResult; the
                // add icon and the filled card both open the same list.
                startActivityForResult(AddressListActivity.createIntent(mContext, 1), 111);
                break;
            case R.id.tvCopy:
                showToast("拷贝");
                break;
            case R.id.ivScan:
                //扫码
                showToast("扫码");
                break;
            case R.id.layoutChoseKd:
                Intent intent = new Intent(mContext, ExpCompanyListActivity.class);
                // Request code 123 routes the chosen courier back into expCompany.
                startActivityForResult(intent, 123);
                break;
            case R.id.layoutChoseTime:
                // A new dialog is built on each tap, and its listener is set before initViews
                // runs; the listener stores the chosen string in appointmentTime and shows it in
                // tvChoseTime.
                final SFexpTimeDialog sFexpTimeDialog = new SFexpTimeDialog(mContext);
                sFexpTimeDialog.setOnTimeChoseListener(timeStr -> {
                    this.appointmentTime = timeStr;
                    tvChoseTime.setText(timeStr);
                });
                sFexpTimeDialog.initViews();
                break;
            case R.id.iv_add_tuihui:
            case R.id.layoutAddressDetail:
                // Opens the same address list as the pickup branch, but with request code 222, so
                // the result is stored as returnAddress.
                startActivityForResult(AddressListActivity.createIntent(mContext, 1), 222);
                break;
            case R.id.btnSure:
                // Only the current mode's inputs are checked, in order, and the first missing one
                // stops with a toast. For example, in auto mode with a pickup address but no time,
                // the time toast shows and returnAddress is never checked.
                if (isAutoMode) {
                    if (pickupAddress == null) {
                        showToast("请添加取件地址");
                        return;
                    }
                    if (TextUtils.isEmpty(appointmentTime)) {
                        showToast("请选择取件时间");
                        return;
                    }
                    if (returnAddress == null) {
                        showToast("请添加退回地址");
                        return;
                    }
                } else {
                    // The tracking number is read from the edit box only here, and trimmed first,
                    // so input made only of spaces counts as empty.
                    expOrderNo = etExpOrder.getText().toString().trim();
                    if (TextUtils.isEmpty(expOrderNo)) {
                        showToast("请输入快递单号");
                        return;
                    }
                    if (expCompany == null) {
                        showToast("请选择快递公司");
                        return;
                    }
                }
                submitAppointment();
                break;
        }
    }

    /**
     * Sends every booking field whatever the mode. Null addresses and a null courier become empty
     * strings, and appointmentTime and expOrderNo are passed as they stand, so either can be null
     * if never set. On success the screen closes; on error the server message is shown and the
     * screen stays open.
     */
    public final void submitAppointment() {
        ShopApi.shipGoods(activityId, appointmentTime, pickupAddress == null ? "" : pickupAddress.getId(), returnAddress == null ? "" : returnAddress.getId(), isAutoMode ? "1" : "0", expOrderNo, expCompany == null ? "" : expCompany.getType(),isEstimate, new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {
                showToast("提交成功");
                finish();
            }

            @Override
            public void onError(ApiException apiException) {
                apiException.printStackTrace();
                showToast(apiException.message);
            }
        });
    }

    /**
     * Restyles the tab strip and shows only the chosen mode's card. Entering self-send while
     * companyAddress is still null fetches it again, which covers a failed first request.
     */
    public final void switchMode() {
        if (isAutoMode) {
            llTop.setBackgroundResource(R.mipmap.ic_bg_kd_left);
            tvTextAuto.setTextColor(ColorUtils.getColor(R.color.color_333));
            tvTextSelf.setTextColor(ColorUtils.getColor(R.color.color_999));
            layoutAuto.setVisibility(View.VISIBLE);
            layoutSelf.setVisibility(View.GONE);
        } else {
            llTop.setBackgroundResource(R.mipmap.ic_bg_kd_rigth);
            tvTextAuto.setTextColor(ColorUtils.getColor(R.color.color_999));
            tvTextSelf.setTextColor(ColorUtils.getColor(R.color.color_333));
            layoutAuto.setVisibility(View.GONE);
            layoutSelf.setVisibility(View.VISIBLE);
            if (companyAddress == null) {
                requestCompanyAddress();
            }
        }
    }

    /**
     * Maps each request code to the field it fills: 111 to pickupAddress, 222 to returnAddress and
     * 123 to expCompany. A cancelled pick or a null intent leaves the previous value in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                pickupAddress = (AddressEntity) data.getSerializableExtra("address");
                updateAddressViews();
            }
        } else if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                returnAddress = (AddressEntity) data.getSerializableExtra("address");
                updateAddressViews();
            }
        } else if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The courier comes back under the "activity_data" key rather than "address", and
                // only its label is redrawn.
                expCompany = (ExpChose) data.getSerializableExtra("activity_data");
                if (expCompany != null) {
                    tvKdCompany.setText(expCompany.getDisplay());
                }

            }
        }
    }

    /**
     * For each user address, null shows the add icon and hides the detail block; otherwise the
     * detail block shows, and the default badge appears only when getIs_default() returns 1. A
     * null companyAddress blanks its four texts instead of hiding them.
     */
    public final void updateAddressViews() {
        if (pickupAddress == null) {
            layoutAutoAddressDetail.setVisibility(View.GONE);
            ivAddQujian.setVisibility(View.VISIBLE);
        } else {
            layoutAutoAddressDetail.setVisibility(View.VISIBLE);
            ivAddQujian.setVisibility(View.GONE);
            if (pickupAddress.getIs_default() == 1) {
                tvAutoAddressDef.setVisibility(View.VISIBLE);
            } else {
                tvAutoAddressDef.setVisibility(View.GONE);
            }
            tvAutoAddress.setText(pickupAddress.getAddressStr());
            tvAutoAddressDetail.setText(pickupAddress.getAddress());
            tvAutoPersonName.setText(pickupAddress.getName());
            tvAutoPhone.setText(pickupAddress.getPhone());
        }
        if (returnAddress == null) {
            layoutAddressDetail.setVisibility(View.GONE);
            ivAddTuihui.setVisibility(View.VISIBLE);
        } else {
            layoutAddressDetail.setVisibility(View.VISIBLE);
            ivAddTuihui.setVisibility(View.GONE);
            if (returnAddress.getIs_default()==1) {
                tvAddressDef.setVisibility(View.VISIBLE);
            }else {
                tvAddressDef.setVisibility(View.GONE);
            }
            tvAddress.setText(returnAddress.getAddressStr());
            tvAddressDetail.setText(returnAddress.getAddress());
            tvPersonName.setText(returnAddress.getName());
            tvPhone.setText(returnAddress.getPhone());
        }
        if (companyAddress != null) {
            tvCompanyAddress.setText(companyAddress.getAddressStr());
            tvCompanyAddressDetail.setText(companyAddress.getAddress());
            tvCompanyPersonName.setText(companyAddress.getContact());
            tvCompanyPhone.setText(companyAddress.getMobile());
        } else {
            tvCompanyAddress.setText("");
            tvCompanyAddressDetail.setText("");
            tvCompanyPersonName.setText("");
            tvCompanyPhone.setText("");
        }
    }
}
