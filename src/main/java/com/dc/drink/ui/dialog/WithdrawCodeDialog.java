/*
 * Full-width dialog that asks for the SMS code sent to the user's phone before a withdrawal. When
 * PhoneCodeView reports the entered code, verifyCode sends it to ShopApi. Success closes the
 * dialog and hands the code to the listener given to the constructor. Failure shows the error as a
 * toast and keeps the dialog open for another try, and ivClose dismisses without a callback.
 */
package com.dc.drink.ui.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dc.drink.R;
import com.dc.drink.view.PhoneCodeView;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.ui.dialog.BaseDialog;

import com.blankj.utilcode.util.ToastUtils;
import app.common.UserManager;

//提现验证码
public class WithdrawCodeDialog extends BaseDialog {
    @BindView(R.id.ivClose)
    public ImageView ivClose;
    @BindView(R.id.codeView)
    public PhoneCodeView codeView;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    /**
     * When null, a successful check neither closes the dialog nor notifies anyone.
     */
    public OnCodeVerifyListener codeVerifyListener;


    public WithdrawCodeDialog(Context context, OnCodeVerifyListener codeVerifyListener) {
        super(context);
        this.codeVerifyListener = codeVerifyListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_withdraw_code;
    }

    @Override
    public void setupWindow() {
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The bottom gravity applies only when the inherited gravity field equals 304.
        if (gravity == 304) {
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
        dialogWindow.setWindowAnimations(getAnimStyle() == 0 ? R.style.promptdialog_anim : getAnimStyle());  //设置窗口弹出动画
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = d.widthPixels;
        dialogWindow.setAttributes(lp);
        setCancelOutside(false);
    }

    @Override
    public void initViews(View parent) {
        ButterKnife.bind(this, parent);
        // Close uses its own lambda, which is why onViewClick is empty.
        ivClose.setOnClickListener(v -> dismiss());
        codeView.setOnInputListener(new PhoneCodeView.OnInputListener() {
            @Override
            public void onSucess(String code) {
                // Called by PhoneCodeView with the entered code, which goes straight to the server
                // check.
                verifyCode(code);
            }

            @Override
            public void onInput() {

            }
        });
        // The phone number from UserManager is appended to the label.
        tvPhone.setText("验证码已发送到手机号" + UserManager.getPhone());
    }

    @Override
    public void onViewClick(View v) {
    }


    //提交验证码
    public final void verifyCode(String code) {
        ShopApi.verifyCode(code, new LoadingCallback() {
            @Override
            public void onSuccessful(String body) {
                // The body is not inspected, so any successful callback counts as verified.
                if (codeVerifyListener != null) {
                    // Dismisses before the listener runs.
                    WithdrawCodeDialog.this.dismiss();
                    codeVerifyListener.onCodeVerified(code);
                }

            }

            @Override
            public void onError(ApiException apiException) {
                apiException.printStackTrace();
                ToastUtils.showShort(apiException.errorMessage);
            }
        });
    }

    public interface OnCodeVerifyListener {

        void onCodeVerified(String code);
    }
}
