/*
 * Shows the result of a submitted withdrawal, read from a WithdrawData that newIntent passes as a
 * serializable extra. It shows the amount, a description, and the receiving account's name and
 * number when an account is present. A missing extra closes the screen.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.WithdrawData;
import com.dc.drink.view.MediumBoldTextView;

public class WithdrawApplyActivity extends BaseTitleActivity {

    @BindView(R.id.layoutAccount)
    public ConstraintLayout layoutAccount;
    @BindView(R.id.payType)
    public MediumBoldTextView payType;
    @BindView(R.id.tvAccount)
    public TextView tvAccount;
    @BindView(R.id.tvBalance)
    public TextView tvBalance;
    @BindView(R.id.tvDes)
    public TextView tvDes;
    @BindView(R.id.tvName)
    public MediumBoldTextView tvName;

    public static Intent newIntent(Context context, WithdrawData data) {
        Intent intent = new Intent(context, WithdrawApplyActivity.class);
        intent.putExtra("activity_data", data);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_apply;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setCentreTitle("申请提现成功");
    }

    @Override
    public void initData() {
        WithdrawData data = (WithdrawData) getIntent().getSerializableExtra("activity_data");
        // Returning right after finish stops the views below from being filled from a null object.
        if (data == null) {
            finish();
            return;
        }

        tvBalance.setText(data.getAmount());
        tvDes.setText(data.getDes());

        // Without an account, the name and number views keep their text from the layout.
        if (data.getAccount() != null) {
            tvName.setText(data.getAccount().getName());
            tvAccount.setText(data.getAccount().getAccount());
        }
    }
}
