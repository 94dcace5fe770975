/*
 * Shows the user's vault: the available and incoming balances from the wallet request and a paged
 * list of transfer records. reload starts both requests and resets paging. Pull-to-refresh
 * restarts only the list at page 1, and load-more fetches whatever page the shared counter holds.
 * Each successful transfer response either replaces or extends transfers, and page moves on only
 * when a non-empty batch arrives. Every resume after the first reloads the screen.
 */
package com.dc.drink.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.dialog.AppDialog;
import com.dc.drink.model.VaultTransfer;
import com.dc.drink.model.Wallet;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.VaultTransferAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VaultActivity extends BaseTitleActivity {

  @BindView(R.id.ivBtn)
  public ImageView ivBtn;
  @BindView(R.id.tvBalance)
  public MediumBoldTextView tvBalance;
  @BindView(R.id.tvBalanceIng)
  public TextView tvBalanceIng;
  @BindView(R.id.tvInBalance)
  public TextView tvInBalance;
  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;
  @BindView(R.id.layoutVault)
  public ConstraintLayout layoutVault;

  /**
   * Backing list for transferAdapter; loadTransfers changes it in place.
   */
  public List<VaultTransfer> transfers = new ArrayList<>();
  public Wallet wallet;
  public VaultTransferAdapter transferAdapter;
  /**
   * Next page to request, counted from 1; reload and pull-to-refresh reset it, and each non-empty
   * batch moves it on by one.
   */
  public int page = 1;
  /**
   * Lets the first onResume pass, since initData has already started a load at that point.
   */
  public boolean firstResume = true;

  @Override
  public int getLayoutId() {
    return R.layout.activity_vault;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    setCentreTitle("金库");

    initRefresh();
    initRecyclerView();
  }

  @Override
  public void initData() {
    reload();
  }

  /**
   * Clears the no-more-data flag so load-more works again after an earlier end of list.
   */
  public final void reload() {
    loadWallet();
    page = 1;
    refreshLayout.setNoMoreData(false);
    loadTransfers();
  }

  public final void initRecyclerView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
    recyclerView.setItemAnimator(null);
    transferAdapter = new VaultTransferAdapter(transfers);
    recyclerView.setAdapter(transferAdapter);
    transferAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        VaultTransfer transfer = (VaultTransfer) adapter.getItem(position);
        startActivity(TransactionDetailActivity.newIntentByData(mContext, transfer, false));
      }
    });
    transferAdapter.setEmptyView(getEmptyView(recyclerView, "暂无记录"));
  }

  public final void initRefresh() {
    refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
    refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh resets paging but does not reload the wallet; only reload fetches both.
        page = 1;
        loadTransfers();
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        loadTransfers();
      }
    });
  }

  public final void loadTransfers() {
    // Requests 10 records for the current page value.
    ShopApi.getVaultTransfers("", page, 10, new LoadingCallback() {
      @Override
      public void onSuccessful(String response) {
        showContent();
        stopRefresh();

        try {
          JSONObject jsonObject = new JSONObject(response);
          int status = jsonObject.optInt("status");
          if (AppUtils.requestSucceed(mContext, status)) {
            List<VaultTransfer> newsList = GsonUtils.jsonToArrayList(jsonObject.optString("data"), VaultTransfer.class);
            // Page 1 replaces the list; any later page appends to it.
            if (page == 1) {
              transfers.clear();
            }
            transfers.addAll(newsList);
            if (transferAdapter != null) {
              transferAdapter.notifyDataSetChanged();
            }

            // An empty list, or an empty batch on a later page, ends load-more; otherwise page
            // moves on. Example: page 1 returns 10 records so page becomes 2, then page 2 returns
            // none, so load-more stops and page stays 2.
            if (transfers.size() == 0) {
              refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
              if (newsList.size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
              } else {
                page++;
              }
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }

      }

      @Override
      public void onError(ApiException apiException) {
        // An error leaves page unchanged, so the next load-more asks for the same page again.
        apiException.printStackTrace();
        stopRefresh();
      }
    });
  }

  public final void stopRefresh() {
    if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
      refreshLayout.finishRefresh();
    }
    if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Loading) {
      refreshLayout.finishLoadMore();
    }
  }

  public final void loadWallet() {
    ShopApi.getWallet(new LoadingCallback() {
      @Override
      public void onSuccessful(String response) {
        try {
          JSONObject jsonObject = new JSONObject(response);
          int status = jsonObject.optInt("status");
          if (AppUtils.requestSucceed(mContext, status)) {
            wallet = GsonUtils.jsonToBean(jsonObject.optString("data"), Wallet.class);
            renderWallet();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onError(ApiException apiException) {
        apiException.printStackTrace();
      }
    });
  }

  public final void renderWallet() {
    if (wallet != null) {
      // The available amount is shown as sent, and the incoming amount gets a yuan sign in front.
      tvBalance.setText(wallet.getAvail_money());
      tvBalanceIng.setText("¥" + wallet.getEntry_money());
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // Later resumes reload both wallet and list, so changes made in the withdrawal, transfer or
    // detail screens opened from here show up on return.
    if (firstResume) {
      firstResume = false;
    } else {
      reload();
    }
  }

  @OnClick({R.id.ivBtn, R.id.tvBalanceIng, R.id.tvInBalance})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tvBalanceIng:
        // Opens the transfer screen with "0" as its argument.
        startActivity(VaultTransferActivity.createIntent(mContext, "0"));
        break;
      case R.id.ivBtn:
      case R.id.tvInBalance:
        // ivBtn opens withdrawal; tvInBalance shows a dialog saying that income from shipped goods
        // stays in the incoming amount until the deal completes and cannot be withdrawn or used on
        // orders before then.
        if (view.getId() == R.id.ivBtn) {
          startActivity(new Intent(mContext, WithdrawActivity.class));
        } else {
          new AppDialog(mContext, "入账说明", "您的商品发货后，相应收入会先进到「入账中金额」，交易完成后自动入账至「可用金额」（为保障双方交易体验，入账中金额不可提现或者抵扣订单）", () -> {
          }).showKnowOnly();
        }
        break;
    }
  }
}
