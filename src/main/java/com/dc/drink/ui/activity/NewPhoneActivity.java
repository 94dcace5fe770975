/*
 * Collects a new phone number and enables the confirm button only while the field holds text.
 * Confirming closes ChangeBindPhoneActivity, PayPwdVerifyActivity and this screen, then opens the
 * success screen.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.view.MediumBoldTextView;

public class NewPhoneActivity extends BaseTitleActivity {


    @BindView(R.id.etPhone)
    public EditText etPhone;
    @BindView(R.id.btn)
    public MediumBoldTextView btn;


    /**
     * The string is stored under activity_data, the key initData reads.
     */
    public static Intent createIntent(Context context, String code) {
        Intent intent = new Intent(context, NewPhoneActivity.class);
        intent.putExtra("activity_data", code);
        return intent;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setCentreTitle("基本信息");
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the button follows the field's current content.
                updateButtonState(s.toString());
            }
        });
    }

    /**
     * Empty text disables the button; any other text, even spaces, enables it. Until the first
     * edit, the button keeps the state set by the layout.
     */
    public final void updateButtonState(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            btn.setEnabled(false);

        } else {
            btn.setEnabled(true);

        }
    }

    @Override
    public void initData() {

        getIntent().getStringExtra("activity_data");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_phone;
    }


    @OnClick(R.id.btn)
    public void onViewClicked() {

        // ActivityUtils closes any open screens of these classes, this one included, and then the
        // success screen is started.
        com.blankj.utilcode.util.ActivityUtils.finishActivity(ChangeBindPhoneActivity.class);
        com.blankj.utilcode.util.ActivityUtils.finishActivity(PayPwdVerifyActivity.class);
        com.blankj.utilcode.util.ActivityUtils.finishActivity(NewPhoneActivity.class);
        startActivity(new Intent(mContext, ChangePhoneSuccessActivity.class));

    }



}
