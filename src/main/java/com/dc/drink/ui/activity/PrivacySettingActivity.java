/*
 * Privacy settings screen with two image toggles, ivMoney and ivSell; each tap flips that view's
 * selected state, and the class itself neither saves nor sends these states.
 */
package com.dc.drink.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;

public class PrivacySettingActivity extends BaseTitleActivity {


    @BindView(R.id.ivMoney)
    public ImageView ivMoney;
    @BindView(R.id.ivSell)
    public ImageView ivSell;

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        setCentreTitle("隐私设置");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bind call wires both the view fields and the onViewClicked handler through the
        // generated binding class, so it has to run after super.onCreate has set the content view.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivMoney, R.id.ivSell})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivMoney:
                // Toggling isSelected is the only state change, so the setting exists only in the
                // view and is lost when the screen is recreated.
                ivMoney.setSelected(!ivMoney.isSelected());
                break;
            case R.id.ivSell:
                ivSell.setSelected(!ivSell.isSelected());
                break;
        }
    }

}
