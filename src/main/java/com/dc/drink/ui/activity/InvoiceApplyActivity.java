/*
 * Lets the user request an invoice for one order. The order id arrives as an intent extra, and
 * loadInvoiceInfo fetches the order's price, number, picture and any saved invoice details, which
 * fillInvoiceData copies into the form. The radio group sets invoiceType (0 person, 1 company),
 * and updateViewVisibility shows or hides the tax and company sections from invoiceType and
 * companyExpanded. A title picked in InvoiceTitleDialog also goes through fillInvoiceData. On
 * submit, validateForm copies the trimmed inputs into the String fields, and only then does
 * submitInvoice send them, so the two must run in that order.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.InvoiceBean;
import com.dc.drink.ui.dialog.InvoiceTitleDialog;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 申请开票
 */
public class InvoiceApplyActivity extends BaseTitleActivity {
    //订单图片
    @BindView(R.id.ivPic)
    public ImageView ivPic;
    //订单编号
    @BindView(R.id.tv_order_number)
    public TextView tvOrderNumber;
    //订单金额
    @BindView(R.id.tvAmount)
    public MediumBoldTextView tvAmount;
    //自然人单选按钮
    @BindView(R.id.rbPerson)
    public RadioButton rbPerson;
    //抬头选择
    @BindView(R.id.ivChose)
    public ImageView ivChose;
    //抬头输入框
    @BindView(R.id.etTitle)
    public EditText etTitle;
    //税号输入框
    @BindView(R.id.etTaxpayerID)
    public EditText etTaxpayerID;
    @BindView(R.id.layoutTaxpayerID)
    //纳税人所在布局
    public LinearLayout layoutTaxpayerID;
    //银行开户行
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
    //单位相关
    @BindView(R.id.layoutCompany)
    public LinearLayout layoutCompany;
    /**
     * Tapping it flips companyExpanded to show or hide the company details; it is hidden entirely
     * while invoiceType is not 1.
     */
    @BindView(R.id.ivSwitch)
    public ImageView ivSwitch;
    //提示
    @BindView(R.id.tvTip)
    public TextView tvTip;
    //单位单选按钮
    @BindView(R.id.rbCompany)
    public RadioButton rbCompany;
    //开票类型选择
    @BindView(R.id.rgCheck)
    public RadioGroup rgCheck;
    //提交按钮
    @BindView(R.id.btnSubmit)
    public MediumBoldTextView btnSubmit;
    //取消按钮
    @BindView(R.id.btnCancel)
    public MediumBoldTextView btnCancel;
    //订单id
    public String orderId;

    /**
     * Snapshot of the form taken by validateForm and sent by submitInvoice; nothing else writes
     * these fields.
     */
    public String title;
    public String taxNumber;
    public String bankName;
    public String bankAccount;
    public String address;
    public String phone;
    /**
     * 1 means company and 0 means person; it starts at 1, so the tax-number rule applies until the
     * radio group or loaded data changes it.
     */
    public int invoiceType = 1;


