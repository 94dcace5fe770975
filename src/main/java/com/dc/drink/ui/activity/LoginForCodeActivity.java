/*
 * Drives phone login by SMS code: the user ticks the agreement text, requests a code, then submits
 * the phone and code to the shop API. Clicks arrive through onViewClicked, which copies the
 * trimmed inputs into the phone and code fields before the validators read them. A 60-second
 * CountDownTimer built in initView throttles the resend button; requestCode starts it only after
 * the server accepts the request, and onDestroy cancels it. A login response with a non-empty
 * token becomes a UserEntity stored through UserManager.
 */
package com.dc.drink.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.dialog.AppDialog;
import com.dc.drink.db.bean.UserEntity;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;

import app.common.UserManager;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;

import org.json.JSONObject;

/**
 * 验证码登录
 */

public class LoginForCodeActivity extends BaseTitleActivity {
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
    @BindView(R.id.tvProtocol)
    public TextView tvProtocol;

    /**
     * Trimmed phone text, refreshed by onViewClicked before each validation; isPhoneValid and both
     * API calls read it from here.
     */
    public String phone;
    public String code;

    /**
     * Created once in initView and reused for every resend; each start runs the full 60 seconds
     * again.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_code;
    }

    /**
     * 初始化倒计时和协议文字
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // Runs 60000 ms with ticks about every 1000 ms; each tick shows the whole seconds left by
        // integer division, e.g. 59400 ms renders as 59, and keeps the button disabled.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setEnabled(false);
                tvGetCode.setText(String.format(getStr(R.string.text_code_resent_60), millisUntilFinished / 1000));
                tvGetCode.setTextColor(getResources().getColor(R.color.color_text_low));
            }

            @Override
            public void onFinish() {
                // Same reset as the error path in requestCode: label, colour and enabled state
                // return so a new code can be requested.
                tvGetCode.setText(getStr(R.string.text_code_resent));
                tvGetCode.setTextColor(getResources().getColor(R.color.color_333));
                tvGetCode.setEnabled(true);
            }
        };

        //协议、政策
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // The transparent highlight keeps the link spans from showing a background when tapped;
        // LinkMovementMethod above is what lets the ClickableSpans receive taps.
        tvProtocol.setHighlightColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        // Builds one styled sentence of grey plain text with two darker clickable phrases: the
        // first opens the protocol screen with 1, the second with 2. Both are repainted in
        // updateDrawState so their colour replaces the default link colour.
        tvProtocol.setText(new SpanUtils()
                .append("登录即同意")
                .setForegroundColor(getResources().getColor(R.color.color_999))
                .append("用户协议")
                .setForegroundColor(getResources().getColor(R.color.color_333))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        ActivityJumpUtils.toProtocolActivity(mContext,1);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.color_333));
                        //去掉阴影
                        ds.clearShadowLayer();
                    }
                })
                .append("和")
                .setForegroundColor(getResources().getColor(R.color.color_999))
                .append("隐私政策")
                .setForegroundColor(getResources().getColor(R.color.color_333))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        ActivityJumpUtils.toProtocolActivity(mContext,2);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.color_333));
                        //去掉阴影
                        ds.clearShadowLayer();
                    }
                })
                .append("首次登录将自动注册")
                .setForegroundColor(getResources().getColor(R.color.color_999))
                .create());
    }

    @Override
    public void initData() {

    }

    /**
     * One handler for all five bound clicks, dispatched on the view id; each click reaches it
     * through a debouncing listener.
     */
    @OnClick({R.id.tvProtocol,R.id.tvGetCode, R.id.btnLogin, R.id.tvPwdLogin, R.id.tvGetCodeFail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGetCodeFail:
                //登录失败
                showToast("登录");
                break;
            // The selected state of tvProtocol doubles as the agreement checkbox; btnLogin refuses
            // to proceed until it is set.
            case R.id.tvProtocol:
                //勾选或取消勾选协议
                tvProtocol.setSelected(!tvProtocol.isSelected());
                break;
            case R.id.tvPwdLogin:
                //密码登录页面
                startActivity(new Intent(mContext, LoginForPwdActivity.class));
                break;
            case R.id.btnLogin:
                //去登录
                if (!tvProtocol.isSelected()){
                    showToast("请阅读并勾选用户协议和隐私政策");
                    return;
                }
                phone = editTextPhone.getText().toString().trim();
                code = editTextPwd.getText().toString().trim();
                // Short-circuit order: the code is checked, and its dialog shown, only when the
                // phone passes, so at most one error dialog appears per tap.
                if (isPhoneValid() && isCodeValid()) {
                    loginByCode(code);
                }
                break;
            case R.id.tvGetCode:
                //获取验证码
                phone = editTextPhone.getText().toString().trim();
                if (isPhoneValid()) {
                    requestCode();
                }
                break;
        }
    }

