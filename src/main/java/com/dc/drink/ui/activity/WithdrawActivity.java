/*
 * Runs a cash withdrawal. It loads the wallet to show the available balance and any default
 * receiving account. The user can type an amount or fill in the whole balance, and can pick
 * another account through ReceiveAccountActivity. On submit, the account and amount are checked
 * and a verification code is requested. Once the code dialog reports a value, the withdrawal is
 * sent; on success a result screen opens and this one closes. The fields wallet, amount and
 * account carry state between these asynchronous steps.
 */
package com.dc.drink.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.ReceiveAccount;
import com.dc.drink.model.Wallet;
import com.dc.drink.model.WithdrawData;
import com.dc.drink.ui.dialog.WithdrawCodeDialog;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.NumberUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

import org.json.JSONObject;

public class WithdrawActivity extends BaseTitleActivity {
    @BindView(R.id.btnSubmit)
    public MediumBoldTextView btnSubmit;;
    @BindView(R.id.layoutAccount)
    public ConstraintLayout layoutAccount;;
    @BindView(R.id.payType)
    public MediumBoldTextView payType;
    @BindView(R.id.etAmount)
    public EditText etAmount;
    @BindView(R.id.tvAll)
    public MediumBoldTextView tvAll;;
    @BindView(R.id.tvAccount)
    public TextView tvAccount;
    @BindView(R.id.tvBalance)
    public TextView tvBalance;
    @BindView(R.id.tvName)
    public MediumBoldTextView tvName;
    @BindView(R.id.tvTip)
    public TextView tvTip;

    /**
     * Null until requestWallet succeeds. While it is null, tvAll does nothing and checkAmount
     * skips the balance check.
     */
    public Wallet wallet;
    /**
     * Trimmed text of etAmount, written by checkAmount on each submit and read later by the dialog
     * callback. Editing the field while the dialog is open does not change what is sent.
     */
    public String amount;
    /**
     * Selected receiving account, taken from the wallet or from the picker result, whichever came
     * last. Submitting is refused while it is null.
     */
    public ReceiveAccount account;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleBarBackground(R.drawable.shape_user_top_bg);
        setCentreTitle("提现");

        tvTip.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        requestWallet();
    }

    public final void requestWallet() {
        ShopApi.getWallet(new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        wallet = GsonUtils.jsonToBean(object.optString("data"), Wallet.class);
                        updateAccountViews();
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


    public final void updateAccountViews() {
        if (wallet != null) {
            tvBalance.setText(wallet.getAvail_money());

            // A wallet without an account leaves any account already picked in place.
            if (wallet.getAccount() != null) {
                account = wallet.getAccount();
                tvName.setText(account.getName());
                tvAccount.setText(account.getAccount());
            }
        }
    }

    @OnClick({R.id.tvAll, R.id.layoutAccount, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                if (account == null) {
                    showToast("请选择提现账户");
                    return;
                }

                if (checkAmount()) {
                    // checkAmount has just refreshed amount. A valid amount below 1, such as
                    // "0.5", is stopped here.
                    if (Double.parseDouble(amount)  < 1) {
                        showToast("最低提现一元");
                        return;
                    }

                    requestWithdrawCode();
                } else {
                    showToast("请输入正确的提现金额");
                }
                break;
            case R.id.tvAll:
                if (wallet != null) {
                    etAmount.setText(wallet.getAvail_money());
                }
                break;
            case R.id.layoutAccount:
                // Opens the account picker for a result; onActivityResult checks for request code
                // 111.
                startActivityForResult(new Intent(mContext, ReceiveAccountActivity.class).putExtra("activity_type", 1), 111);
                break;
        }
    }

    public final void requestWithdrawCode() {
        ShopApi.requestWithdrawCode(new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {
                // The dialog is created only after the code request succeeds. Its callback submits
                // the amount captured at submit time together with the entered code.
                new WithdrawCodeDialog(mContext, new WithdrawCodeDialog.OnCodeVerifyListener() {
                    @Override
                    public void onCodeVerified(String psw) {
                        submitWithdraw(amount, psw, "支付宝");
                    }
                }).show();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showToast(e.message);
            }
        });
    }

    public final void submitWithdraw(String amount, String psw, String payType) {
        ShopApi.withdrawCash(amount, psw, payType, new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        WithdrawData withdrawData = GsonUtils.jsonToBean(object.optString("data"), WithdrawData.class);
                        // A null payload still counts as success: a toast replaces the result
                        // screen, and this screen closes either way.
                        if (withdrawData != null) {
                            startActivity(WithdrawApplyActivity.newIntent(mContext, withdrawData));
                        } else {
                            showToast("提现申请成功");
                        }
                        finish();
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

    /**
     * Returns true only for non-empty numeric text that is not above the available balance.
     * Example: with a balance of "100.00", the input " 150 " trims to "150", which is more than
     * 100, so a toast is shown and false is returned. With no wallet loaded, any number passes.
     */
    public final boolean checkAmount() {
        amount = etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            return false;
        }

        if (!NumberUtils.isNumber(amount)) {
            return false;
        }

        if (wallet != null) {
            double avail = Double.parseDouble(wallet.getAvail_money());
            if (avail < Double.parseDouble(amount)) {
                showToast("余额不足");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 111 replaces the account; cancelling keeps the previous
        // one.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            account = (ReceiveAccount) data.getSerializableExtra("data");
            if (account != null) {
                tvName.setText(account.getName());
                tvAccount.setText(account.getAccount());
            }
        }
    }
}
