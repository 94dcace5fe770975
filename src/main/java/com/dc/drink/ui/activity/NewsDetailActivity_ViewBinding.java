package com.dc.drink.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import d.b.c_2;

public class NewsDetailActivity_ViewBinding implements Unbinder {

    /**
     * Binds the four views by id; each id must exist in activity_news_detail with the listed type,
     * and the quoted field name only labels the lookup.
     */
    public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
        target.tvTitle = c_2.c(source, R.id.tvTitle, "field 'tvTitle'", MediumBoldTextView.class);
        target.tvTime = c_2.c(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvContent = c_2.c(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.mWebView = c_2.c(source, R.id.webView, "field 'mWebView'", WebView.class);
    }

}
