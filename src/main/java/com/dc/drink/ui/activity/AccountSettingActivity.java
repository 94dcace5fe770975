/*
 * Shows the account settings menu, with four TextView rows bound by ButterKnife. Tapping a row
 * opens another screen: binding other accounts, or ChangePwdOrPhoneActivity with a type constant
 * that picks either password change or phone change.
 */
package com.dc.drink.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;

import app.core.common.AppConstants;

/**
 * 账号设置页
 */
public class AccountSettingActivity extends BaseTitleActivity {

    @BindView(R.id.tvBind)
    public TextView tvBind;
    @BindView(R.id.tvChangePwd)
    public TextView tvChangePwd;
    @BindView(R.id.tvChangePhone)
    public TextView tvChangePhone;
    @BindView(R.id.tvUnsubscribe)
    public TextView tvUnsubscribe;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setCentreTitle("帐号设置");
    }

    @Override
    public void initData() {

    }

    /**
     * One handler serves all four bound rows, switching on the tapped view's id.
     */
    @OnClick({R.id.tvBind, R.id.tvChangePwd, R.id.tvChangePhone, R.id.tvUnsubscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBind:
                startActivity(new Intent(mContext, BindOtherActivity.class));
                break;
            case R.id.tvChangePwd:
                // The same activity handles both flows; only the AppConstants type passed to
                // createIntent differs.
                startActivity(ChangePwdOrPhoneActivity.createIntent(mContext,AppConstants.TYPE_CHANGE_PWD));
                break;
            case R.id.tvChangePhone:
                startActivity(ChangePwdOrPhoneActivity.createIntent(mContext,AppConstants.TYPE_CHANGE_PHONE));
                break;
        }
    }


}
