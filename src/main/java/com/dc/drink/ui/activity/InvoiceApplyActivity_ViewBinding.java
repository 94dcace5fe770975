/*
 * Butter Knife binding for InvoiceApplyActivity: the constructor looks up each view by id under
 * source and stores it in the matching public field of the activity, and unbind sets those fields
 * back to null. Every lookup is required, so the ids and field types must match the layout.
 */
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

public class InvoiceApplyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null once unbind has run, which is how a second unbind is
   * detected.
   */
  private InvoiceApplyActivity target;

  /**
   * Each findRequiredViewAsType call fails with an exception naming the field if the id is absent
   * under source or the view has another type. A layout change that drops or retypes one of these
   * views therefore breaks here, at bind time.
   */
  public InvoiceApplyActivity_ViewBinding(InvoiceApplyActivity target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", MediumBoldTextView.class);
    target.rbPerson = Utils.findRequiredViewAsType(source, R.id.rbPerson, "field 'rbPerson'", RadioButton.class);
    target.ivChose = Utils.findRequiredViewAsType(source, R.id.ivChose, "field 'ivChose'", ImageView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.etTaxpayerID = Utils.findRequiredViewAsType(source, R.id.etTaxpayerID, "field 'etTaxpayerID'", EditText.class);
    target.layoutTaxpayerID = Utils.findRequiredViewAsType(source, R.id.layoutTaxpayerID, "field 'layoutTaxpayerID'", LinearLayout.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.etBank, "field 'etBank'", EditText.class);
    target.etBankId = Utils.findRequiredViewAsType(source, R.id.etBankId, "field 'etBankId'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.layoutCompany = Utils.findRequiredViewAsType(source, R.id.layoutCompany, "field 'layoutCompany'", LinearLayout.class);
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.ivSwitch, "field 'ivSwitch'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.rbCompany = Utils.findRequiredViewAsType(source, R.id.rbCompany, "field 'rbCompany'", RadioButton.class);
    target.rgCheck = Utils.findRequiredViewAsType(source, R.id.rgCheck, "field 'rgCheck'", RadioGroup.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", MediumBoldTextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", MediumBoldTextView.class);
  }

  @Override
  public void unbind() {
    InvoiceApplyActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views; code touching them
    // afterwards sees null.
    target.ivPic = null;
    target.tvOrderNumber = null;
    target.tvAmount = null;
    target.rbPerson = null;
    target.ivChose = null;
    target.etTitle = null;
    target.etTaxpayerID = null;
    target.layoutTaxpayerID = null;
    target.etBank = null;
    target.etBankId = null;
    target.etAddress = null;
    target.etPhone = null;
    target.layoutCompany = null;
    target.ivSwitch = null;
    target.tvTip = null;
    target.rbCompany = null;
    target.rgCheck = null;
    target.btnSubmit = null;
    target.btnCancel = null;
  }
}
