/*
 * Presents a consent dialog for the service agreement and privacy policy, built on BaseDialog,
 * with two link spans that open the documents in WebViewActivity. It records acceptance in
 * SPUtils' default store. BaseDialog supplies the dialog, context, gravity and show/dismiss. This
 * class provides the layout id, binds views in initViews, sizes the window in setupWindow and
 * handles button clicks in onViewClick. A caller creates it with a SureListener and calls
 * showProtocol, which fills in the title and text and then shows it.
 */
package com.dc.drink.ui.dialog;

import android.content.Context;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dc.drink.R;
import com.dc.drink.ui.activity.WebViewActivity;
import com.dc.drink.view.MediumBoldTextView;

import app.ui.dialog.BaseDialog;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;

public class ProtocolDialog extends BaseDialog {
    @BindView(R.id.tvTitle)
    public MediumBoldTextView tvTitle;
    @BindView(R.id.remind_content)
    public TextView remindContent;
    @BindView(R.id.btn_cancel)
    public Button btnCancel;
    @BindView(R.id.btn_sure)
    public Button btnSure;
    @BindView(R.id.layout_double)
    public LinearLayout layoutDouble;
    @BindView(R.id.line)
    public View line;
    @BindView(R.id.llDuoble)
    public LinearLayout llDuoble;

    public SureListener sureListener;
    public CancelListener cancelListener;

    public ProtocolDialog(Context context, SureListener sureListener) {
        super(context);
        this.sureListener = sureListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_protocol;
    }

    @Override
    public void initViews(View view) {
        // Binding has to come before the listener calls below, since btnSure and btnCancel are
        // null until then.
        ButterKnife.bind(this, view);

        // The dialog itself receives the button clicks; onViewClick holds the branches for these
        // ids.
        btnSure.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void setupWindow() {
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Only a gravity value of 304 moves the window to the bottom; any other value keeps the
        // window's default placement.
        if (gravity == 304) {
            dialogWindow.setGravity(Gravity.BOTTOM);
        }

        // An animation style of 0 means none was set, so promptdialog_anim is used instead.
        dialogWindow.setWindowAnimations(getAnimStyle() == 0 ? R.style.promptdialog_anim : getAnimStyle());

        DisplayMetrics d = context.getResources().getDisplayMetrics();

        // The width is 85 percent of the screen width, truncated; a 1080 px screen gives 918 px.
        lp.width = (int) (d.widthPixels * 0.85); // width
        dialogWindow.setAttributes(lp);
        // Touches outside do not cancel the dialog, so the user has to press one of the two
        // buttons.
        setCancelOutside(false);
    }

    /**
     * Needs the views bound in initViews, because it writes to llDuoble, tvTitle and
     * remindContent; the text is rebuilt on each call.
     */
    public ProtocolDialog showProtocol() {

        llDuoble.setVisibility(View.VISIBLE);

        tvTitle.setText("服务协议和隐私政策");
        // 如果同时设置了点击链接以及点击高亮颜色就需要添加如下配置。
        remindContent.setMovementMethod(LinkMovementMethod.getInstance());
        // 去掉点击后的背景颜色，默认点击后会出现背景颜色。
        remindContent.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
        // 显示文本的内容。
        remindContent.setText(new SpanUtils()
                .append("请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供服务，我们需要收集你的设备信息、操作日志等个人信息。\n你可阅读")
                .setForegroundColor(ColorUtils.getColor(R.color.color_666))
                .append("《服务协议》")
                .setForegroundColor(ColorUtils.getColor(R.color.app_theme_color))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Opens the service agreement page in WebViewActivity using the dialog's
                        // context; this handler does not dismiss the dialog.
                        context.startActivity(WebViewActivity.createIntent(context, "http://m.shop.example/pages/protocol.html"));
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ColorUtils.getColor(R.color.app_theme_color));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                })
                .append("和")
                .setForegroundColor(ColorUtils.getColor(R.color.color_666))
                .append("《隐私政策》")
                .setForegroundColor(ColorUtils.getColor(R.color.app_theme_color))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Opens the privacy page the same way, again leaving the dialog open.
                        context.startActivity(WebViewActivity.createIntent(context, "http://m.shop.example/pages/privacy.html"));
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ColorUtils.getColor(R.color.app_theme_color));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                })
                .append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务。")
                .setForegroundColor(ColorUtils.getColor(R.color.color_666))
                .create());

        show();
        return this;
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            // btn_single_sure follows the same agree path as btn_sure.
            case R.id.btn_single_sure:
            case R.id.btn_sure:

                // The flag is written before dismissal and before the callback, so acceptance is
                // stored whatever sureListener then does.
                SPUtils.getInstance().put("key_apply_proctocol", true);

                dismiss();

                if (sureListener != null) {
                    sureListener.onSuer();
                }
                break;
            case R.id.btn_cancel:
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                break;
        }
    }
    
    public void setOnCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Optional; set through setOnCancelListener and skipped when null.
     */
    public interface CancelListener{
        public void onCancel();
    }

    public interface SureListener {
        public void onSuer();
    }
}
