/*
 * Creates or edits one saved invoice title. A null "activity_data" extra means a new title;
 * otherwise the passed InvoiceBean fills the form, supplies invoiceId and the default flag, and
 * enables a delete action in the title bar. The radio group sets invoiceType, and updateViews
 * toggles the company block and the default marker. Saving runs validateForm and then
 * submitInvoice, and both saving and deleting post a refresh event for the invoice list and close
 * the screen.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.dialog.AppDialog;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.InvoiceBean;
import com.dc.drink.utils.EventBusUtil;
import com.dc.drink.view.MediumBoldTextView;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

/**
 * 添加发票抬头
 */
public class InvoiceTitleAddActivity extends BaseTitleActivity {
    @BindView(R.id.rbPerson)
    public RadioButton rbPerson;
    @BindView(R.id.rbCompany)
    public RadioButton rbCompany;
    @BindView(R.id.rgCheck)
    public RadioGroup rgCheck;
    //抬头
    @BindView(R.id.etTitle)
    public EditText etTitle;
    //税号
    @BindView(R.id.etTaxpayerID)
    public EditText etTaxpayerID;
    //开户行
    @BindView(R.id.etBank)
    public EditText etBank;
    //银行账号
    @BindView(R.id.etBankId)
    public EditText etBankId;
    //注册地址
    @BindView(R.id.etAddress)
    public EditText etAddress;
    //联系电话
    @BindView(R.id.etPhone)
    public EditText etPhone;
    @BindView(R.id.layoutTaxpayerID)
    //纳税人所在布局
    public LinearLayout layoutTaxpayerID;
    //开户行所在布局
    @BindView(R.id.layoutCompany)
    public LinearLayout layoutCompany;
    //默认
    @BindView(R.id.tvDefault)
    public TextView tvDefault;
    //提交
    @BindView(R.id.btnSubmit)
    public MediumBoldTextView btnSubmit;

    /**
     * Filled by validateForm from the trimmed inputs and sent by submitInvoice.
     */
    public String title;
    public String taxNumber;
    public String bankName;
    public String bankAccount;
    public String address;
    public String phone;
    /**
     * 1 means company and 0 means person; a new title starts as a company.
     */
    public int invoiceType = 1;
    /**
     * Sent with the title. It is toggled by tvDefault and, when editing, loaded from is_default.
     */
    public boolean isDefault = false;
    /**
     * Null for a new title and the bean's id when editing; it is passed to both save and delete.
     */
    public String invoiceId;
    public InvoiceBean invoice;

