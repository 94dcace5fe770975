/*
 * First step shared by the change password, change phone and forget password flows: the user
 * proves control of a phone number with an SMS code before moving on. The type extra selects the
 * title, whether the number field is editable, and which screen goNext opens. requestCode sends
 * the code and starts the 60-second timer on success; the login button reads the code and
 * resetPassword checks it with ShopApi.checkVerifyCode. Once accepted, goNext opens
 * ChangePhoneActivity or ResetPwdActivity with the verified code; this screen is not finished
 * here, and ChangePhoneActivity closes it after a successful change.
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
import com.dc.drink.view.MediumBoldTextView;

import app.core.common.AppConstants;
import app.common.UserManager;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import com.blankj.utilcode.util.RegexUtils;

/**
 * description: 修改/忘记密码
 */
public class ChangePwdOrPhoneActivity extends BaseTitleActivity {

    @BindView(R.id.editTextPhone)
    public EditText editTextPhone;
    @BindView(R.id.editTextPwd)
    public EditText editTextPwd;
    @BindView(R.id.tvGetCode)
    public TextView tvGetCode;
    @BindView(R.id.btnLogin)
    public MediumBoldTextView btnLogin;
    @BindView(R.id.tvPwdLogin)
    public MediumBoldTextView tvPwdLogin;
    @BindView(R.id.tvGetCodeFail)
    public MediumBoldTextView tvGetCodeFail;
    /**
     * phone is assigned only by validatePhone, and only for TYPE_FORGET_PWD; code is read on each
     * login click and forwarded by goNext.
     */
    public String phone, code;
    public int type = AppConstants.TYPE_CHANGE_PWD;//短信验证码发送类型
    public CountDownTimer countDownTimer;

    /*创建intent*/
    public static Intent createIntent(Context context, int type) {
        Intent pIntent = new Intent(context, ChangePwdOrPhoneActivity.class);
        pIntent.putExtra("activity_int_type", type);
        return pIntent;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pwd_or_phone;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The default makes an intent without the extra behave as change password.
        type = getIntent().getIntExtra("activity_int_type", AppConstants.TYPE_CHANGE_PWD);
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                tvGetCode.setEnabled(false);
                // Same countdown as ChangePhoneActivity: a tick with l = 5,900 ms displays 5.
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

        // Prefills the logged-in user's number; the forget-password branch below clears it again.
        if (UserManager.getUser() != null) {
            editTextPhone.setText(UserManager.getUser().getMobile());
        }
        /* 根据type选择标题--修改密码/修改手机号/忘记密码 无法修改手机状态 忘记密码状态可以修改手机号 */
        if (type == AppConstants.TYPE_CHANGE_PWD) {
            setCentreTitle("修改密码");
            // Touch can no longer focus the field, so the prefilled number stays as it is for this
            // type and the next.
            editTextPhone.setFocusableInTouchMode(false);
        } else if (type == AppConstants.TYPE_CHANGE_PHONE) {
            setCentreTitle("修改手机号");
            editTextPhone.setFocusableInTouchMode(false);
        } else {
            // Any type other than the two above, including TYPE_FORGET_PWD, lands here with an
            // empty, editable field.
            setCentreTitle("忘记密码");
            editTextPhone.setFocusableInTouchMode(true);
            editTextPhone.setText("");
        }

    }


    @OnClick({R.id.tvGetCode, R.id.btnLogin, R.id.tvPwdLogin, R.id.tvGetCodeFail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGetCode:
                if (validatePhone()) {
                    requestCode();
                }
                break;
            case R.id.btnLogin:
                // Trimmed, so an all-space code is rejected by validateCode.
                code = editTextPwd.getText().toString().trim();
                if (validateCode()) {
                    resetPassword(code);
                }
                break;
        }
    }

    public final boolean validatePhone() {
        // For the other types the number is prefilled and locked, so no check runs and the field
        // is not read.
        if (type != AppConstants.TYPE_FORGET_PWD) return true;
        phone = editTextPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            new AppDialog(mContext, getStr(R.string.text_input_right_phone)).showSingleSure();
            return false;
        } else if (!RegexUtils.isMobileExact(phone)) {
            new AppDialog(mContext, getStr(R.string.text_input_right_phone)).showSingleSure();
            return false;
        }
        return true;
    }

    public final boolean validateCode() {
        if (TextUtils.isEmpty(code)) {
            new AppDialog(mContext, getStr(R.string.text_input_msg_code)).showSingleSure();
            return false;
        }
        return true;
    }

    public final void resetPassword(String code) {
        // Arguments go in the order type, code, phone, unlike sendSmsCodeForMobile, which takes
        // type, phone.
        ShopApi.checkVerifyCode(type, code, phone, new LoadingCallback(mContext) {
            @Override
            public void onSuccessful(String response) {
                // Any exception while opening the next screen is logged and reported through
                // toastDataError instead of escaping the callback.
                try {
                    goNext();
                } catch (Exception e) {
                    e.printStackTrace();
                    toastDataError();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.msg);
            }
        });
    }

    /**
     * ChangePhoneActivity receives the verified code as its data extra for bindNewMobile, while
     * ResetPwdActivity also receives phone. Every type other than TYPE_CHANGE_PHONE, such as
     * TYPE_CHANGE_PWD or TYPE_FORGET_PWD, takes the reset-password path.
     */
    public final void goNext() {
        if (type == AppConstants.TYPE_CHANGE_PHONE) {
            startActivity(ChangePhoneActivity.createIntent(mContext, type, code));
        } else {
            startActivity(ResetPwdActivity.newIntent(mContext, type, code, phone));
        }
    }

    public final void requestCode() {
        /*调用接口，发送验证码，成功后再开始倒计时，否者立即清除倒计时*/
        ShopApi.sendSmsCodeForMobile(type, phone, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                // The timer starts only here, so a failed send never blocks the button.
                countDownTimer.start();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.getMessage());
                // cancel skips onFinish, so the button's ready state is restored by hand below.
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
        // Stops ticks from updating views after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
