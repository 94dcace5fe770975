/*
 * Screen for changing the bound phone number. initView builds a help line from three colored
 * spans: gray, red for the middle 账户申诉 phrase, then gray. Tapping tvPhoneHave opens an
 * AuthenticationDialog for code entry, and only after the code is verified does NewPhoneActivity
 * open, carrying that code.
 */
package com.dc.drink.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.ui.dialog.AuthenticationDialog;
import com.dc.drink.view.MediumBoldTextView;

import app.core.common.AppConstants;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;

public class ChangeBindPhoneActivity extends BaseTitleActivity {
    @BindView(R.id.tvPhoneHave)
    public MediumBoldTextView tvPhoneHave;;
    @BindView(R.id.tvPhoneLose)
    public MediumBoldTextView tvPhoneLose;;
    @BindView(R.id.tvSs)
    public TextView tvSs;;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_bind_phone;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setCentreTitle("修改绑定手机");
        // Each setForegroundColor applies to the text appended just before it, so the colors must
        // follow their own segments.
        SpanUtils spans = new SpanUtils();
        spans.append("如无法自助修改，请点击");
        spans.setForegroundColor(ColorUtils.getColor(R.color.color_999));
        spans.append("账户申诉");
        spans.setForegroundColor(getColor(R.color.home_tab_red));
        spans.append("申请客服协助");
        spans.setForegroundColor(ColorUtils.getColor(R.color.color_999));
        tvSs.setText(spans.create());
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tvPhoneHave, R.id.tvPhoneLose, R.id.tvSs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPhoneHave:
                // The dialog uses the change-phone type; the next screen opens from the
                // verification callback, not from this click.
                new AuthenticationDialog(mContext, AppConstants.TYPE_CHANGE_PHONE, new AuthenticationDialog.OnCodeVerifyListener() {
                    @Override
                    public void onCodeVerified(String code) {
                        startActivity(NewPhoneActivity.createIntent(mContext, code));
                    }
                }).showCodeInput();
                break;
            case R.id.tvPhoneLose:
                break;
            case R.id.tvSs:
                break;
            default:
                break;
        }
    }


}
