/*
 * Drives phone-and-password login: the user ticks the agreement text, enters a phone and password,
 * and submits them to the shop API. onViewClicked dispatches every bound click. Its login branch
 * validates the raw inputs with isInputValid, then copies trimmed values into the phone and pwd
 * fields that loginByPwd reads. A response with a non-empty token becomes a UserEntity saved
 * through UserManager. The eye icon toggles password masking, and the other links open the
 * change-phone screen or finish back to the previous screen.
 */
package com.dc.drink.ui.activity;

import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

import app.core.common.AppConstants;
import app.common.UserManager;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;

import org.json.JSONObject;

/**
 * 密码登录
 */

public class LoginForPwdActivity extends BaseTitleActivity {
    @BindView(R.id.editTextPhone)
    public EditText editTextPhone;
    @BindView(R.id.editTextPwd)
    public EditText editTextPwd;
    @BindView(R.id.ivSee)
    public ImageView ivSee;
    @BindView(R.id.btnLogin)
    public MediumBoldTextView btnLogin;
    @BindView(R.id.tvCodeLogin)
    public MediumBoldTextView tvCodeLogin;
    @BindView(R.id.tvGetCodeFail)
    public MediumBoldTextView tvGetCodeFail;
    @BindView(R.id.tvProtocol)
    public TextView tvProtocol;

    /**
     * Set only after isInputValid passes; loginByPwd depends on them being assigned first.
     */
    public String phone;
    public String pwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_pwd;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //协议、政策
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocol.setHighlightColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        // Same agreement sentence as the code-login screen: grey plain text and two clickable
        // phrases that open the protocol screen with 1 and 2, recoloured in updateDrawState over
        // the default link colour.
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

    @OnClick({R.id.tvProtocol,R.id.ivSee, R.id.btnLogin, R.id.tvCodeLogin, R.id.tvGetCodeFail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvProtocol:
                //勾选或取消勾选协议
                tvProtocol.setSelected(!tvProtocol.isSelected());
                break;
            case R.id.tvGetCodeFail:
                //修改密码或电话
                startActivity(ChangePwdOrPhoneActivity.createIntent(mContext, AppConstants.TYPE_CHANGE_PHONE));
                break;
            case R.id.ivSee:
                //密码可见按钮
                TransformationMethod method = editTextPwd.getTransformationMethod();
                // Masking state is detected by identity against the HideReturns singleton. If
                // plain text is showing, the field switches to the password mask and the icon is
                // deselected; any other method, including the initial one, switches to plain text.
                // E.g. the first tap on a masked field shows the password and selects ivSee.
                if (method == HideReturnsTransformationMethod.getInstance()) {
                    //替换成密文
                    editTextPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivSee.setSelected(false);
                } else {
                    //替换成明文
                    editTextPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivSee.setSelected(true);
                }
                // Moves the cursor to the end after the swap so further typing appends to the
                // password.
                Spannable spanText = editTextPwd.getText();
                if (spanText != null) {
                    Selection.setSelection(spanText, spanText.length());
                }
                break;

            case R.id.tvCodeLogin:
                //验证码登录
                finish();
                break;
            case R.id.btnLogin:
                //登录
                if (!tvProtocol.isSelected()){
                    showToast("请阅读并勾选用户协议和隐私政策");
                    return;
                }
                // The fields are filled only when validation passes, so a failed check leaves the
                // previous phone and pwd untouched.
                if (isInputValid()) {
                    phone = editTextPhone.getText().toString().trim();
                    pwd = editTextPwd.getText().toString().trim();
                    loginByPwd();
                }
                break;
        }
    }

    public final void loginByPwd() {
        // Passes 2 as the first argument, with the password and a null code, the mirror of the
        // code-login call.
        ShopApi.loginWithMobile(2, phone, pwd, null, new LoadingCallback(mContext) {
            @Override
            public void onSuccessful(String t) {
                try {
                    JSONObject trueObj = new JSONObject(t);
                    int status = trueObj.optInt("status");
                    // A user is saved only when AppUtils.requestSucceed accepts the status and the
                    // token is non-empty; otherwise nothing is stored here.
                    if (AppUtils.requestSucceed(LoginForPwdActivity.this.mContext, status)) {
                        String token = trueObj.optString("token");
                        if (!TextUtils.isEmpty(token)) {
                            UserEntity userEntity = GsonUtils.jsonToBean(trueObj.optString("userinfo"), UserEntity.class);
                            userEntity.setToken(token);
                            UserManager.saveUser(userEntity);
                        }
                    }
                } catch (Exception e) {
                    // Parse or mapping failures are caught and reported with the generic
                    // data-error toast.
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
     * 检查输入是否合规
     *
     * @return 是否合规
     */
    public final boolean isInputValid() {
        // Checks run in order and stop at the first failure, so only one dialog appears: the phone
        // must match RegexUtils.isMobileExact, then the password must pass AppUtils.isPassWord.
        String phone = editTextPhone.getText().toString();
        String pwd = editTextPwd.getText().toString();
        if (!RegexUtils.isMobileExact(phone)) {
            AppDialog appDialog = new AppDialog(mContext, getStr(R.string.text_input_right_phone));
            appDialog.showSingleSure();
            return false;
        } else if (!AppUtils.isPassWord(pwd)) {
            AppDialog appDialog = new AppDialog(mContext, getStr(R.string.text_input_right_pwd));
            appDialog.showSingleSure();
            return false;
        } else {
            return true;
        }

    }
}