    /**
     * 检查手机号是否合格
     *
     * @return 是否合格
     */
    public final boolean isPhoneValid() {
        // Both failures show the same message in a single-button dialog; emptiness is tested
        // first, then RegexUtils.isMobileExact.
        if (TextUtils.isEmpty(phone)) {
            AppDialog appDialog = new AppDialog(mContext, getStr(R.string.text_input_right_phone));
            appDialog.showSingleSure();
            return false;
        } else if (!RegexUtils.isMobileExact(phone)) {
            AppDialog appDialog = new AppDialog(mContext, getStr(R.string.text_input_right_phone));
            appDialog.showSingleSure();
            return false;
        } else {
            return true;
        }
    }

    /**
     * 检查验证码是否合格
     *
     * @return 是否合规
     */
    public final boolean isCodeValid() {
        // Only emptiness is tested here; any non-empty trimmed text passes.
        if (TextUtils.isEmpty(code)) {
            AppDialog appDialog = new AppDialog(mContext, getStr(R.string.text_input_msg_code));
            appDialog.showSingleSure();
            return false;
        } else {
            return true;
        }
    }

    /**
     * 利用验证码登录
     */
    public final void loginByCode(String code) {
        // Passes 1 as the first argument, with the phone, a null password and the code. The
        // parameter code shadows the field but holds the same value when called from
        // onViewClicked.
        ShopApi.loginWithMobile(1, phone, null, code, new LoadingCallback(mContext) {
            @Override
            public void onSuccessful(String t) {
                try {
                    JSONObject trueObj = new JSONObject(t);
                    int status = trueObj.optInt("status");
                    // Nothing is stored unless AppUtils.requestSucceed accepts the status and the
                    // token is non-empty.
                    if (AppUtils.requestSucceed(LoginForCodeActivity.this.mContext, status)) {
                        String token = trueObj.optString("token");
                        trueObj.optInt("first_resister");
                        if (!TextUtils.isEmpty(token)) {
                            // The userinfo JSON is mapped to UserEntity, and the separate
                            // top-level token is attached before saving.
                            UserEntity userEntity = GsonUtils.jsonToBean(trueObj.optString("userinfo"), UserEntity.class);
                            userEntity.setToken(token);
                            //数据库插入该用户,并设置活跃用户为该用户
                            UserManager.saveUser(userEntity);
                        }
                    }
                } catch (Exception e) {
                    // Malformed JSON or a failed mapping lands here and shows the generic
                    // data-error toast instead of crashing the callback.
                    e.printStackTrace();
                    toastDataError();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        });
    }

    /**
     * 请求验证码接口
     */
    public final void requestCode() {
        // The timer starts only on success, so a rejected request leaves the button usable at
        // once.
        ShopApi.requestVerifyCode(1, phone, new LoadingCallback() {
            @Override
            public void onSuccessful(String t) {
                countDownTimer.start();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.getMessage());
                // Cancelling and then resetting explicitly mirrors onFinish in case a countdown
                // from an earlier request is still running.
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
        // Cancelling stops further ticks, so the timer no longer updates tvGetCode after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
