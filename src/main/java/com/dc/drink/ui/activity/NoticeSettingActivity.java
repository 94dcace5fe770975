package com.dc.drink.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;

/**
 * Shows whether the system lets the app post notifications; tvStatus opens the system page for
 * this app's notifications.
 */
public class NoticeSettingActivity extends BaseTitleActivity {
    @BindView(R.id.tvStatus)
    public TextView tvStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        setCentreTitle("通知设置");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every return, since the user may have changed it in the system page.
        if (NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
            tvStatus.setText("已开启");
        } else {
            tvStatus.setText("去开启");
        }
    }

    /**
     * The status text is the only control. Tapping it in either state opens the system page.
     */
    @OnClick(R.id.tvStatus)
    public void onViewClicked() {
        // The action and EXTRA_APP_PACKAGE come from Android 8.0 (API 26). The extra selects this
        // app's page rather than the general list.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        startActivity(intent);
    }
}
