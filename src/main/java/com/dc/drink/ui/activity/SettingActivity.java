/*
 * Settings screen that routes each row tap to its destination. onViewClicked switches on the view
 * id, and most rows simply start another activity. Clearing the cache asks for confirmation first.
 * Logging out also asks for confirmation, and is offered only when a user is logged in. The screen
 * loads no data of its own.
 */
package com.dc.drink.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.MainActivity;
import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.dialog.AppDialog;
import com.dc.drink.utils.CacheUtil;

import app.common.UserManager;

/**
 * 设置页面
 */
public class SettingActivity extends BaseTitleActivity {

    @BindView(R.id.tvUserInfo)
    public TextView tvUserInfo;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvAccount)
    public TextView tvAccount;
    @BindView(R.id.tvAccountSetting)
    public TextView tvAccountSetting;
    @BindView(R.id.tvNoticeSetting)
    public TextView tvNoticeSetting;
    @BindView(R.id.tvYinSetting)
    public TextView tvYinSetting;
    @BindView(R.id.tvAbout)
    public TextView tvAbout;
    @BindView(R.id.tvHelp)
    public TextView tvHelp;
    @BindView(R.id.tvClear)
    public TextView tvClear;
    @BindView(R.id.btnLogOut)
    public TextView btnLogOut;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setCentreTitle("设置");
    }


    /**
     * Empty, because nothing on this screen is filled from data.
     */
    @Override
    public void initData() {

    }

    /**
     * Ten row ids share this handler; an id listed here without a matching case would be silently
     * ignored by the switch.
     */
    @OnClick({R.id.tvUserInfo, R.id.tvAddress, R.id.tvAccount,R.id.tvYinSetting,
            R.id.tvAccountSetting, R.id.tvNoticeSetting, R.id.tvHelp,R.id.tvClear, R.id.tvAbout, R.id.btnLogOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvUserInfo:
                startActivity(new Intent(mContext, AboutMeActivity.class));
                break;
            case R.id.tvAddress:
                // Opens the address list with argument 0, unlike the 1 passed by
                // SendBackActivity's address picker, and does not wait for a result.
                startActivity(AddressListActivity.createIntent(mContext,0));
                break;
            case R.id.tvAccount:
                startActivity(new Intent(mContext, ReceiveAccountActivity.class));
                break;
            case R.id.tvAccountSetting:
                startActivity(new Intent(mContext, AccountSettingActivity.class));
                break;
            case R.id.tvNoticeSetting:
                startActivity(new Intent(mContext, NoticeSettingActivity.class));
                break;
            case R.id.tvYinSetting:
                startActivity(new Intent(mContext, PrivacySettingActivity.class));
                break;
            case R.id.tvAbout:
                startActivity(new Intent(mContext, AboutActivity.class));
                break;
            case R.id.tvHelp:
                startActivity(new Intent(mContext, HelpActivity.class));
                break;
            case R.id.tvClear:
                // The cache is cleared only from the confirm callback; cancelling the dialog
                // leaves it untouched.
                AppDialog appDialog = new AppDialog(mContext, "清除缓存", "是否要清除系统缓存?", new AppDialog.SureListener() {
                    @Override
                    public void onSuer() {
                        CacheUtil.clearAllCache(mContext);
                        showToast("已清除");
                    }
                });
                appDialog.showDoubleButtons();
                break;
            case R.id.btnLogOut:
                // When nobody is logged in the tap does nothing, not even a message.
                if (UserManager.isLogin()) {
                    new AppDialog(mContext, "退出登录", "退出登录后将无法继续享受平台\n提供的所有优质体验", new AppDialog.SureListener() {
                        @Override
                        public void onSuer() {
                            // Logs out before starting MainActivity, so the main screen starts
                            // with the user already signed out; this activity itself is not
                            // finished here.
                            UserManager.logout();
                            startActivity(new Intent(mContext, MainActivity.class));
                        }
                    }).showDoubleButtons();
                }
                break;
        }
    }
}
