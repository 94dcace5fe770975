/*
 * Butter Knife binding for InvoiceTitleAddActivity: the constructor fills the activity's public
 * view fields by id from source, and unbind sets them back to null. Each id must exist in the
 * layout with the declared type.
 */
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

public class InvoiceTitleAddActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which marks the binding as cleared.
   */
  private InvoiceTitleAddActivity target;

  /**
   * Each required lookup throws, naming the field, if the view is missing or has another type, so
   * layout edits that break a binding surface here.
   */
  public InvoiceTitleAddActivity_ViewBinding(InvoiceTitleAddActivity target, View source) {
    this.target = target;

    target.rbPerson = Utils.findRequiredViewAsType(source, R.id.rbPerson, "field 'rbPerson'", RadioButton.class);
    target.rbCompany = Utils.findRequiredViewAsType(source, R.id.rbCompany, "field 'rbCompany'", RadioButton.class);
    target.rgCheck = Utils.findRequiredViewAsType(source, R.id.rgCheck, "field 'rgCheck'", RadioGroup.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.etTaxpayerID = Utils.findRequiredViewAsType(source, R.id.etTaxpayerID, "field 'etTaxpayerID'", EditText.class);
    target.layoutTaxpayerID = Utils.findRequiredViewAsType(source, R.id.layoutTaxpayerID, "field 'layoutTaxpayerID'", LinearLayout.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.etBank, "field 'etBank'", EditText.class);
    target.etBankId = Utils.findRequiredViewAsType(source, R.id.etBankId, "field 'etBankId'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.layoutCompany = Utils.findRequiredViewAsType(source, R.id.layoutCompany, "field 'layoutCompany'", LinearLayout.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tvDefault, "field 'tvDefault'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", MediumBoldTextView.class);
  }

  @Override
  public void unbind() {
    InvoiceTitleAddActivity target = this.target;
    // A second unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines all of the activity's bound view fields are null.
    target.rbPerson = null;
    target.rbCompany = null;
    target.rgCheck = null;
    target.etTitle = null;
    target.etTaxpayerID = null;
    target.layoutTaxpayerID = null;
    target.etBank = null;
    target.etBankId = null;
    target.etAddress = null;
    target.etPhone = null;
    target.layoutCompany = null;
    target.tvDefault = null;
    target.btnSubmit = null;
  }
}
