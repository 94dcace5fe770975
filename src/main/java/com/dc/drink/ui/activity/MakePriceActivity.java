/*
 * Shows one sell order so the user can set or adjust its asking price, with the order picked by an
 * id passed in the launching intent. initView sets the title from a boolean flag and builds a
 * three-column goods grid. initData then starts two separate requests: the order detail fills the
 * header and price texts through refreshDetail, and the goods list fills the malls list shown by
 * the adapter. sellOrderDetail is the state shared by the callbacks and the click handler. It
 * stays null until the detail request succeeds, and the pricing dialog edits it in place. Submit
 * sends the chosen price along with the flag, and the screen closes when the request succeeds.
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
import app.ui.dialog.PriceSettingDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MakePriceActivity extends BaseTitleActivity {
    @BindView(R.id.ivPic)
    public ImageView ivPic;
    @BindView(R.id.tvName)
    public MediumBoldTextView tvName;
    @BindView(R.id.tvInfo)
    public TextView tvInfo;
    @BindView(R.id.tvText)
    public TextView tvText;
    @BindView(R.id.tvReGujia)
    public TextView tvReGujia;
    @BindView(R.id.btnSubmit)
    public MediumBoldTextView btnSubmit;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.imageView2)
    public ImageView imageView2;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.tvSugPrice)
    public TextView tvSugPrice;
    @BindView(R.id.tvSugPriceText)
    public TextView tvSugPriceText;
    @BindView(R.id.tvPriceIn)
    public TextView tvPriceIn;

    /**
     * Builds the launch intent. The two extra keys must match the ones read in initView and
     * initData. isSetting true gives the "定价" title and false gives "调价", and the same flag is
     * later passed to updateGoodsPrice.
     */
    public static Intent newIntent(Context context, String id, boolean isSetting) {
        Intent intent = new Intent(context, MakePriceActivity.class);
        intent.putExtra("activity_id", id);
        intent.putExtra("act_key_boolean_type", isSetting);
        return intent;
    }

    /**
     * Read in initData and used as the key for the detail, goods and price-update requests. It is
     * null if the intent carried no such extra.
     */
    public String activityId;//活动的id
    public boolean isSetting;//是否为定价

    @Override
    public int getLayoutId() {
        return R.layout.activity_make_price;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Defaults to false when the extra is absent, so the screen then behaves as the
        // adjust-price mode.
        isSetting = getIntent().getBooleanExtra("act_key_boolean_type", false);
        if (isSetting) {
            setCentreTitle("定价");
        } else {
            setCentreTitle("调价");
        }
        initRecyclerView();
    }

    @Override
    public void onRightClick(View v) {
        // The parent's handling runs first, then the right title action opens the service screen.
        super.onRightClick(v);
        ActivityJumpUtils.toServiceActivity(mContext, "");
    }

    public final void initRecyclerView() {
        // Three equal columns laid out top to bottom.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        RecycleGridDivider decoration = new RecycleGridDivider(SizeUtils.dp2px(10f));
        // The divider is added only when none is present, so calling this method again does not
        // stack extra spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(decoration);
        }
        // With no animator, replacing the whole list in loadMalls redraws without item animations.
        recyclerView.setItemAnimator(null);
        // The adapter holds the same malls list object. loadMalls changes that list in place
        // rather than reassigning it, so the adapter sees the new items.
        adapter = new MallLikeAdapter( malls);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Items come from malls, so the cast to Mall holds. Each tap opens that product's
                // detail screen.
                Mall item = (Mall) adapter.getItem(position);
                ActivityJumpUtils.toMallDetail(mContext, item);
            }
        });
    }

    @Override
    public void initData() {
        // Must be read before the two requests below, because both use it.
        activityId = getIntent().getStringExtra("activity_id");
        //获取订单详情
        loadSellOrderDetail();
        //获取商品列表
        loadMalls();
    }

    /**
     * 获取订单详情
     */
    public final void loadSellOrderDetail() {
        // A status that requestSucceed rejects leaves sellOrderDetail unchanged. A parse failure
        // is only printed, so the screen keeps its layout defaults.
        ShopApi.getSellOrderDetail(activityId, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        // The detail object sits under the "list" key of the response.
                        sellOrderDetail = GsonUtils.jsonToBean(object.optString("list"), SellOrderDetail.class);
                        refreshDetail();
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

    @SuppressLint("SetTextI18n")
    public final void refreshDetail() {
        // Until the detail has loaded, this does nothing and the layout's default texts remain.
        if (sellOrderDetail != null) {
            //商品图片
            GlideUtils.loadImageView(sellOrderDetail.getPic(), ivPic, R.drawable.shape_gray_bg_4dp);
            tvName.setText(sellOrderDetail.getGoods_title());
            tvInfo.setText(sellOrderDetail.getIdentify_info().getResult());
            // An empty or null price shows "--" in place of an amount.
            if (!TextUtils.isEmpty(sellOrderDetail.getPrice_info().getPrice())) {
                tvText.setText("当前售价 ¥" + sellOrderDetail.getPrice_info().getPrice());
            } else {
                tvText.setText("当前售价 --");
            }
            //判断收入的金额
            if (!TextUtils.isEmpty(sellOrderDetail.getPrice_info().getPrice_in())) {
                if (!TextUtils.isEmpty(sellOrderDetail.getPrice_info().getCommission())) {
                    tvPriceIn.setText("收入：¥" + sellOrderDetail.getPrice_info().getPrice_in());
                } else {
                    tvPriceIn.setText("收入：¥" + sellOrderDetail.getPrice_info().getPrice_in());
                }
            } else {
                tvPriceIn.setText("收入：¥");
            }
            //判断建议售价
            if (!TextUtils.isEmpty(sellOrderDetail.getSug_price())) {
                tvSugPrice.setText("建议售价¥" + sellOrderDetail.getSug_price());
                tvSugPriceText.setText("定价不得高于" + sellOrderDetail.getSug_price() + "元，以获得更多曝光更快速售出");
            } else {
                tvSugPrice.setText("建议售价--");
                tvSugPriceText.setText("定价不得高于--元，以获得更多曝光更快速售出");
            }
        }
    }

    /**
     * Filled by the detail response, changed in place by the pricing dialog, and read on submit.
     */
    public SellOrderDetail sellOrderDetail;
    /**
     * Shared with the adapter, and only ever cleared and refilled.
     */
    public List<Mall> malls = new ArrayList<>();
    public MallLikeAdapter adapter;

    /**
     * 获取商品列表
     */
    public final void loadMalls() {
        ShopApi.getSellOrderGoods(activityId, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject o = new JSONObject(response);
                    int status = o.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)){
                        // The goods array sits under the "data" key. Clearing and then adding
                        // replaces the old contents.
                        List<Mall> mallList = GsonUtils.jsonToArrayList(o.optString("data"), Mall.class);
                        malls.clear();
                        malls.addAll(mallList);
                        adapter.notifyDataSetChanged();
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

    @OnClick({R.id.tvReGujia, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvReGujia://重新估价
                // Taps before the detail has loaded are ignored.
                if (sellOrderDetail == null) {
                    break;
                }
                PriceSettingDialog dialog=new PriceSettingDialog(mContext);
                // Passes the current values so the dialog opens showing them.
                dialog.setPriceInfo(sellOrderDetail.getSug_price(),sellOrderDetail.getPrice_info().getPrice(),sellOrderDetail.getPrice_info().getPrice_in(),sellOrderDetail.getPrice_info().getCommission(),sellOrderDetail.getSale_per());
                dialog.setListener(new PriceSettingDialog.OnPriceSettingListener() {
                    @Override
                    public void onPriceSet(String price,String commPrice,String priceIn) {
                        // Only the local copy changes here. The server learns the new price only
                        // when submit sends it.
                        sellOrderDetail.getPrice_info().setPrice(price);
                        sellOrderDetail.getPrice_info().setPrice_in(priceIn);
                        sellOrderDetail.getPrice_info().setCommission(commPrice);
                        refreshDetail();
                    }
                });
                dialog.show();
                break;
            case R.id.btnSubmit://提交
                if (sellOrderDetail!=null){
                    String price=sellOrderDetail.getPrice_info().getPrice();
                    // The price must be non-empty and parse to more than zero. For example, "" or
                    // "0" shows the toast and "12.5" is submitted. The negated comparison also
                    // rejects NaN.
                    if (TextUtils.isEmpty(price)||!(Double.parseDouble(price)>0)){
                        showToast("请设置正确的价格");
                    }else {
                        //提交
                        submitPrice(price);
                    }
                }
                break;
        }
    }

    public final void submitPrice(String price) {
        // On success the screen closes. On error it stays open and shows the message from the
        // exception.
        ShopApi.updateGoodsPrice(activityId, price, isSetting, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                finish();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showToast(e.displayMessage);
            }
        });
    }
}
