/*
 * Shows the detail of one message: it reads an id from the launching intent, fetches that item
 * through ShopApi and fills the title, time and content views. With an empty id, initData shows a
 * toast and closes the screen without sending a request. The response callback checks the status,
 * stores the parsed NewsDetail in newsDetail and then calls displayNewsDetail, which renders the
 * HTML body into tvContent. The right title-bar action opens a share popup.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.NewsDetail;
import com.dc.drink.ui.dialog.SharePop;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.MImageGetter;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

import org.json.JSONObject;

//消息详情
public class NewsDetailActivity extends BaseTitleActivity {

    /**
     * Read from the "act_key_newsid" extra; an empty or missing value stops loading in initData.
     */
    private String newsId;
    /**
     * Holds the last detail parsed from the server; it stays null until a response with a usable
     * "data" payload arrives.
     */
    private NewsDetail newsDetail;

    @BindView(R.id.tvTitle)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvContent)
    TextView tvContent;

    @BindView(R.id.webView)
    WebView mWebView;

    /**
     * The extra key here must match the one initData reads, or the screen closes as soon as it
     * opens.
     */
    public static Intent newIntent(Context context, String newsId){
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("act_key_newsid", newsId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        newsId = getIntent().getStringExtra("act_key_newsid");
        setCentreTitle("详情");
        // TextUtils.isEmpty catches both a missing extra (null) and an empty string, so neither
        // reaches the request.
        if(TextUtils.isEmpty(newsId)){
            showToast("详情获取异常");
            finish();
        }else{
            loadNewsDetail();
        }
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        SharePop sharePop = new SharePop(mContext);
        sharePop.setUrl("http://share.example/");
        sharePop.show();
    }

    private void loadNewsDetail(){
        ShopApi.getNewsDetail(newsId, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt returns 0 when "status" is absent, and that 0 is still passed to
                    // AppUtils.requestSucceed.
                    int status = jsonObject.optInt("status");
                    if(AppUtils.requestSucceed(mContext, status)){
                        // If parsing returns null, the earlier newsDetail and the views are left
                        // unchanged.
                        NewsDetail news = GsonUtils.jsonToBean(jsonObject.optString("data"), NewsDetail.class);
                        if(news != null){
                            newsDetail = news;
                            //加载本地UI
                            displayNewsDetail();
                        }
                    }
                }catch (Exception e){
                    // Parse failures are only printed; the screen keeps what it showed before and
                    // no error view appears.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showError();
            }
        });
    }

    private void displayNewsDetail(){
        if(newsDetail != null){
            tvTitle.setText(newsDetail.getNews_title());
            tvTime.setText(newsDetail.getCreatetime());
            // Images referenced in the HTML are resolved through MImageGetter, which gets
            // tvContent and the context; with a null tag handler, tags Html.fromHtml does not know
            // are ignored.
            tvContent.setText(Html.fromHtml(newsDetail.getContent(), new MImageGetter(tvContent, mContext), null));
        }
    }


}
