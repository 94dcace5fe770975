/*
 * Builds the sell landing screen. initView sizes the header band and an illustration from the
 * screen width. It then registers the activity as click listener on the close button, the two
 * entry rows and the sell button. handleClick turns those taps into closing the screen or, when
 * the user is logged in, opening EvaluateChoseActivity with 1 or 3.
 */
package com.dc.drink.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseActivity;
import com.dc.drink.utils.view.ScreenBangUtil;
import com.dc.drink.view.MediumBoldTextView;

import app.common.UserManager;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 出售首页
 */

public class SellIndexActivity extends BaseActivity {
    @BindView(R.id.ivClose)
    public ImageView ivClose;
    @BindView(R.id.layoutTop)
    public RelativeLayout layoutTop;
    @BindView(R.id.layoutMfgj)
    public LinearLayout layoutMfgj;
    @BindView(R.id.layoutYjzm)
    public LinearLayout layoutYjzm;
    @BindView(R.id.ivHowSell)
    public ImageView ivHowSell;
    @BindView(R.id.btnSell)
    public MediumBoldTextView btnSell;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sell_index;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarTextColor(STATUS_BAR_TEXT_DARK);
        // Turns off fitsSystemWindows on the root so the header can draw under the transparent,
        // translucent status bar. The padding set below keeps the header's content clear of the
        // status bar.
        getRootView().setFitsSystemWindows(false);
        // top area keeps the 1125:338 ratio of the screen width, plus the status bar
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) layoutTop.getLayoutParams();
        // The width is multiplied before dividing so integer division loses as little as possible.
        // On a 1080 px wide screen, 1080 * 338 / 1125 = 324 px, and the status-bar height is added
        // to that below.
        int topHeight = ScreenUtils.getScreenWidth() * 338 / 1125;
        layoutParams.height = ScreenBangUtil.getPhoneHeaderHeight(mContext) + topHeight;
        layoutTop.setLayoutParams(layoutParams);
        // Top padding equal to the status-bar height pushes the header content below the status
        // bar, while the background still fills the full height.
        layoutTop.setPadding(0, ScreenBangUtil.getPhoneHeaderHeight(mContext), 0, 0);

        // image keeps the 1065:465 ratio of the available width
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) ivHowSell.getLayoutParams();
        // Holds 16 dp in pixels, which is subtracted from the screen width before scaling. At
        // density 3 that is 48 px, so a 1080 px screen gives (1080 - 48) * 465 / 1065 = 450 px.
        int iv_how_sell_height = SizeUtils.dp2px(16.0F);
        int height = (ScreenUtils.getScreenWidth() - iv_how_sell_height) * 465 / 1065;
        layoutParams1.height = height;
        ivHowSell.setLayoutParams(layoutParams1);

        ivClose.setOnClickListener(this);
        layoutMfgj.setOnClickListener(this);
        layoutYjzm.setOnClickListener(this);
        btnSell.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int setStatusBarColor() {
        return getResources().getColor(R.color.transparent);
    }

    @Override
    public boolean translucentStatusBar() {
        return true;
    }

    @Override
    public void handleClick(View v) {
        // Base handling runs first; then the tapped view's id picks the action.
        super.handleClick(v);
        switch (v.getId()){
            case R.id.ivClose:
                finish();
                break;
            case R.id.layoutMfgj:
                // Nothing opens unless UserManager.checkLogin() returns true; otherwise the tap
                // does nothing further here.
                if (UserManager.checkLogin()) {
                    startActivity(EvaluateChoseActivity.createChoseIntent(mContext, 1));
                }
                break;
            // layoutYjzm falls through into the btnSell case, so both open the same screen with 3.
            case R.id.layoutYjzm:
            case R.id.btnSell:
                if (UserManager.checkLogin()) {
                    startActivity(EvaluateChoseActivity.createChoseIntent(mContext, 3));
                }
                break;
        }
    }
}
