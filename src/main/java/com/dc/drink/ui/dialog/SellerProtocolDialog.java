/*
 * Shows the seller agreement in a WebView inside a dialog 85% of the screen wide, with cancel and
 * confirm buttons. After construction the caller calls initWebView(), which configures the
 * WebView, asks ShopApi for the link stored under "seller_agreement" and shows the dialog. A
 * non-empty link is loaded into the WebView, while an empty one shows a toast and closes the
 * dialog. Confirm dismisses and then calls the ActionListener.
 */
package com.dc.drink.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dc.drink.R;
import com.dc.drink.model.UrlBean;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.ui.callback.ActionListener;
import app.ui.dialog.BaseDialog;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONObject;

//商户协议界面
public class SellerProtocolDialog extends BaseDialog {

    @BindView(R.id.tvContent)
    public WebView tvContent;
    @BindView(R.id.btnCancel)
    public MediumBoldTextView btnCancel;
    @BindView(R.id.btnSure)
    public MediumBoldTextView btnSure;
    /**
     * Only btnSure uses it; when it is null, btnSure does nothing, not even dismiss.
     */
    public ActionListener popCloseListener;


    public SellerProtocolDialog setOnPopCloseListener(ActionListener popCloseListener) {
        this.popCloseListener = popCloseListener;
        return this;
    }


    public SellerProtocolDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_seller_protocol;
    }

    @Override
    public void setupWindow() {
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The bottom gravity applies only when the inherited gravity field equals 304; otherwise
        // the window keeps its default placement.
        if (gravity == 304) {
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
        dialogWindow.setWindowAnimations(getAnimStyle() == 0 ? R.style.promptdialog_anim : getAnimStyle());  //设置窗口弹出动画
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // 获取屏幕宽、高用
        lp.width = (int) (d.widthPixels * 0.85);
        dialogWindow.setAttributes(lp);
        setCancelOutside(false);
    }

    @Override
    public void initViews(View parent) {
        ButterKnife.bind(this, parent);
        btnCancel.setOnClickListener(this);
        btnSure.setOnClickListener(this);
    }

    /**
     * Reads tvContent, so it must run after initViews(View) has bound the views.
     */
    public SellerProtocolDialog initWebView() {
        WebSettings webSettings = tvContent.getSettings();

        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes the page load from the network on every open.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setUseWideViewPort(false);
        webSettings.setSupportZoom(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.supportMultipleWindows();

        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);


        // The request is asynchronous, so the dialog appears with a blank WebView until the link
        // arrives.
        loadProtocol(context);
        show();
        return this;
    }


    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                // Cancel only closes the dialog and calls no listener.
                dismiss();
                break;
            case R.id.btnSure:
                if (popCloseListener != null) {
                    // Dismisses before the callback runs.
                    dismiss();
                    popCloseListener.onAction();
                }
                break;
        }
    }


    /**
     * The context parameter hides the field of the same name and is passed to requestSucceed.
     */
    public void loadProtocol(Context context) {

        ShopApi.getLinkByPos("seller_agreement", new LoadingCallback() {
            @Override
            public void onSuccessful(String body) {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        String data = jsonObject.optString("data");
                        // Unlike the list responses, data is parsed here as a single object.
                        UrlBean urlBean = GsonUtils.jsonToBean(data, UrlBean.class);

                        // When the bean is null nothing happens and the WebView stays blank.
                        if (urlBean != null) {
                            String url = urlBean.getLink();
                            // isEmpty covers both a null and an empty link.
                            if (TextUtils.isEmpty(url)) {
                                ToastUtils.showShort("请求失败,请稍候重试");
                                SellerProtocolDialog.this.dismiss();
                            } else
                                tvContent.loadUrl(url);
                        }

                    }
                } catch (Exception e) {
                    // Parse failures are only logged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException apiException) {
                // Network errors are only logged, with no toast.
                apiException.printStackTrace();
            }
        });
    }
}
