/*
 * Second step of changing the account phone number: the user enters a new number, requests an SMS
 * code for it, then submits that code. goNext in ChangePwdOrPhoneActivity fills the data extra
 * with the code already verified there. submitNewPhone sends that code to ShopApi.bindNewMobile
 * together with the new number and the new code. requestCode starts the 60-second timer only after
 * the server accepts the send, and onDestroy cancels it. On success this screen and
 * ChangePwdOrPhoneActivity are finished and a user-data refresh event is posted.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.dialog.AppDialog;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.utils.EventBusUtil;

import app.core.common.AppConstants;
import app.common.UserManager;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;

/**
 * description: 输入新手机号
 */
public class ChangePhoneActivity extends BaseTitleActivity {
    @BindView(R.id.editTextPhone)
    public EditText editTextPhone;
    @BindView(R.id.editTextPwd)
    public EditText editTextPwd;
    @BindView(R.id.tvGetCode)
    public TextView tvGetCode;
    @BindView(R.id.btnSubmit)
    public TextView btnSubmit;
    /**
     * Created in initView and started only from requestCode's success callback; it drives the
     * text, colour and enabled state of tvGetCode.
     */
    public CountDownTimer countDownTimer;
    /**
     * phone is captured by validatePhone when a code is requested, so submitNewPhone sends that
     * captured number, not the field's current text; code is read from editTextPwd on each submit.
     */
    public String phone,code;
    public int type = AppConstants.TYPE_CHANGE_PHONE;//短信验证码发送类型
    /**
     * Holds the activity_data extra, passed unchanged as the second argument of bindNewMobile.
     */
    public String extraData;

    /**
     * Both extras are read back in initView; type becomes the SMS send type used by requestCode.
     */
    public static Intent createIntent(Context context, int type,String data) {
        Intent pIntent = new Intent(context, ChangePhoneActivity.class);
        pIntent.putExtra("activity_int_type", type);
        pIntent.putExtra("activity_data",data);
        return pIntent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        extraData = getIntent().getStringExtra("activity_data");
        type = getIntent().getIntExtra("activity_int_type",AppConstants.TYPE_CHANGE_PHONE);
        // Counts down 60 seconds in one-second ticks, keeping tvGetCode disabled until onFinish
        // enables it again.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                tvGetCode.setEnabled(false);
                // Shows whole seconds left, truncated: a tick with l = 42,700 ms displays 42.
                tvGetCode.setText(String.format(getStr(R.string.text_code_resent_60), l / 1000));
                tvGetCode.setTextColor(getResources().getColor(R.color.color_text_low));
            }

            @Override
            public void onFinish() {
                tvGetCode.setText(getStr(R.string.text_code_resent));
                tvGetCode.setTextColor(getResources().getColor(R.color.color_333));
                tvGetCode.setEnabled(true);
            }
        };
    }

    @Override
    public void initData() {
        setCentreTitle("修改手机号");
        // Without a logged-in user the screen shows a toast and closes itself.
        if (UserManager.getUser() == null) {
           showToast("未登录");
           finish();
        }
    }

    @OnClick({R.id.tvGetCode, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGetCode:
                if (validatePhone()) {
                    requestCode();
                }
                break;
            case R.id.btnSubmit:
                // Trimmed, so a code made only of spaces counts as empty and validateCode rejects
                // it with a dialog.
                code = editTextPwd.getText().toString().trim();
                if (validateCode()){
                    submitNewPhone(code);
                }
                break;
        }
    }


    /**
     * Stores phone, then shows the same dialog whether the text is empty or fails
     * RegexUtils.isMobileExact; only a true result lets requestCode run.
     */
    public final boolean validatePhone() {
        phone = editTextPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            new AppDialog(mContext,getStr(R.string.text_input_right_phone)).showSingleSure();
            return false;
        } else if (!RegexUtils.isMobileExact(phone)) {
            new AppDialog(mContext,getStr(R.string.text_input_right_phone)).showSingleSure();
            return false;
        }
        return true;
    }

    public final boolean validateCode() {
        if (TextUtils.isEmpty(code)) {
            new AppDialog(mContext,getStr(R.string.text_input_msg_code)).showSingleSure();
            return false;
        }
        return true;
    }

    /**
     * The parameter is the new SMS code, while extraData carries the code from the earlier screen.
     * On error the server message is shown and the screen stays open for another try.
     */
    public final void submitNewPhone(String code){
        ShopApi.bindNewMobile(phone,extraData,code,new LoadingCallback(mContext){
            @Override
            public void onSuccessful(String content) {
                showToast("手机号已修改");
                /*退出界面*/
                ActivityUtils.finishActivity(ChangePwdOrPhoneActivity.class);
                ActivityUtils.finishActivity(ChangePhoneActivity.class);
                // Posted after both screens are asked to finish, so listeners reload the user
                // whose number has changed.
                EventBusUtil.sendEvent(new EventMsg<>(EventMsg.CODE_REFRESH_USER_DATA));
            }

            @Override
            public void onError(ApiException e) {
               showToast(e.msg);
            }
        });
    }

    public final void requestCode() {
        /*调用接口，发送验证码，成功后再开始倒计时，否者立即清除倒计时*/
        ShopApi.sendSmsCodeForMobile(type, phone, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                countDownTimer.start();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.getMessage());
                // cancel does not call onFinish, so the ready state of tvGetCode is restored by
                // hand below to allow an immediate retry.
                countDownTimer.cancel();
                tvGetCode.setText(getStr(R.string.text_code_resent));
                tvGetCode.setTextColor(getResources().getColor(R.color.color_333));
                tvGetCode.setEnabled(true);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
