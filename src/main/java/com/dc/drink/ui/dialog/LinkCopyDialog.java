/*
 * A dialog that shows a share link and a single button whose label and action depend on the share
 * option id passed as type. setupViews puts the link in the content view, picks the button label
 * and shows the dialog. Pressing the button checks that the matching app package is installed,
 * then hands the link to ActivityJumpUtils and dismisses. If the package is missing it shows a
 * toast and stays open. setupViews must run after initViews, which binds the views it writes to.
 */
package com.dc.drink.ui.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseActivity;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.view.MediumBoldTextView;

import app.common.AppConfig;
import app.ui.dialog.BaseDialog;
import com.dc.drink.utils.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

public class LinkCopyDialog extends BaseDialog {

    @BindView(R.id.tvTitle)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.btn_single_sure)
    Button btnSingleSure;

    private final String link;
    /**
     * Compared against ly_wechat, ly_wechat_circle, ly_qq and ly_qzone. Any other value keeps the
     * layout's default button label and makes the button do nothing.
     */
    private final int type;

    public LinkCopyDialog(@NonNull Context context, String link, int type) {
        super(context);
        // The cast throws ClassCastException unless context is a BaseActivity.
        BaseActivity activity = (BaseActivity) context;
        this.link = link;
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_link_copy;
    }

    @Override
    public void setupWindow() {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Only an inherited gravity value of 304 moves the window to the bottom. Any other value
        // keeps the default placement.
        if (gravity == 304){
            window.setGravity(Gravity.BOTTOM);			//设置对话框位置
        }
        window.setWindowAnimations(getAnimStyle() == 0 ? R.style.promptdialog_anim : getAnimStyle());
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The width is 90% of the screen width, truncated, so a 1080px-wide display gives 972px.
        // The height stays as the layout params already had it.
        params.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(params);
    }

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this,view);
        btnSingleSure.setOnClickListener(this);
    }

    public LinkCopyDialog setupViews() {
        tvContent.setText(link);
        // With no default branch, an unknown type keeps whatever text the layout gives the button.
        switch (type){
            case R.id.ly_wechat:
                btnSingleSure.setText(StringUtils.getString(R.string.text_to_wechat_copy));
                break;
            case R.id.ly_wechat_circle:
                btnSingleSure.setText(StringUtils.getString(R.string.text_to_wechat_circle_copy));
                break;
            case R.id.ly_qq:
                btnSingleSure.setText(StringUtils.getString(R.string.text_to_qq_copy));
                break;
            case R.id.ly_qzone:
                btnSingleSure.setText(StringUtils.getString(R.string.text_to_qq_zone_copy));
                break;
        }
        show();
        return this;
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId()== R.id.btn_single_sure){
            switch (type){
                case R.id.ly_wechat:
                    // ly_wechat and ly_wechat_circle both check AppConfig.wechatPackage. The two
                    // later cases check AppConfig.qqPackage.
                    if (AppUtils.isAppInstalled(AppConfig.wechatPackage)){
                        beforeJump();
                        ActivityJumpUtils.toWechat(context, link);
                        dismiss();
                    }else{
                        // If the package is missing, a short toast is shown and the dialog stays
                        // open with the link still visible.
                        ToastUtils.showShort("\u60a8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\uff0c\u8bf7\u5148\u5b89\u88c5");
                    }
                    break;
                case R.id.ly_wechat_circle:
                    if (AppUtils.isAppInstalled(AppConfig.wechatPackage)){
                        beforeJump();
                        ActivityJumpUtils.toWechatCircle(context, link);
                        dismiss();
                    }else{
                        ToastUtils.showShort("\u60a8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\uff0c\u8bf7\u5148\u5b89\u88c5");
                    }
                    break;
                case R.id.ly_qq:
                    if (AppUtils.isAppInstalled(AppConfig.qqPackage)){
                        beforeJump();
                        ActivityJumpUtils.toQQ(context, link);
                        dismiss();
                    }else{
                        ToastUtils.showShort("\u60a8\u6ca1\u6709\u5b89\u88c5QQ\uff0c\u8bf7\u5148\u5b89\u88c5");
                    }
                    break;
                case R.id.ly_qzone:
                    if (AppUtils.isAppInstalled(AppConfig.qqPackage)){
                        beforeJump();
                        ActivityJumpUtils.toQQZone(context, link);
                        dismiss();
                    }else{
                        ToastUtils.showShort("\u60a8\u6ca1\u6709\u5b89\u88c5QQ\uff0c\u8bf7\u5148\u5b89\u88c5");
                    }
                    break;
            }
        }
    }

    /**
     * 跳转前的准备工作，暂时为空
     */
    private void beforeJump() {

    }
}
