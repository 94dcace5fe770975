/*
 * Collects a phone number for password recovery and keeps the get-code button inactive until the
 * typed text is a valid mobile number. A text watcher toggles the button on every edit, and
 * handleClick rechecks the trimmed number, showing a dialog for empty or invalid input.
 */
package com.dc.drink.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.dialog.AppDialog;
import com.dc.drink.view.MediumBoldTextView;

import com.blankj.utilcode.util.RegexUtils;

/**
 * Asks for a phone number and enables the get-code button only while the number passes the check
 * in RegexUtils.isMobileExact.
 */
public class ForgotPwdActivity extends BaseTitleActivity {
    @BindView(R.id.tv86)
    public TextView tv86;
    @BindView(R.id.etPhone)
    public EditText etPhone;
    @BindView(R.id.tvGetCode)
    public MediumBoldTextView tvGetCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_pwd;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setCentreTitle(getStr(R.string.title_forgot_pwd));
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String phone = charSequence.toString();
                // The empty check comes first, so RegexUtils.isMobileExact is never called with an empty string.
                if (!TextUtils.isEmpty(phone) && RegexUtils.isMobileExact(phone)) {
                    // Selected and enabled are set as opposites in both branches: a valid number
                    // gives unselected and enabled, anything else gives selected and disabled.
                    tvGetCode.setSelected(false);
                    tvGetCode.setEnabled(true);
                } else {
                    tvGetCode.setSelected(true);
                    tvGetCode.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The starting state matches the invalid branch, since the watcher does not run until the
        // first edit.
        tvGetCode.setSelected(true);
        tvGetCode.setEnabled(false);
        // Clicks go through the base class dispatch into the handleClick override below.
        tvGetCode.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void handleClick(View v) {
        super.handleClick(v);
        switch (v.getId()) {
            case R.id.tvGetCode:
                // Unlike the watcher, this check uses the trimmed text, so a number with
                // surrounding spaces is tested without them.
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    // Each failed check shows a single-button notice and returns before the switch
                    // reaches break.
                    new AppDialog(mContext, "请输入手机号").showSingleSure();
                    return;
                }
                if (!RegexUtils.isMobileExact(phone)) {
                    new AppDialog(mContext, "请输入正确的手机号").showSingleSure();
                    return;
                }
                break;
        }
    }
}
