/*
 * Screen that only inflates the activity_bind_other layout; view setup and data loading are empty,
 * so it adds no behaviour of its own.
 */
package com.dc.drink.ui.activity;

import android.os.Bundle;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;

/**
 * 绑定第三业务账号
 */
public class BindOtherActivity extends BaseTitleActivity {


    @Override
    public int getLayoutId () {
        return R.layout.activity_bind_other;
    }

    @Override
    public void initView ( Bundle savedInstanceState ) {
    }

    @Override
    public void initData () {

    }


}