    /**
     * invoice may be null to open an empty form; it is read back with getSerializableExtra under
     * the same "activity_data" key.
     */
    public static Intent newIntent(Context context, InvoiceBean invoice) {
        Intent intent = new Intent(context, InvoiceTitleAddActivity.class);
        intent.putExtra("activity_data", invoice);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_title_add;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setCentreTitle("发票抬头");

        invoice = (InvoiceBean) getIntent().getSerializableExtra("activity_data");

        // Radio changes, including the check calls below, rewrite invoiceType and refresh the
        // views.
        rgCheck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbPerson) {
                    invoiceType = 0;
                } else {
                    invoiceType = 1;
                }
                updateViews();
            }
        });
        btnSubmit.setOnClickListener(this);
        tvDefault.setOnClickListener(this);
        //填充数据
        if (invoice != null) {
            // Only an existing title gets the delete action, which onRightClick handles.
            setRightText("删除");
            if (!TextUtils.isEmpty(invoice.getName())) {
                etTitle.setText(invoice.getName());
            }
            if (!TextUtils.isEmpty(invoice.getTax_num())) {
                etTaxpayerID.setText(invoice.getTax_num());
            }

            if (!TextUtils.isEmpty(invoice.getBank_name())) {
                etBank.setText(invoice.getBank_name());
            }
            if (!TextUtils.isEmpty(invoice.getBank_account())) {
                etBankId.setText(invoice.getBank_account());
            }
            if (!TextUtils.isEmpty(invoice.getAddress())) {
                etAddress.setText(invoice.getAddress());
            }
            if (!TextUtils.isEmpty(invoice.getTel())) {
                etPhone.setText(invoice.getTel());
            }

            if (invoice.getType() == 0) {
                rgCheck.check(R.id.rbPerson);
            } else {
                rgCheck.check(R.id.rbCompany);
            }
            // Only an is_default of exactly 1 counts as default; any other value leaves the flag
            // off.
            isDefault = invoice.getIs_default() == 1;
            tvDefault.setSelected(isDefault);
            // Assigned after the radio check, so invoiceType keeps the bean's raw type rather than
            // the listener's 0 or 1.
            invoiceType = invoice.getType();
            invoiceId = invoice.getId();
        }
    }

    /**
     * Only the company block is toggled here, so the tax row stays visible for a person.
     * tvDefault's selected state is re-synced from isDefault on every call.
     */
    public final void updateViews() {
        if (invoiceType == 1) {
            layoutCompany.setVisibility(View.VISIBLE);
        } else {
            layoutCompany.setVisibility(View.GONE);
        }
        tvDefault.setSelected(isDefault);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // The guard means a new, unsaved title has nothing to delete.
        if (invoice != null) {
            // The dialog has an empty title, and deleteInvoice runs only if the user confirms.
            AppDialog dialog = new AppDialog(mContext, "", "删除该抬头?", new AppDialog.SureListener() {
                @Override
                public void onSuer() {
                    deleteInvoice();
                }
            });
            dialog.showDoubleButtons();
        }
    }

    //删除发票抬头
    public final void deleteInvoice() {
        // On success the invoice list is told to refresh through an event before this screen
        // closes; on failure the server message is shown.
        ShopApi.deleteInvoiceTitle(invoiceId, new LoadingCallback() {
            @Override
            public void onSuccessful(String responseBody) {
                EventBusUtil.sendEvent(new EventMsg<>(EventMsg.CODE_REFRESH_INVOICE_LIST));
                finish();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showToast(e.message);
            }
        });
    }

    @Override
    public void handleClick(View view) {
        super.handleClick(view);
        switch (view.getId()) {
            case R.id.tvDefault:
                // Flips the flag locally only; nothing is sent until submit.
                isDefault = !isDefault;
                updateViews();
                break;
            case R.id.btnSubmit:
                if (validateForm()) {
                    submitInvoice();
                }
                break;

        }
    }

    //检测表单参数
    public final boolean validateForm() {
        title = etTitle.getText().toString().trim();
        taxNumber = etTaxpayerID.getText().toString().trim();
        bankName = etBank.getText().toString().trim();
        bankAccount = etBankId.getText().toString().trim();
        address = etAddress.getText().toString().trim();
        phone = etPhone.getText().toString().trim();
        // The title is required for both types and the tax number only for a company. The other
        // fields are not cleared for a person, so whatever is typed in them is sent as is.
        if (TextUtils.isEmpty(title)) {
            showToast("请输入抬头");
            return false;
        }
        if (invoiceType == 1 && TextUtils.isEmpty(taxNumber)) {
            showToast("请输入税号");
            return false;
        }

        return true;
    }

    //提交发票抬头
    public final void submitInvoice() {
        // invoiceId is null for a new title and the loaded id when editing. Success posts the same
        // refresh event as delete and closes the screen.
        ShopApi.saveTaxInfo(invoiceType, invoiceId, title, taxNumber, bankName, bankAccount, address, phone, isDefault, new LoadingCallback() {
            @Override
            public void onSuccessful(String responseBody) {
                EventBusUtil.sendEvent(new EventMsg<>(EventMsg.CODE_REFRESH_INVOICE_LIST));
                finish();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showToast(e.message);
            }
        });
    }
}
