/*
 * Shows one result record for the id passed in the intent. initData reads the "activity_id" extra
 * and calls loadResult, which fetches the record through ShopApi.getGoodsTrace, parses its "data"
 * member into a JDresult and hands it to showResult. showResult copies the record's fields into
 * the text views, loads its picture and picks the status style from the record's status.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.JDresult;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

import org.json.JSONObject;

/**
 * 鉴定结果
 */

public class JDresultActivity extends BaseTitleActivity {
    //商品图片
    @BindView(R.id.ivPic)
    public ImageView ivPic;
    //产品描述（名称）
    @BindView(R.id.tvName)
    public MediumBoldTextView tvName;
    //酒类型
    @BindView(R.id.tvXL)
    public MediumBoldTextView tvXL;
    //年份
    @BindView(R.id.tvYear)
    public MediumBoldTextView tvYear;
    //度数
    @BindView(R.id.tvDS)
    public MediumBoldTextView tvDS;
    //容量
    @BindView(R.id.tvML)
    public MediumBoldTextView tvML;
    //鉴定结果
    @BindView(R.id.tvResult)
    public MediumBoldTextView tvResult;
    //瓶身品相
    @BindView(R.id.tvPX)
    public MediumBoldTextView tvPX;
    //提示信息
    @BindView(R.id.tvInfo)
    public MediumBoldTextView tvInfo;
    //鉴定状态
    @BindView(R.id.tvStatus)
    public MediumBoldTextView tvStatus;

    //状态为"1"时显示
    @BindView(R.id.tvBottom)
    public TextView tvBottom;


    /**
     * Read in initData rather than initView, just before loadResult uses it.
     */
    public String activityId;
    /**
     * The last parsed record. It stays null if the request fails or parsing yields nothing, and
     * showResult then leaves the screen untouched.
     */
    public JDresult jdResult;
    @BindView(R.id.layoutSuccess)
    public LinearLayout layoutSuccess;

    /**
     * The "activity_id" key must match the one read in initData.
     */
    public static Intent newIntent(Context context, String activityId) {
        Intent intent = new Intent(context, JDresultActivity.class);
        intent.putExtra("activity_id", activityId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jd_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setCentreTitle("鉴定结果");
    }

    @Override
    public void initData() {
        activityId = getIntent().getStringExtra("activity_id");
        loadResult();
    }


    //获取鉴定结果
    public final void loadResult() {
        ShopApi.getGoodsTrace(activityId, new LoadingCallback() {
            @Override
            public void onSuccessful(String responseBody) {
                try {
                    JSONObject jsonObj = new JSONObject(responseBody);
                    int status = jsonObj.optInt("status");
                    // Only a status accepted by AppUtils.requestSucceed updates the screen; an
                    // exception while parsing is only printed.
                    if (AppUtils.requestSucceed(mContext, status)) {
                        jdResult = GsonUtils.jsonToBean(jsonObj.optString("data"), JDresult.class);
                        showResult();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showToast(e.message);
            }
        });
    }

    //展示结果
    public final void showResult() {
        if (jdResult != null) {
            tvStatus.setText(jdResult.getButton_display());
            tvName.setText(jdResult.getGoods_title());
            tvXL.setText(jdResult.getType_name());
            tvYear.setText(jdResult.getGoods_year());
            tvDS.setText(jdResult.getGoods_degrees());
            tvML.setText(jdResult.getGoods_ml());
            tvResult.setText(jdResult.getResult());
            tvPX.setText(jdResult.getPinxiang());
            tvInfo.setText(jdResult.getDes());
            GlideUtils.loadImageView(jdResult.getPic(), ivPic, R.drawable.shape_gray_bg_4dp);
            // status is compared as the string "1". A match shows tvBottom with a green status
            // badge, while anything else, including null, hides it and uses red. Example: status
            // "0" gives tvBottom GONE and a red background.
            if ("1".equals(jdResult.getStatus())) {
                tvBottom.setVisibility(View.VISIBLE);
                tvStatus.setBackgroundResource(R.drawable.shape_status_btn_green);
            } else {
                tvBottom.setVisibility(View.GONE);
                tvStatus.setBackgroundResource(R.drawable.shape_status_btn_red);
            }
        }
    }

}
