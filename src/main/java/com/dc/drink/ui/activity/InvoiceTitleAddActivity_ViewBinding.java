package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

/**
 * Binds InvoiceTitleAddActivity fields to views in activity_invoice_title_add. Each id must exist
 * there with a matching type.
 */
public class InvoiceTitleAddActivity_ViewBinding implements Unbinder {
  public InvoiceTitleAddActivity_ViewBinding(InvoiceTitleAddActivity target, View source) {
    target.rbPerson = Utils.c(source, R.id.rbPerson, "field 'rbPerson'", RadioButton.class);
    target.rbCompany = Utils.c(source, R.id.rbCompany, "field 'rbCompany'", RadioButton.class);
    target.rgCheck = Utils.c(source, R.id.rgCheck, "field 'rgCheck'", RadioGroup.class);
    target.etTitle = Utils.c(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.etTaxpayerID = Utils.c(source, R.id.etTaxpayerID, "field 'etTaxpayerID'", EditText.class);
    target.layoutTaxpayerID = Utils.c(source, R.id.layoutTaxpayerID, "field 'layoutTaxpayerID'", LinearLayout.class);
    target.etBank = Utils.c(source, R.id.etBank, "field 'etBank'", EditText.class);
    target.etBankId = Utils.c(source, R.id.etBankId, "field 'etBankId'", EditText.class);
    target.etAddress = Utils.c(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.c(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.layoutCompany = Utils.c(source, R.id.layoutCompany, "field 'layoutCompany'", LinearLayout.class);
    // tvDefault is bound as a plain TextView, and its selected state shows whether the title is
    // the default.
    target.tvDefault = Utils.c(source, R.id.tvDefault, "field 'tvDefault'", TextView.class);
    target.btnSubmit = Utils.c(source, R.id.btnSubmit, "field 'btnSubmit'", MediumBoldTextView.class);
  }
}
