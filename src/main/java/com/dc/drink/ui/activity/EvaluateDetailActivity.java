/*
 * Shows one request's detail record in mode 1 or mode 2, using a mode number and an item id taken
 * from the starting intent. initView stores both and sets up a four-column picture grid. initData
 * then shows or hides each mode's sections and calls loadDetail. loadDetail fetches the record
 * through ShopApi, checks the JSON status, parses the data into EvaluateDetail and passes control
 * to showDetail. showDetail fills the texts, the status image and the pictures, and decides
 * whether the submit button is visible. The submit button opens ExpressAppointmentActivity with
 * the item id, the record's front picture and a flag that is true in mode 1.
 */
package com.dc.drink.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.EvaluateDetail;
import com.dc.drink.model.IdentifyInfo;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;

import com.blankj.utilcode.util.SizeUtils;
import app.adapter.UpdatePicAdapter;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

import org.json.JSONObject;

public class EvaluateDetailActivity extends BaseTitleActivity {
    /**
     * Starts at 2, but initView overwrites it from the intent and uses 1 when the extra is absent.
     */
    public int pubType=2;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_unit)
    public TextView tvUnit;
    @BindView(R.id.tv_cup)
    public TextView tvCup;
    @BindView(R.id.tv_baozhuang)
    public TextView tvBaozhuang;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @BindView(R.id.tv_pg_result)
    public TextView tvPgResult;
    @BindView(R.id.tvDes)
    public TextView tvDes;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_pg_result)
    public LinearLayout llPgResult;
    @BindView(R.id.ll_jd_result)
    public LinearLayout llJdResult;
    @BindView(R.id.ll_jd_des)
    public LinearLayout llJdDes;
    @BindView(R.id.ll_pg_price)
    public RelativeLayout llPgPrice;
    @BindView(R.id.ivStatus)
    public ImageView ivStatus;
    @BindView(R.id.btnSubmit)
    public MediumBoldTextView btnSubmit;
    /**
     * Sent with the detail request and again to the next screen. It is null if the intent carried
     * no "activity_id" extra.
     */
    public String goodsId;
    /**
     * Null until a successful response is parsed; showDetail and the click handler both check for
     * that.
     */
    public EvaluateDetail detail;

    /**
     * These keys must match the ones initView reads. initData handles pubType 1 and 2.
     */
    public static Intent createDetailIntent(Context context, int pubType, String id) {
        Intent intent = new Intent(context, EvaluateDetailActivity.class);
        intent.putExtra("activity_int_type", pubType);
        intent.putExtra("activity_id", id);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        pubType = getIntent().getIntExtra("activity_int_type", 1);
        goodsId = getIntent().getStringExtra("activity_id");
        // Lays out four pictures per row, top to bottom.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // With no item animator, setting a new adapter shows its items without change animations.
        recyclerView.setItemAnimator(null);
    }

    @Override
    public void initData() {
        // Depends on initView having set pubType. A value other than 1 or 2 sets no title and
        // toggles no section, but the record is still loaded.
        if (pubType==1){//评估
            setCentreTitle("估价详情");
            llPgPrice.setVisibility(View.VISIBLE);
            llPgResult.setVisibility(View.VISIBLE);
            llJdDes.setVisibility(View.GONE);
            llJdResult.setVisibility(View.GONE);
            ivStatus.setVisibility(View.GONE);
            // Mode 1 gives the name no right padding. Mode 2 below reserves 55dp on its right,
            // converted to pixels by SizeUtils.
            tvName.setPadding(0,0,0,0);
        }else if (pubType==2){//鉴定
            setCentreTitle("鉴定详情");
            llPgPrice.setVisibility(View.GONE);
            llPgResult.setVisibility(View.GONE);
            llJdDes.setVisibility(View.VISIBLE);
            llJdResult.setVisibility(View.VISIBLE);
            ivStatus.setVisibility(View.VISIBLE);
            tvName.setPadding(0,0, SizeUtils.dp2px(55.0F),0);
        }
        loadDetail();
    }

    /**
     * Returns at once; the callback fills detail and updates the views later.
     */
    public final void loadDetail() {
        ShopApi.getEvaluateDetail(pubType, goodsId, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    // optInt gives 0 when status is missing. The record is used only when
                    // AppUtils.requestSucceed accepts the status.
                    int status = obj.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        // The data field is read as a string and parsed by Gson. Any exception
                        // from parsing or from showDetail is caught below and only printed, so the
                        // screen keeps whatever it showed before.
                        detail = GsonUtils.jsonToBean(obj.optString("data"), EvaluateDetail.class);
                        showDetail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException ex) {
                ex.printStackTrace();
                // Shows the ApiException's message to the user; detail stays as it was.
                showToast(ex.message);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void showDetail() {
        // Returns early if the data field parsed to null.
        if (detail == null)
            return;
        tvName.setText(detail.getGoods_title());
        tvUnit.setText(detail.getUnit());
        tvCup.setText(detail.getJiubei());
        tvBaozhuang.setText(detail.getWaibaozhuang());
        // The button is shown first. The cases below hide it for some results, and the mode 1
        // price rule can show it again.
        btnSubmit.setVisibility(View.VISIBLE);
        if (detail.getIdentify_result()!=null){
            tvStatus.setText(detail.getIdentify_result().getDisplay());
            // TYPE_ZP and TYPE_YSZP keep the button; TYPE_YSFZP, TYPE_FZP and any other type hide
            // it. This method changes only the image and never makes ivStatus visible, so in mode
            // 1 it stays hidden from initData.
            switch (detail.getIdentify_result().getType()){
                case IdentifyInfo.TYPE_ZP:
                    ivStatus.setImageResource(R.mipmap.ic_jd_zp);
                    break;
                case IdentifyInfo.TYPE_YSZP:
                    ivStatus.setImageResource(R.mipmap.ic_jd_yszp);
                    break;
                case IdentifyInfo.TYPE_YSFZP:
                    ivStatus.setImageResource(R.mipmap.ic_jd_ysfzp);
                    btnSubmit.setVisibility(View.GONE);
                    break;
                case IdentifyInfo.TYPE_FZP:
                    ivStatus.setImageResource(R.mipmap.ic_jd_fzp);
                    btnSubmit.setVisibility(View.GONE);
                    break;
                default:
                    ivStatus.setVisibility(View.GONE);
                    btnSubmit.setVisibility(View.GONE);
                    break;
            }
        }else{
            ivStatus.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
        }
        // Mode 1 with a positive price always shows the button. Example: with pubType 1, no
        // identify result and price "120", the button goes GONE and then VISIBLE; with price "0"
        // it stays GONE. A price that Double.parseDouble cannot read throws, the catch in
        // onSuccessful handles it, and the lines below do not run.
        if (pubType==1&&!TextUtils.isEmpty(detail.getPrice())&&Double.parseDouble(detail.getPrice())>0){
            btnSubmit.setVisibility(View.VISIBLE);
        }

        tvDes.setText(detail.getIdentify_des());
        // Puts the pinxiang and xiaci values on two lines. By Java string concatenation, a null
        // value appears as the text "null".
        tvPgResult.setText("品相："+detail.getPinxiang()+"\n瑕疵："+detail.getXiaci());
        // Puts ¥ in front of the raw price string, with no number formatting.
        tvPrice.setText("¥"+detail.getPrice());
        // Each call builds a new adapter from the record's picture list and replaces the old one.
        UpdatePicAdapter mAdapter = new UpdatePicAdapter(detail.getPic_list());
        recyclerView.setAdapter(mAdapter);

    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        // Does nothing until showDetail has run with a non-null detail.
        if (detail == null) return;
        // The last argument is true only in mode 1.
        startActivity(ExpressAppointmentActivity.getStartIntent(mContext,goodsId,detail.getPic_front(),pubType==1));
    }
}
