/*
 * Enables btn only while the password field has text, and on click starts NewPhoneActivity. The
 * button is disabled in initView before the watcher is attached, so it starts disabled for the
 * empty field and is set again after every edit.
 */
package com.dc.drink.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.view.MediumBoldTextView;

/**
 * Pay-password step of changing the bound phone; btn goes on to NewPhoneActivity, which closes
 * this screen when the flow ends.
 */
public class PayPwdVerifyActivity extends BaseTitleActivity {
    @BindView(R.id.etPwd)
    public EditText etPwd;
    @BindView(R.id.btn)
    public MediumBoldTextView btn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_pwd_verify;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setCentreTitle("验证支付密码");
        btn.setEnabled(false);
        btn.setOnClickListener(this);
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character enables the button, spaces included, since the text is not
                // trimmed; clearing the field disables it again.
                btn.setEnabled(!TextUtils.isEmpty(s.toString()));
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void handleClick(View v) {
        super.handleClick(v);
        if (v.getId() == R.id.btn) {
            // Only btn is handled here, after the base class has seen the click; this screen is
            // not finished, so it stays below the next step.
            startActivity(new Intent(mContext, NewPhoneActivity.class));
        }
    }
}
