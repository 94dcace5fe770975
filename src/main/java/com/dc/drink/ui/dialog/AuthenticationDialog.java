/*
 * A dialog that checks an SMS code sent to the logged-in user's phone and then hands the code to a
 * caller. The constructor stores the verification type and the callback. showCodeInput writes the
 * phone prompt and creates the 60-second resend timer, and it must run before the get-code button
 * is tapped, because sendCode starts or cancels that timer. Get-code asks ShopApi to send a code
 * for type and starts the countdown if that succeeds. The sure button requires non-empty input,
 * and ShopApi then verifies it. On success the dialog closes and the listener receives the code,
 * when a listener is set.
 */
package com.dc.drink.ui.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.dialog.BaseDialog;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import com.blankj.utilcode.util.ToastUtils;
import app.common.UserManager;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

public class AuthenticationDialog extends BaseDialog {

    @BindView(R.id.tvTitle)
    public MediumBoldTextView tvTitle;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.etCode)
    public EditText etCode;
    @BindView(R.id.tvGetCode)
    public TextView tvGetCode;
    @BindView(R.id.btnCancel)
    public MediumBoldTextView btnCancel;
    @BindView(R.id.btnSure)
    public MediumBoldTextView btnSure;

    /**
     * Passed unchanged to both the send call and the verify call.
     */
    public int type;
    /**
     * Null until showCodeInput creates it.
     */
    public CountDownTimer countDownTimer;
    public OnCodeVerifyListener codeVerifyListener;

    public AuthenticationDialog(Context context, int type, OnCodeVerifyListener listener) {
        super(context);
        this.type = type;
        this.codeVerifyListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_authentication;
    }

    @Override
    public void setupWindow() {
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Only a gravity value of 304 moves the window to the bottom; any other value keeps the
        // window's default position.
        if (gravity == 304) {
            dialogWindow.setGravity(Gravity.BOTTOM);
        }

        //设置显示动画
        dialogWindow.setWindowAnimations(getAnimStyle() == 0 ? R.style.promptdialog_anim : getAnimStyle());
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // Three quarters of the screen width, so 1080 pixels becomes 810.
        lp.width = (int) (d.widthPixels * 0.75); //宽度

        dialogWindow.setAttributes(lp);
        // Outside taps do not close the dialog; the cancel button does.
        setCancelOutside(false);
    }

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);

        tvGetCode.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSure.setOnClickListener(this);
    }

    public AuthenticationDialog showCodeInput() {
        tvPhone.setText("请输入" + UserManager.getPhone() + "的短信验证码");
        // Runs 60000 ms with ticks about every second. The button stays disabled and shows the
        // seconds left, for example 42500 ms shows as 42. onFinish restores the red, enabled
        // resend state.
        countDownTimer = new CountDownTimer(60 * 1000, 1000){

            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setEnabled(false);
                tvGetCode.setText(String.format(context.getResources().getString(R.string.text_code_resent_60), millisUntilFinished / 1000));
                tvGetCode.setTextColor(context.getResources().getColor(R.color.color_999));
                tvGetCode.setBackgroundResource(R.drawable.shape_btn_999_3dp);
            }

            @Override
            public void onFinish() {
                tvGetCode.setText(context.getResources().getString(R.string.text_code_resent));
                tvGetCode.setTextColor(context.getResources().getColor(R.color.home_tab_red));
                tvGetCode.setBackgroundResource(R.drawable.shape_btn_red_3dp);
                tvGetCode.setEnabled(true);
            }
        };
        show();
        return this;
    }


    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tvGetCode:
                sendCode();
                break;
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnSure:
                // The text is not trimmed, so input made only of spaces passes the empty check and
                // goes to the server.
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(context.getResources().getString(R.string.text_input_msg_code));
                    return;
                }
                verifyCode(code);
                break;
        }
    }

    public final void sendCode() {
        ShopApi.sendSmsCodeForMobile(type, "", new LoadingCallback(){

            @Override
            public void onSuccessful(String data) {
                ToastUtils.showShort("已向" + UserManager.getPhone() + "发送验证码");
                // The countdown starts only after the server accepts the send, so a failed send
                // never locks the button.
                countDownTimer.start();
            }

            @Override
            public void onError(ApiException apiException) {
                ToastUtils.showShort(apiException.getMessage());
                // Puts the button in the same enabled red resend state that onFinish produces, so
                // the user can try again at once.
                countDownTimer.cancel();
                tvGetCode.setText(AuthenticationDialog.this.context.getResources().getString(R.string.text_code_resent));
                tvGetCode.setTextColor(AuthenticationDialog.this.context.getResources().getColor(R.color.home_tab_red));
                tvGetCode.setBackgroundResource(R.drawable.shape_btn_red_3dp);
                tvGetCode.setEnabled(true);
            }
        });
    }

    public final void verifyCode(String code) {
        ShopApi.checkVerifyCode(type, code, "", new LoadingCallback(context){

            @Override
            public void onSuccessful(String data) {
                if (codeVerifyListener != null) {
                    // The dialog closes before the callback. Without a listener it stays open even
                    // after the code is accepted.
                    AuthenticationDialog.this.dismiss();
                    codeVerifyListener.onCodeVerified(code);
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // The dialog stays open on failure, so the user can correct the code and tap sure
                // again.
                ToastUtils.showShort(e.msg);
            }
        });
    }

    public interface OnCodeVerifyListener {
        void onCodeVerified(String code);
    }
}
