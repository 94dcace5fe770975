package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

/**
 * Binds each field of InvoiceApplyActivity to the view with the same id in the layout. Every id
 * listed here must exist in activity_apply_invoice with a matching widget type, or binding fails
 * when the screen opens.
 */
public class InvoiceApplyActivity_ViewBinding implements Unbinder {
  public InvoiceApplyActivity_ViewBinding(InvoiceApplyActivity target, View source) {
    target.ivPic = Utils.c(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvOrderNumber = Utils.c(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvAmount = Utils.c(source, R.id.tvAmount, "field 'tvAmount'", MediumBoldTextView.class);
    target.rbPerson = Utils.c(source, R.id.rbPerson, "field 'rbPerson'", RadioButton.class);
    target.ivChose = Utils.c(source, R.id.ivChose, "field 'ivChose'", ImageView.class);
    target.etTitle = Utils.c(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.etTaxpayerID = Utils.c(source, R.id.etTaxpayerID, "field 'etTaxpayerID'", EditText.class);
    target.layoutTaxpayerID = Utils.c(source, R.id.layoutTaxpayerID, "field 'layoutTaxpayerID'", LinearLayout.class);
    target.etBank = Utils.c(source, R.id.etBank, "field 'etBank'", EditText.class);
    target.etBankId = Utils.c(source, R.id.etBankId, "field 'etBankId'", EditText.class);
    target.etAddress = Utils.c(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.c(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.layoutCompany = Utils.c(source, R.id.layoutCompany, "field 'layoutCompany'", LinearLayout.class);
    target.ivSwitch = Utils.c(source, R.id.ivSwitch, "field 'ivSwitch'", ImageView.class);
    target.tvTip = Utils.c(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.rbCompany = Utils.c(source, R.id.rbCompany, "field 'rbCompany'", RadioButton.class);
    target.rgCheck = Utils.c(source, R.id.rgCheck, "field 'rgCheck'", RadioGroup.class);
    target.btnSubmit = Utils.c(source, R.id.btnSubmit, "field 'btnSubmit'", MediumBoldTextView.class);
    // btnSubmit and btnCancel are bound as MediumBoldTextView, so the layout must declare them
    // with that class and not as Button.
    target.btnCancel = Utils.c(source, R.id.btnCancel, "field 'btnCancel'", MediumBoldTextView.class);
  }
}
