/*
 * Screen for selling an item to the platform, keyed by the id passed in through newIntent under
 * "activity_id". initData reads that id and starts two independent requests. One fetches the sell
 * order detail, bound into the image, title, identification result and price. The other fetches a
 * goods list shown in a three-column grid that opens the mall detail on tap. The two clickable
 * views, dispatched to onViewClicked by Sell2PtActivity_ViewBinding, either fetch the latest
 * valuation and toast it or submit the sale, closing this screen and SellProcessActivity on
 * success. All requests share the activityId field set in initData.
 */
package com.dc.drink.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.Mall;
import com.dc.drink.model.SellOrderDetail;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;
import com.dc.drink.view.RecycleGridDivider;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.MallLikeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *  出售给平台
 */
public class Sell2PtActivity extends BaseTitleActivity {
    /**
     * These views are assigned by Sell2PtActivity_ViewBinding, which also routes clicks on
     * tvReGujia and btnSubmit to onViewClicked.
     */
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvName)
    MediumBoldTextView tvName;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvReGujia)
    TextView tvReGujia;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnSubmit)
    MediumBoldTextView btnSubmit;

    /**
     * Read from the "activity_id" extra; getStringExtra returns null if the extra is absent, and
     * the value is passed unchanged to every ShopApi call here.
     */
    private String activityId;
    /**
     * Stays null until loadOrderDetail parses a response.
     */
    private SellOrderDetail orderDetail;
    private MallLikeAdapter mallAdapter;
    /**
     * The adapter is built on this list, so loadMallList clears and refills it in place before
     * notifying.
     */
    private List<Mall> mallList = new ArrayList<>();

    public static Intent newIntent(Context context, String activityId) {
        Intent intent = new Intent(context, Sell2PtActivity.class);
        intent.putExtra("activity_id", activityId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sell2pt;
    }

    @Override
    public void initView(Bundle onSavedInstanceState) {
        setCentreTitle("出售给平台");

        initRecyclerView();

    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // The right title action opens the service screen with an empty string argument.
        ActivityJumpUtils.toServiceActivity(mContext, "");

    }

    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Converts 10dp of spacing to pixels for the grid divider.
        int rightDivider = SizeUtils.dp2px(10.0F);
        RecycleGridDivider itemDecoration = new RecycleGridDivider(rightDivider);
        // Adds the divider only when none is present, so running this setup again does not stack
        // extra spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        // Removing the animator stops item change animations when the list is refreshed.
        recyclerView.setItemAnimator(null);
        mallAdapter = new MallLikeAdapter(mallList);
        recyclerView.setAdapter(mallAdapter);
        mallAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is taken from the adapter by the clicked position and passed to the
                // mall detail screen.
                Mall item = (Mall)adapter.getItem(position);
                ActivityJumpUtils.toMallDetail(mContext, item);
            }
        });
    }

    @Override
    public void initData() {
        activityId = getIntent().getStringExtra("activity_id");
        // The two loads run independently, and either may finish first.
        loadOrderDetail();

        loadMallList();
    }

    private void loadOrderDetail() {

        ShopApi.getSellOrderDetail(activityId, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    int status = result.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        // The order detail is read as a single object from the "list" key.
                        orderDetail = GsonUtils.jsonToBean(result.optString("list"), SellOrderDetail.class);
                        bindOrderDetail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException ex) {
                ex.printStackTrace();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void bindOrderDetail() {

        // Without a parsed detail, the views keep their layout defaults.
        if (orderDetail != null) {

            GlideUtils.loadImageView(orderDetail.getPic(), ivPic, R.drawable.shape_gray_bg_4dp);
            tvName.setText(orderDetail.getGoods_title());
            tvInfo.setText(orderDetail.getIdentify_info().getResult());
            // The branch tests getPrice but shows getRecover_price: if price is non-empty and the
            // recover price is "120", the views read "¥120" and "提交领钱120元". An empty price gives
            // "¥--" and the bare "提交领钱".
            if (!TextUtils.isEmpty(orderDetail.getPrice_info().getPrice())) {
                tvPrice.setText("¥" + orderDetail.getPrice_info().getRecover_price());
                btnSubmit.setText("提交领钱" + orderDetail.getPrice_info().getRecover_price() + "元");
            } else {
                tvPrice.setText("¥--");
                btnSubmit.setText("提交领钱");
            }
        }
    }

    /**
     * 获取商品列表
     */
    private void loadMallList() {

        ShopApi.getSellOrderGoods(activityId, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    int status = result.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        // Unlike the other requests here, the list is read from the "data" key; an
                        // empty result clears the grid.
                        List<Mall> list = GsonUtils.jsonToArrayList(result.optString("data"), Mall.class);
                        mallList.clear();
                        mallList.addAll(list);
                        mallAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException ex) {
                ex.printStackTrace();
            }
        });
    }

    /**
     * Reached through the DebouncingOnClickListener set for each of these ids in
     * Sell2PtActivity_ViewBinding.
     */
    @OnClick({R.id.btnSubmit, R.id.tvReGujia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:

                submitRecovery();
                break;
            case R.id.tvReGujia:

                requestPriceEvaluation();
                break;
        }
    }

    private void requestPriceEvaluation() {

        ShopApi.getLatestValuation(activityId, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    int status = result.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        String price = result.optString("price");
                        // A toast appears only when the response carries a non-empty price; a
                        // failed request shows nothing.
                        if (!TextUtils.isEmpty(price)) {
                            showToast("最新估价" + price + "元");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException ex) {
            }
        });
    }

    private void submitRecovery() {

        // The success callback does not inspect the response body; any success closes the sell
        // process screen and this one.
        ShopApi.submitSellToPlatform(activityId, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                com.blankj.utilcode.util.ActivityUtils.finishActivity(SellProcessActivity.class);
                com.blankj.utilcode.util.ActivityUtils.finishActivity(Sell2PtActivity.class);
            }

            @Override
            public void onError(ApiException ex) {
                ex.printStackTrace();
                // On failure the API error message is shown to the user.
                showToast(ex.message);
            }
        });

    }
}
