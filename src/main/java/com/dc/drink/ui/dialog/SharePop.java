/*
 * Bottom popup with a copy-link action and four share targets, all of which use the url set
 * through setUrl. The constructor inflates and binds the layout, makes the popup full width and
 * focusable, and has dismissal restore the host activity's window alpha; show() dims that window
 * to 0.65. Every target copies url to the clipboard: copy-link only shows a toast, while the
 * others build a LinkCopyDialog with the url and the clicked id and then close the popup. The
 * context must be a BaseActivity.
 */
package com.dc.drink.ui.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseActivity;

import com.blankj.utilcode.util.ToastUtils;

//分享弹窗
public class SharePop extends PopupWindow {
    @BindView(R.id.ly_copy_link)
    public LinearLayout lyCopyLink;
    @BindView(R.id.ly_wechat)
    public LinearLayout lyWechat;
    @BindView(R.id.ly_wechat_circle)
    public LinearLayout lyWechatCircle;
    @BindView(R.id.ly_qq)
    public LinearLayout lyQq;
    @BindView(R.id.ly_qzone)
    public LinearLayout lyQzone;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;

    /**
     * Set by a cast in the constructor, which throws ClassCastException for any other context.
     */
    public BaseActivity activity;
    public View contentView;
    /**
     * When null or empty, every share button does nothing.
     */
    public String url;


    public SharePop setUrl(String url) {
        this.url = url;
        return this;
    }

    public SharePop(Context context) {
        super(context);
        activity = (BaseActivity) context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_share, null);
        ButterKnife.bind(this, contentView);
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);

        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.showPopupAnimation);
        // Restores full opacity however the popup closes: cancel, outside tap or shareTo.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }


    public void show() {
        // Dims the activity window before the popup appears.
        setBackgroundAlpha(0.65f);
        this.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 设置弹出窗体背景透明度
     *
     * @param bgAlpha
     *            窗体背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }


    @OnClick({R.id.ly_copy_link, R.id.ly_wechat, R.id.ly_wechat_circle, R.id.ly_qq, R.id.ly_qzone,
            R.id.tvCancel})
    public void onViewClicked(View view) {
        // Each share id is passed on unchanged as the type.
        switch (view.getId()) {
            case R.id.ly_copy_link:
                shareTo(R.id.ly_copy_link);
                break;
            case R.id.ly_wechat:
                shareTo(R.id.ly_wechat);
                break;
            case R.id.ly_wechat_circle:
                shareTo(R.id.ly_wechat_circle);
                break;
            case R.id.ly_qq:
                shareTo(R.id.ly_qq);
                break;
            case R.id.ly_qzone:
                shareTo(R.id.ly_qzone);
                break;
            case R.id.tvCancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * type is a view id, and LinkCopyDialog receives it as is.
     */
    public final void shareTo(int type) {
        if (!TextUtils.isEmpty(url)) {
            if (type == R.id.ly_copy_link) {
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(url);
                ToastUtils.showShort("已复制");
            } else {
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(url);
                // Only non-copy targets close the popup; after copy-link it stays open.
                new LinkCopyDialog(activity, url, type).setupViews();
                dismiss();
            }
        }
    }

}
