/*
 * Confirmation screen shown after a sell application, with no setup in initView or initData. Each
 * of its two buttons checks the login state first. When logged in, it opens SellIndexActivity or
 * OnlineReviewsActivity and closes this screen. When logged out, a tap leaves the screen open and
 * shows nothing.
 */
package com.dc.drink.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.view.MediumBoldTextView;

import app.common.UserManager;

/**
 *  提交成功页
 */
public class SellApplySuccessActivity extends BaseTitleActivity {

    /**
     * Assigned by SellApplySuccessActivity_ViewBinding, which also routes both buttons' clicks to
     * onViewClicked.
     */
    @BindView(R.id.btn_go_on)
    MediumBoldTextView btnGoOn;
    @BindView(R.id.btn_see)
    MediumBoldTextView btnSee;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sell_apply_success;
    }

    @Override
    public void initView(Bundle onSavedInstanceState) {

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn_go_on, R.id.btn_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_go_on:
                // The login check gates both buttons; a logged-out tap gives no feedback.
                if (UserManager.isLogin()) {
                    startActivity(new Intent(mContext, SellIndexActivity.class));
                    // Finishing after starting the next screen keeps this page off the back stack.
                    finish();
                }
                break;
            case R.id.btn_see:
                if (UserManager.isLogin()) {
                    startActivity(new Intent(mContext, OnlineReviewsActivity.class));
                    finish();
                }
                break;
        }
    }
}
