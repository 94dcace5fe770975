/*
 * Phone-number login screen: the user enters a mobile number and, once it passes
 * RegexUtils.isMobileExact, can tap the code button to continue to GetCodeActivity with that
 * number. The same check enables the button live through a TextWatcher and runs again on click.
 * The protocol line is built with SpanUtils into two clickable links that open the protocol screen
 * with type 1 or 2. The right title text opens LoginForAccountActivity, and the close button and
 * back key finish every activity when the launching intent passed finish_all as 19.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.dialog.AppDialog;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.view.MediumBoldTextView;

import app.common.activity.AppManager;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;

/**
 * 登录
 */

public class LoginActivity extends BaseTitleActivity {
    @BindView(R.id.tv86)
    public TextView               tv86;
    @BindView(R.id.etPhone)
    public EditText               etPhone;
    @BindView(R.id.tvGetCode)
    public MediumBoldTextView     tvGetCode;
    @BindView(R.id.tvProtocol)
    public TextView               tvProtocol;
    @BindView(R.id.llQQ)
    public LinearLayout           llQQ;
    @BindView(R.id.llWechat)
    public LinearLayout           llWechat;
    @BindView(R.id.llWeibo)
    public LinearLayout           llWeibo;
    @BindView(R.id.llAli)
    public LinearLayout           llAli;
    /**
     * Copied from the finish_all intent extra in initView and left at -1 when the extra is absent;
     * only the value 19 changes how close and back behave.
     */
    public int            finishAllFlag = -1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        finishAllFlag = getIntent().getIntExtra("finish_all", -1);

        getLeftImageView().setImageResource(R.mipmap.icon_tltle_close);
        // Right title text at size 13; tapping it reaches onRightClick, which opens account login.
        setRightText(getStr(R.string.text_login_account), 13, getColor(R.color.color_text_low));


        // Clicks route to this activity's handleClick, where only tvGetCode has a case, so taps on
        // the other views run just the superclass handling.
        tv86.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        llQQ.setOnClickListener(this);
        llWechat.setOnClickListener(this);
        llWeibo.setOnClickListener(this);
        llAli.setOnClickListener(this);
        // The code button is enabled only while the field holds a non-empty number that passes
        // RegexUtils.isMobileExact. Every edit re-evaluates it.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = s.toString();
                if (!TextUtils.isEmpty(phone) && com.blankj.utilcode.util.RegexUtils.isMobileExact(phone)) {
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

        // LinkMovementMethod is what lets the ClickableSpan pieces below respond to taps, and the
        // transparent highlight stops a tapped span from being shaded.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocol.setHighlightColor(androidx.core.content.ContextCompat.getColor(mContext, android.R.color.transparent));

        SpanUtils builder = new SpanUtils();
        // Each setForegroundColor and setClickSpan call styles the text appended just before it,
        // so the two bracketed titles become red links and the joining text stays in the
        // low-contrast color.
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


        // Starts disabled and selected to match the empty phone field; the watcher flips both
        // flags as the text changes.
        tvGetCode.setSelected(true);
        tvGetCode.setEnabled(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        Intent intent = new Intent(mContext, LoginForAccountActivity.class);
        startActivity(intent);
    }

    @Override
    public void onLeftClick(View v) {
        // With the extra set to 19 the close button finishes every activity through AppManager
        // instead of only this one.
        if (finishAllFlag == 19) {
            AppManager.getInstance().finishAll();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // For back with the flag at 19, all activities are finished and then the default
                // back handling still runs; otherwise back behaves normally.
                if (finishAllFlag == 19) {
                    AppManager.getInstance().finishAll();
                }
                return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void handleClick(View v) {
        super.handleClick(v);
        switch (v.getId()) {
            case R.id.tvGetCode:
                //获取验证码
                String phone = etPhone.getText().toString().trim();
                // Emptiness and format are checked again on click, each failure showing its own
                // single-button dialog and stopping before the trimmed number is passed to
                // GetCodeActivity.
                if (TextUtils.isEmpty(phone)) {
                    new AppDialog(mContext, "请输入手机号").showSingleSure();
                    return;
                }
                if (!RegexUtils.isMobileExact(phone)) {
                    new AppDialog(mContext, "请输入正确的手机号").showSingleSure();
                    return;
                }

                startActivity(GetCodeActivity.newIntent(mContext, phone));
                break;
        }
    }

}
