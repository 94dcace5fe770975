package com.dc.drink.base.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dc.drink.R;

/**
 * Title screen holding a WebView; pages load inside it and their titles go to onReceivedTitle.
 */
public abstract class BaseWebTitleActivity extends BaseTitleActivity {

    public WebView webView;

    public abstract void initWebContent();

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_web;
    }

    /**
     * activity_base_web has its own title bar, so it is set whole instead of going into
     * base_content.
     */
    @Override
    public void setContentView(int layoutResID) {
        // Calls the View overload, so neither this method nor BaseTitleActivity's int version runs
        // again. With a null parent, the layout's root params are dropped.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps links opening in this WebView rather than in an outside
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                BaseWebTitleActivity.this.onReceivedTitle(view, title);
            }
        });
        // Runs after webView is set up, so subclasses can load pages here.
        initWebContent();
    }

    @Override
    public void initData() {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void loadContent(String url, int type) {
        webView.loadUrl(url);
    }
}