    /**
     * The order id travels under the "activity_id" key, which initView reads back, so both sides
     * must use the same key.
     */
    public static Intent newIntent(Context context, String orderId) {
        Intent intent = new Intent(context, InvoiceApplyActivity.class);
        intent.putExtra("activity_id", orderId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_invoice;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setCentreTitle("申请开票");
        orderId = getIntent().getStringExtra("activity_id");
        // Each radio change rewrites invoiceType and re-applies visibility; the rgCheck.check
        // calls in fillInvoiceData also reach this listener when they change the selection.
        rgCheck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbPerson) {
                    invoiceType = 0;
                } else {
                    invoiceType = 1;
                }
                updateViewVisibility();
            }
        });
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        ivSwitch.setOnClickListener(this);
        ivChose.setOnClickListener(this);

    }

    /**
     * For a company invoice the tax-number row and the toggle are shown, and the company block
     * follows companyExpanded with an up or down arrow; for any other type all three are hidden.
     * Example: invoiceType 1 with companyExpanded false shows the tax row and a down arrow but
     * hides layoutCompany.
     */
    public final void updateViewVisibility() {
        if (invoiceType == 1) {
            layoutTaxpayerID.setVisibility(View.VISIBLE);
            ivSwitch.setVisibility(View.VISIBLE);
            if (companyExpanded) {
                layoutCompany.setVisibility(View.VISIBLE);
                ivSwitch.setImageResource(R.mipmap.ic_order_arr_up);
            } else {
                layoutCompany.setVisibility(View.GONE);
                ivSwitch.setImageResource(R.mipmap.ic_order_arr_d);
            }

        } else {
            layoutTaxpayerID.setVisibility(View.GONE);
            layoutCompany.setVisibility(View.GONE);
            ivSwitch.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        loadInvoiceInfo();
    }

    @Override
    public void handleClick(View view) {
        super.handleClick(view);
        switch (view.getId()) {
            case R.id.ivSwitch://单位开关
                companyExpanded = !companyExpanded;
                updateViewVisibility();
                break;

            case R.id.ivChose://选择发票抬头
                // A new dialog is built on each tap; the title chosen in it is copied into the
                // form by fillInvoiceData, which may also switch the person/company radio.
                InvoiceTitleDialog dialog = new InvoiceTitleDialog(mContext);
                dialog.setOnInvoiceChoseListener(new InvoiceTitleDialog.InvoiceChoseListener() {
                    @Override
                    public void onInvoiceChose(InvoiceBean invoice) {
                        fillInvoiceData(invoice);
                    }
                });
                dialog.setupRecyclerView();
                break;

            case R.id.btnSubmit:
                // Submission happens only if validation passes, because validateForm is what fills
                // the fields that submitInvoice sends.
                if (validateForm()) {
                    submitInvoice();
                }
                break;

            case R.id.btnCancel://取消
                finish();
                break;

        }
    }

    /**
     * Starts false, so the company details stay collapsed until the user taps ivSwitch.
     */
    public boolean companyExpanded = false;

    //提交信息
    public final void submitInvoice() {
        // For a person, the tax, bank, address and phone values sent here are empty strings
        // because validateForm cleared them. On success the screen closes; on failure the server
        // message is shown and the form stays open.
        ShopApi.submitInvoiceRequest(invoiceType, orderId, title, taxNumber, bankName, bankAccount, address, phone, new LoadingCallback() {
            @Override
            public void onSuccessful(String responseBody) {
                showToast("申请成功");
                finish();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showToast(e.message);
            }
        });
    }

    //填充数据
    public final void fillInvoiceData(InvoiceBean invoiceBean) {
        // Null input is ignored. Each text field is overwritten only when the bean value is
        // non-empty, so an empty value keeps whatever the user typed.
        if (invoiceBean != null) {
            if (!TextUtils.isEmpty(invoiceBean.getName())) {
                etTitle.setText(invoiceBean.getName());
            }
            if (!TextUtils.isEmpty(invoiceBean.getTax_num())) {
                etTaxpayerID.setText(invoiceBean.getTax_num());
            }

            if (!TextUtils.isEmpty(invoiceBean.getBank_name())) {
                etBank.setText(invoiceBean.getBank_name());
            }
            if (!TextUtils.isEmpty(invoiceBean.getBank_account())) {
                etBankId.setText(invoiceBean.getBank_account());
            }
            if (!TextUtils.isEmpty(invoiceBean.getAddress())) {
                etAddress.setText(invoiceBean.getAddress());
            }
            if (!TextUtils.isEmpty(invoiceBean.getTel())) {
                etPhone.setText(invoiceBean.getTel());
            }

            // Type 0 checks the person button and any other value checks the company button; the
            // check fires the radio listener when the selection changes.
            if (invoiceBean.getType() == 0) {
                rgCheck.check(R.id.rbPerson);
            } else {
                rgCheck.check(R.id.rbCompany);
            }
            // Assigned after the check, so invoiceType ends as the bean's raw type even though the
            // listener already set 0 or 1.
            invoiceType = invoiceBean.getType();
        }
    }

    //检测表单参数
    public final boolean validateForm() {
        // All six inputs are captured and trimmed first, so input made only of spaces counts as
        // empty.
        title = etTitle.getText().toString().trim();
        taxNumber = etTaxpayerID.getText().toString().trim();
        bankName = etBank.getText().toString().trim();
        bankAccount = etBankId.getText().toString().trim();
        address = etAddress.getText().toString().trim();
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast("请输入抬头");
            return false;
        }
        // The tax number is required only for a company; a person passes with it blank.
        if (invoiceType == 1 && TextUtils.isEmpty(taxNumber)) {
            showToast("请输入税号");
            return false;
        }
        // For a person, every field except the title is blanked, so company details typed before
        // switching are not sent. Example: the user types a bank name, then picks person; bankName
        // goes out as "".
        if (invoiceType == 0) {
            taxNumber = "";
            bankName = "";
            bankAccount = "";
            address = "";
            phone = "";
        }
        return true;
    }

    //获取详情
    public final void loadInvoiceInfo() {
        // Runs once, from initData. A failed request is only printed, so the form stays as laid
        // out.
        ShopApi.getInvoiceDetails(orderId, new LoadingCallback() {
            @Override
            public void onSuccessful(String responseBody) {
                try {
                    JSONObject jsonObj = new JSONObject(responseBody);
                    int status = jsonObj.optInt("status");
                    // Nothing is shown unless AppUtils.requestSucceed accepts the status field.
                    if (AppUtils.requestSucceed(mContext, status)) {
                        String price = jsonObj.optString("price");
                        // optString returns an empty string for a missing price, so the label then
                        // reads just "¥".
                        tvAmount.setText("¥" + price);
                        JSONArray pic = jsonObj.optJSONArray("pics");

                        JSONArray orderIds = jsonObj.optJSONArray("order_id");
                        // Only the first order number and the first picture are used; a missing or
                        // empty array leaves that view unchanged.
                        if (orderIds != null && orderIds.length() > 0) {
                            tvOrderNumber.setText("订单编号：" + orderIds.getString(0));
                        }

                        if (pic != null && pic.length() > 0) {
                            GlideUtils.loadImageView(pic.getString(0), ivPic, R.drawable.shape_gray_f5_4dp);
                        }
                        // If the "invoice" member parses into a bean, it pre-fills the form the
                        // same way a title picked in the dialog does.
                        InvoiceBean invoiceBean = GsonUtils.jsonToBean(jsonObj.optString("invoice"), InvoiceBean.class);
                        if (invoiceBean != null) {
                            fillInvoiceData(invoiceBean);
                        }
                    }
                } catch (Exception e) {
                    // A malformed body or a failing getString stops parsing here; views already
                    // filled keep their values.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
            }
        });
    }
}
