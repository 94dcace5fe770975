/*
 * Shows one deposit record: its goods picture and title, the amount, the payout account and a list
 * of items. initView reads the id from the intent and prepares the list. initData fetches the
 * record through ShopApi.getDepositDetail, and showDeposit copies the parsed Deposit into the
 * views and into the list the adapter already holds. A failed request or parse error leaves the
 * screen unchanged.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.Deposit;
import com.dc.drink.model.DepositItem;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.DepositAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description 保证金详情
 */

public class DepositDetailActivity extends BaseTitleActivity {
  public static Intent newIntent(Context context, String item_id) {
    Intent intent = new Intent(context, DepositDetailActivity.class);
    // The id is stored under "activity_id" and sent to getDepositDetail as the deposit id.
    intent.putExtra("activity_id", item_id);
    return intent;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_deposit_detail;
  }

  @BindView(R.id.tvAmount)
  public TextView tvAmount;
  @BindView(R.id.tvAccount)
  public TextView tvAccount;
  @BindView(R.id.llTab)
  public LinearLayout llTab;
  @BindView(R.id.ivPic)
  public ImageView ivPic;
  @BindView(R.id.tvTitle)
  public MediumBoldTextView tvTitle;
  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;

  public DepositAdapter itemAdapter;
  public List<DepositItem> depositItems = new ArrayList<>();

  public String depositId;
  /**
   * Holds the last record received; it stays null until a response parses into a non-null Deposit.
   */
  public Deposit deposit;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ButterKnife.bind fills the @BindView fields from this activity's views, so they stay null
    // until this call returns.
    ButterKnife.bind(this);
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    depositId = getIntent().getStringExtra("activity_id");
    setCentreTitle("保证金详情");
    initAdapter();
  }

  @Override
  public void initData() {
    loadDeposit();
  }

  /**
   * 查询保证金详情
   */
  public final void loadDeposit() {
    ShopApi.getDepositDetail(depositId, new LoadingCallback() {
      @Override
      public void onSuccessful(String data) {
        try {
          JSONObject jsonObject = new JSONObject(data);
          int status = jsonObject.optInt("status");
          if (AppUtils.requestSucceed(mContext, status)) {
            // The record is expected under "data". A null result is ignored, so the previous
            // record and views stay.
            Deposit detail = GsonUtils.jsonToBean(jsonObject.optString("data"), Deposit.class);
            if (detail != null){
              deposit = detail;
              showDeposit();
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onError(ApiException e) {
      }
    });
  }

  public final void showDeposit() {
    if (deposit != null){
      GlideUtils.loadImageView(deposit.getPic(), ivPic, R.drawable.shape_gray_bg_4dp);
      tvTitle.setText(deposit.getGoods_title());
      tvAmount.setText("保证金金额：" + deposit.getPrice() + "元");
      String type;
      // Comparing with "2".equals also handles a null pay_type: "2" gets the Alipay label, and any
      // other value, null included, gets the WeChat label.
      if ("2".equals(deposit.getPay_type())){
        type = "支付宝账号：";
      }else{
        type = "微信账号：";
      }
      // An empty account shows blank text rather than a label with no account after it.
      if (TextUtils.isEmpty(deposit.getPay_account())){
        tvAccount.setText("");
      }else{
        tvAccount.setText(type + deposit.getPay_account());
      }
      // The list is cleared and refilled in place because the adapter holds this same list object;
      // notifyDataSetChanged then redraws it.
      depositItems.clear();
      if (deposit.getList().size() > 0){
        depositItems.addAll(deposit.getList());
      }
      itemAdapter.notifyDataSetChanged();
    }
  }

  public final void initAdapter() {
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
    recyclerView.setItemAnimator(null);
    // The adapter wraps depositItems directly, so showDeposit must keep changing this list instead
    // of assigning a new one.
    itemAdapter = new DepositAdapter(depositItems);
    recyclerView.setAdapter(itemAdapter);
    itemAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        DepositItem item = (DepositItem)adapter.getItem(position);
      }
    });
  }
}
