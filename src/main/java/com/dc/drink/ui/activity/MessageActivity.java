package com.dc.drink.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.view.MediumBoldTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

import java.util.ArrayList;

import org.json.JSONObject;

public class MessageActivity extends BaseTitleActivity {
    @BindView(R.id.ivPic)
    public ImageView ivPic;
    @BindView(R.id.ivMsgNum)
    public TextView ivMsgNum;
    @BindView(R.id.tvMsg)
    public MediumBoldTextView tvMsg;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.layoutMsg)
    public ConstraintLayout layoutMsg;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public MessageActivity() {
        new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupRefresh();
        layoutMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MessageInfoActivity.class));
            }
        });
    }

    @Override
    public void initData() {
        setCentreTitle("消息");
        loadMessageInfo();
    }

    public final void setupRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadMessageInfo();
            }
        });
    }

    public int page;

    /**
     * 获取消息
     */
    public final void loadMessageInfo() {
        ShopApi.getMessageSummary("1", new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                // Stop the refresh animation before parsing so it ends even when the JSON is
                // malformed or the status is rejected.
                refreshLayout.finishRefresh();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    // Views change only when requestSucceed accepts the status; otherwise the
                    // badge and time keep their previous values.
                    if (AppUtils.requestSucceed(mContext, status)) {
                        JSONObject msgObj = jsonObject.optJSONObject("data");
                        // A missing "data" object leaves every view unchanged.
                        if (msgObj != null) {
                            int msgNum = msgObj.optInt("count");
                            // optString yields an empty string when "tm" is missing, which clears
                            // the time text.
                            String time = msgObj.optString("tm");
                            // optInt yields 0 for a missing count, so an absent or zero count
                            // hides the badge.
                            if (msgNum > 0) {
                                ivMsgNum.setVisibility(View.VISIBLE);
                                ivMsgNum.setText(String.valueOf(msgNum));
                            } else {
                                ivMsgNum.setVisibility(View.GONE);
                            }
                            tvTime.setText(time);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // The error path must also end the refresh, or the pull-to-refresh header would
                // stay spinning.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, such as coming back from MessageInfoActivity, so
        // the count reflects messages viewed there.
        loadMessageInfo();
    }
}
