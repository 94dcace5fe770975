/*
 * Displays a web page whose URL comes in the "url" extra that createIntent sets. When the extra is
 * empty or absent, it shows a toast and closes. The title bar takes the page's own title once that
 * title is received, and the right-hand image closes the screen.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseWebTitleActivity;

public class WebViewActivity extends BaseWebTitleActivity {

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    public void initWebContent() {
        setRightImage(R.mipmap.icon_tltle_close);
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            loadContent(url, 556);
        } else {
            showToast("获取失败");
            finish();
        }
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        finish();
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // A blank title is ignored, so the bar keeps its previous text.
        if (!TextUtils.isEmpty(title)) {
            setCentreTitle(title);
        }
    }
}
