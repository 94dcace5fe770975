/*
 * Form for adding or editing a payout account. An optional ReceiveAccount extra pre-fills the
 * account and name, and the submit tap checks both trimmed fields. ShopApi.saveBankAccount then
 * stores them under a fixed account-type label, and on success the activity returns RESULT_OK and
 * finishes.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.ReceiveAccount;
import com.dc.drink.view.MediumBoldTextView;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

public class CreateAliAccountActivity extends BaseTitleActivity {

    @BindView(R.id.etAccount)
    public EditText etAccount;
    @BindView(R.id.etName)
    public EditText etName;
    @BindView(R.id.btnSubmit)
    public MediumBoldTextView btnSubmit;;

    public ReceiveAccount receiveAccount;

    /**
     * Stays null for a new account and holds the existing id when editing; it is passed as is to
     * the save call.
     */
    public String accountId;

    /**
     * The "activity_data" key must match the one read in initView; a null item opens an empty
     * form.
     */
    public static Intent createIntent(Context context, ReceiveAccount item) {

        Intent intent = new Intent(context, CreateAliAccountActivity.class);
        intent.putExtra("activity_data", item);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ali_account;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        receiveAccount = (ReceiveAccount) getIntent().getSerializableExtra("activity_data");
        if (receiveAccount != null) {
            accountId = receiveAccount.getId();
            etName.setText(receiveAccount.getName());
            etAccount.setText(receiveAccount.getAccount());
        }
    }

    @Override
    public void initData() {
        setCentreTitle("添加支付宝");
    }

    @OnClick({R.id.btnSubmit})
    public void onViewClicked() {

        // Trimming means input of only spaces counts as empty, and the saved values carry no edge
        // spaces.
        String aliAccount = etAccount.getText().toString().trim();
        String trueName = etName.getText().toString().trim();

        if (TextUtils.isEmpty(aliAccount)) {
            showToast("请输入支付宝账号");
            return;
        }

        if (TextUtils.isEmpty(trueName)) {
            showToast("请输入真实姓名");
            return;
        }

        saveAccount(aliAccount, trueName);
    }

    public final void saveAccount(String aliAccount, String trueName) {

        ShopApi.saveBankAccount("支付宝", accountId, aliAccount, trueName, new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {
                showToast("保存成功");
                // RESULT_OK is set only here, so the caller sees it only after a successful save.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showToast(e.errorMessage);
            }
        });

    }
}
