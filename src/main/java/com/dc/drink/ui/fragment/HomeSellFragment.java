/*
 * Runs a sell entry screen. initView sizes the top area from the screen width plus the status bar,
 * sizes the guide image to a fixed aspect ratio, hides the close button and registers the fragment
 * as click listener for three views. onViewClick checks login and opens EvaluateChoseActivity with
 * 1 for layoutMfgj, or with 3 for layoutYjzm and btnSell.
 */
package com.dc.drink.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.ui.activity.EvaluateChoseActivity;
import com.dc.drink.utils.view.ScreenBangUtil;
import com.dc.drink.view.MediumBoldTextView;

import app.common.UserManager;
import app.ui.fragment.BaseFragment;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class HomeSellFragment extends BaseFragment {

    @BindView(R.id.ivClose)
    public ImageView ivClose;
    @BindView(R.id.layoutTop)
    public RelativeLayout layoutTop;
    @BindView(R.id.layoutMfgj)
    public LinearLayout layoutMfgj;
    @BindView(R.id.layoutYjzm)
    public LinearLayout layoutYjzm;
    @BindView(R.id.linearLayout3)
    public LinearLayout linearLayout3;
    @BindView(R.id.ivHowSell)
    public ImageView ivHowSell;
    @BindView(R.id.title1)
    public MediumBoldTextView title1;
    @BindView(R.id.title2)
    public MediumBoldTextView title2;
    @BindView(R.id.title3)
    public MediumBoldTextView title3;
    @BindView(R.id.btnSell)
    public MediumBoldTextView btnSell;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.view5)
    public View view5;
    @BindView(R.id.view6)
    public View view6;


    @Override
    public void loadData() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sell_index;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The cast requires layoutTop's parent to be a ConstraintLayout; any other parent makes it
        // throw ClassCastException.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutTop.getLayoutParams();
        // The header height scales with the value of ScreenUtils.getScreenWidth() by 338/1125; for example, 1080 gives
        // 324 before the status bar height is added.
        int topHeight = ScreenUtils.getScreenWidth() * 338 / 1125;

        // The height and the top padding both add the status bar area, so the scaled header starts
        // below it.
        params.height = ScreenBangUtil.getPhoneHeaderHeight(((Activity) context)) + topHeight;
        layoutTop.setLayoutParams(params);
        layoutTop.setPadding(0, ScreenBangUtil.getPhoneHeaderHeight(((Activity) context)), 0, 0);

        // ivHowSell must sit in a LinearLayout for this cast to succeed.
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) ivHowSell.getLayoutParams();
        int left = SizeUtils.dp2px(16.0F);
        // The image height keeps a 1065:465 ratio over ScreenUtils.getScreenWidth() minus 16 dp; for example, (1080 - 48)
        // * 465 / 1065 is 450 in integer math.
        int ivHowSellHeight = (ScreenUtils.getScreenWidth() - left) * 465 / 1065;
        params2.height = ivHowSellHeight;
        ivHowSell.setLayoutParams(params2);

        // GONE removes the close button from the layout as well as hiding it.
        ivClose.setVisibility(View.GONE);

        // Only these three views are registered, matching the cases handled in onViewClick.
        layoutMfgj.setOnClickListener(this);
        layoutYjzm.setOnClickListener(this);
        btnSell.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View v) {
        // The base handler runs first, before the id switch.
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.layoutMfgj:
                // When checkLogin returns false, nothing is started here.
                if (UserManager.checkLogin()) {
                    startActivity(EvaluateChoseActivity.createChoseIntent(context, 1));
                }
                break;
            // layoutYjzm falls through to btnSell, so both open EvaluateChoseActivity with 3.
            case R.id.layoutYjzm:
            case R.id.btnSell:
                if (UserManager.checkLogin()) {
                    startActivity(EvaluateChoseActivity.createChoseIntent(context, 3));
                }
                break;
        }
    }


}
