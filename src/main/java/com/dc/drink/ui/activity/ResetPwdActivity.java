/*
 * Collects a new password twice, lets the user switch each field between masked and plain text,
 * and sends the reset request. The phone number and verification code arrive as intent extras
 * built by newIntent and read back in initView. Taps on the submit button pass through checkInput
 * before submit calls ShopApi.resetPassword. On success, that call closes ChangePwdOrPhoneActivity
 * together with this screen.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.dialog.AppDialog;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.view.MediumBoldTextView;

import app.core.common.AppConstants;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

import com.blankj.utilcode.util.ActivityUtils;

public class ResetPwdActivity extends BaseTitleActivity {


    @BindView(R.id.editTextPwd)
    public EditText editTextPwd;
    @BindView(R.id.ivSee1)
    public ImageView ivSee1;
    @BindView(R.id.editTextPwdTwo)
    public EditText editTextPwdTwo;
    @BindView(R.id.ivSee)
    public ImageView ivSee;
    @BindView(R.id.btnSubmit)
    public MediumBoldTextView btnSubmit;
    /**
     * Verification code and phone number taken from the launching intent; both are passed to
     * resetPassword unchanged.
     */
    public String code;
    public String phone;

    /**
     * The code is stored under "activity_data" and the phone under "activity_id", the same keys
     * initView reads, so the two methods must change together.
     */
    public static Intent newIntent(Context context , int pageType , String code , String phone){
        Intent intent = new Intent(context,ResetPwdActivity.class);
        intent.putExtra("activity_int_type",pageType);
        intent.putExtra("activity_data",code);
        intent.putExtra("activity_id",phone);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getIntent().getIntExtra("activity_int_type",AppConstants.PAGE_TYPE_ONE);
        code = getIntent().getStringExtra("activity_data");
        phone = getIntent().getStringExtra("activity_id");
    }

    @Override
    public void initData() {
        setCentreTitle("重置密码");
    }

    /**
     * One handler serves all three views and dispatches on view id; the binding class routes each
     * of their clicks here.
     */
    @OnClick({R.id.btnSubmit,R.id.ivSee,R.id.ivSee1})
    public void onViewClicked(View view) {
        TransformationMethod method;
        switch (view.getId()) {
            case R.id.ivSee1:
                method = editTextPwd.getTransformationMethod();
                // Identity test against the shared singleton: only the plain-text method counts as
                // visible. Any other method, including the password mask, switches the field to
                // plain text and marks the eye icon selected.
                if (method == HideReturnsTransformationMethod.getInstance()) {
                    editTextPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivSee1.setSelected(false);
                } else {
                    editTextPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivSee1.setSelected(true);
                }
                // Puts the cursor back after the last character once the method has been swapped,
                // so typing continues at the end.
                Spannable spanText1 = editTextPwd.getText();
                if (spanText1 != null) {
                    Selection.setSelection(spanText1, spanText1.length());
                }
                break;
            // Same toggle for the confirmation field, paired with its own eye icon.
            case R.id.ivSee:
                method = editTextPwdTwo.getTransformationMethod();
                if (method == HideReturnsTransformationMethod.getInstance()) {
                    editTextPwdTwo.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivSee.setSelected(false);
                } else {
                    editTextPwdTwo.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivSee.setSelected(true);
                }
                Spannable spanText2 = editTextPwdTwo.getText();
                if (spanText2 != null) {
                    Selection.setSelection(spanText2, spanText2.length());
                }
                break;
            case R.id.btnSubmit:
                // Nothing is sent unless checkInput passes; on failure it has already shown its
                // own dialog.
                if (checkInput()){
                    submit();
                }
                break;

        }
    }

    public final void submit(){
        String pwd = editTextPwd.getText().toString();
        String pwdTow = editTextPwdTwo.getText().toString();
        // Both entries are sent, along with the phone and code that came from the intent.
        ShopApi.resetPassword(phone, code, pwd, pwdTow, new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {
                showToast("密码已重置");
                // Closes the ChangePwdOrPhoneActivity instance as well as this screen.
                ActivityUtils.finishActivity(ChangePwdOrPhoneActivity.class);
                ActivityUtils.finishActivity(ResetPwdActivity.class);
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // The API error's message text is shown to the user as it is.
                showToast(e.message);
            }
        });
    }



    //检测合法性
    public final boolean checkInput() {
        String pwd = editTextPwd.getText().toString();
        String pwdTow = editTextPwdTwo.getText().toString();

        // Checks run in a fixed order and stop at the first failure, each showing a single-button
        // dialog. The order is: empty first field, then the AppUtils.isPassWord format test (both
        // with the same message), then an empty repeat, then a mismatch. The comparison is exact
        // with no trimming, so "abc12345" against "abc1234 " fails on the last step.
        if (TextUtils.isEmpty(pwd)) {
            new AppDialog(mContext, getStr(R.string.text_input_right_pwd)).showSingleSure();
            return false;
        }
        if (!AppUtils.isPassWord(pwd)) {
            new AppDialog(mContext, getStr(R.string.text_input_right_pwd)).showSingleSure();
            return false;
        }
        if (TextUtils.isEmpty(pwdTow)) {
            new AppDialog(mContext, "请再次输入密码").showSingleSure();
            return false;
        }
        if (!pwdTow.equals(pwd)){
            new AppDialog(mContext, "两次输入的密码不一致").showSingleSure();
            return false;
        }
        return true;
    }
}
