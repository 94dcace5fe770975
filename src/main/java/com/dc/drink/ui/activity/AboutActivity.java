package com.dc.drink.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.UrlBean;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.SettingAdapter;
import app.update.UpdateChecker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Screen that shows the app version and a list of links fetched from the server, with buttons for
 * an update check and fixed web pages. initView builds the list and adapter first and then starts
 * the request, because the response callback refills urlList and notifies that adapter. Tapping a
 * list row opens its link in WebViewActivity. Fields marked with BindView are filled before the
 * click handler is used.
 */
public class AboutActivity extends BaseTitleActivity {

    @BindView(R.id.tvVision)
    public TextView tvVision;

    @BindView(R.id.btnCheck)
    public TextView btnCheck;

    @BindView(R.id.tvCompany)
    public TextView tvCompany;

    @BindView(R.id.tvYHXY)
    public TextView tvYHXY;

    @BindView(R.id.tvYSZC)
    public TextView tvYSZC;

    @BindView(R.id.tvMZSM)
    public TextView tvMZSM;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Backing list handed to SettingAdapter; it is refilled in place rather than replaced.
     */
    public List<UrlBean> urlList = new ArrayList<>();

    public SettingAdapter adapter;

    /**
     * Static accessors used from the anonymous callback to reach this activity's list and adapter.
     */
    public static List<UrlBean> getUrlList(AboutActivity activity) {
        return activity.urlList;
    }

    public static SettingAdapter getAdapter(AboutActivity activity) {
        return activity.adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupRecyclerView();
        // Must follow setupRecyclerView, since the response handler calls notifyDataSetChanged on
        // the adapter.
        loadUrls();
    }


    @Override
    public void initData() {
        setCentreTitle("关于示例应用");
        tvVision.setText(String.format(getStr(R.string.text_now_version), "V" + com.blankj.utilcode.util.AppUtils.getAppVersionName()));
    }

    public final void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // With no item animator, a full refresh redraws rows without change animations.
        recyclerView.setItemAnimator(null);
        adapter = new SettingAdapter(urlList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is cast to UrlBean, because the adapter only holds entries from
                // urlList.
                UrlBean urlBean = (UrlBean) adapter.getItem(position);
                startActivity(WebViewActivity.createIntent(mContext, urlBean.getLink()));
            }
        });
    }


    /**
     * Created on the first update-check tap and reused for later taps.
     */
    public UpdateChecker updateDialog;

    public final void loadUrls() {
        ShopApi.getAboutLinks(new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                // The content view is shown before the body is parsed, so it appears even when the
                // status check or parsing fails.
                showContent();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    // Only a status accepted by AppUtils.requestSucceed replaces the list;
                    // otherwise the previous entries stay.
                    if (AppUtils.requestSucceed(mContext, status)) {
                        List<UrlBean> list = GsonUtils.jsonToArrayList(jsonObject.optString("data"), UrlBean.class);
                        // Clear, then add all, keeps the same list instance, so the adapter sees
                        // the new rows after the notify call.
                        getUrlList(AboutActivity.this).clear();
                        getUrlList(AboutActivity.this).addAll(list);
                        getAdapter(AboutActivity.this).notifyDataSetChanged();    //刷新notifyDataSetChanged-数据全部改变
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Only btnCheck, tvYHXY and tvYSZC have a case in the switch; taps on the other bound ids fall
     * through it.
     */
    @OnClick({R.id.btnCheck, R.id.tvCompany, R.id.tvYHXY, R.id.tvYSZC, R.id.tvMZSM})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCheck:
                if (updateDialog == null) {
                    updateDialog = new UpdateChecker(mContext, true, getStr(R.string.text_please_updata_version));
                }
                updateDialog.checkUpdate();
                break;
            case R.id.tvYHXY:
                startActivity(WebViewActivity.createIntent(mContext, "http://m.shop.example/pages/protocol.html"));
                break;
            case R.id.tvYSZC:
                startActivity(WebViewActivity.createIntent(mContext, "http://m.shop.example/pages/privacy.html"));
                break;
        }
    }


}
