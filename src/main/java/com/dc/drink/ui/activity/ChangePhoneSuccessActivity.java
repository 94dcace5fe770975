/*
 * Static screen titled 手机设置 that only inflates activity_phone_success; it reads no extras, loads
 * no data and holds no state of its own.
 */
package com.dc.drink.ui.activity;

import android.os.Bundle;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;

/**
 * description: 设置手机号
 */
public class ChangePhoneSuccessActivity extends BaseTitleActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_success;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setCentreTitle("手机设置");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
