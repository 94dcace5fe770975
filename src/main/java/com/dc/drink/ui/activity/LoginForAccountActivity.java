/*
 * Phone-and-password login screen. Two TextWatchers call updateButtonState so the login button is
 * enabled only while both fields are non-empty. Tapping it runs checkInput for mobile format and
 * password rules, copies the fields into phone and pwd, and calls login. login posts to
 * ShopApi.loginWithMobile and, when the response status succeeds and carries a token, saves the
 * parsed user with that token through UserManager. The right title text finishes this screen, and
 * the protocol text is built the same way as on the code-login screen.
 */
package com.dc.drink.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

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
 * 账号登录
 */

public class LoginForAccountActivity extends BaseTitleActivity {
    @BindView(R.id.etPhone)
    public EditText           etPhone;
    @BindView(R.id.etPwd)
    public EditText           etPwd;
    @BindView(R.id.tvForgetPwd)
    public TextView           tvForgetPwd;
    @BindView(R.id.tvBtn)
    public MediumBoldTextView tvBtn;
    @BindView(R.id.tvProtocol)
    public TextView           tvProtocol;
    @BindView(R.id.llQQ)
    public LinearLayout       llQQ;
    @BindView(R.id.llWechat)
    public LinearLayout       llWechat;
    @BindView(R.id.llWeibo)
    public LinearLayout       llWeibo;
    @BindView(R.id.llAli)
    public LinearLayout       llAli;

    /**
     * Snapshot of the inputs taken on a valid button tap; login reads these fields, not the live
     * text boxes.
     */
    public String phone, pwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_account;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getLeftImageView().setImageResource(R.mipmap.icon_tltle_close);
        // Title text leading back to code login; onRightClick only finishes, returning to the
        // screen that launched this one.
        setRightText(getStr(R.string.text_login_code), 13, getColor(R.color.color_text_low));

        tvForgetPwd.setOnClickListener(this);
        tvBtn.setOnClickListener(this);
        llQQ.setOnClickListener(this);
        llWechat.setOnClickListener(this);
        llWeibo.setOnClickListener(this);
        llAli.setOnClickListener(this);

        // Disabled at start because both fields are empty; updateButtonState keeps it in step
        // afterwards.
        tvBtn.setSelected(true);
        tvBtn.setEnabled(false);
        // LinkMovementMethod is required for the ClickableSpan links below to receive taps, and
        // the transparent highlight hides the tap shading.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocol.setHighlightColor(androidx.core.content.ContextCompat.getColor(mContext, android.R.color.transparent));

        SpanUtils builder = new SpanUtils();
        builder.append("进入即代表您已同意");
        builder.setForegroundColor(getResources().getColor(R.color.color_text_low));
        builder.append("《用户协议》");
        builder.setForegroundColor(getResources().getColor(R.color.home_red));
        builder.setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityJumpUtils.toProtocolActivity(mContext, 1);
            }


            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.home_red));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        });
        builder.append("以及");
        builder.setForegroundColor(getResources().getColor(R.color.color_text_low));
        builder.append("《隐私政策》");
        builder.setForegroundColor(getResources().getColor(R.color.home_red));
        builder.setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityJumpUtils.toProtocolActivity(mContext, 2);
            }


            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.home_red));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();

            }
        });
        tvProtocol.setText(builder.create());

        // Both fields call updateButtonState, so an edit in either one re-evaluates the pair.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        finish();
    }

    /**
     * 更新按钮状态
     */
    public final void updateButtonState() {
        // Only checks that both fields are non-empty, leaving format rules to checkInput at tap
        // time. Example: phone "138" with any password enables the button, but the tap then shows
        // the invalid-phone dialog.
        String phone = etPhone.getText().toString();
        String pwd = etPwd.getText().toString();
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd)) {
            tvBtn.setSelected(false);
            tvBtn.setEnabled(true);
        } else {
            tvBtn.setSelected(true);
            tvBtn.setEnabled(false);
        }
    }

    @Override
    public void handleClick(View v) {
        super.handleClick(v);
        switch (v.getId()) {
            case R.id.tvForgetPwd:
                //忘记密码
                Intent intent = new Intent(mContext, ForgotPwdActivity.class);
                startActivity(intent);

                break;
            case R.id.tvBtn:
                // When validation fails a dialog is shown and nothing else happens, leaving phone
                // and pwd unchanged.
                if (checkInput()) {
                    phone = etPhone.getText().toString();
                    pwd = etPwd.getText().toString();
                    login();
                }
                break;
        }
    }

    /**
     * 登录
     */
    public final void login() {
        // Sends phone and pwd to ShopApi.loginWithMobile with the fixed values 2 and null; this
        // callback is built with mContext, unlike the list screen's.
        ShopApi.loginWithMobile(2, phone, pwd, null, new LoadingCallback(mContext) {
            @Override
            public void onSuccessful(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    // Nothing is saved unless the status passes AppUtils.requestSucceed and the
                    // token is non-empty; the userinfo object is parsed and the token set on it
                    // before it is saved.
                    if (AppUtils.requestSucceed(LoginForAccountActivity.this.mContext, status)) {
                        String token = jsonObject.optString("token");
                        if (!TextUtils.isEmpty(token)) {
                            //保存用户
                            UserEntity userEntity = GsonUtils.jsonToBean(jsonObject.optString("userinfo"), UserEntity.class);
                            userEntity.setToken(token);
                            UserManager.saveUser(userEntity);

                        }
                    }
                } catch (Exception e) {
                    // Any exception while parsing or saving is printed and reported through
                    // toastDataError.
                    e.printStackTrace();
                    toastDataError();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Network or API failures show the exception's message as a toast.
                showToast(e.message);
            }
        });
    }

    /**
     * Checks the phone with RegexUtils.isMobileExact first, then the password with
     * AppUtils.isPassWord; the first failure shows its own single-button dialog and returns false,
     * so at most one dialog appears per tap.
     */
    public final boolean checkInput() {
        String phone = etPhone.getText().toString();
        String pwd = etPwd.getText().toString();
        if (!RegexUtils.isMobileExact(phone)) {
            AppDialog appDialog = new AppDialog(mContext, getStr(R.string.text_input_right_phone));
            appDialog.showSingleSure();
            return false;
        }
        if (!AppUtils.isPassWord(pwd)) {
            AppDialog appDialog = new AppDialog(mContext, getStr(R.string.text_input_right_pwd));
            appDialog.showSingleSure();
            return false;
        }
        return true;
    }
}
