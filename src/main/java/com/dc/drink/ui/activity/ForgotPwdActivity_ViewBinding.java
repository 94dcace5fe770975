/*
 * Binds the three annotated views of ForgotPwdActivity by id and clears them on unbind; no click
 * listeners are attached here because the activity sets its own.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class ForgotPwdActivity_ViewBinding implements Unbinder {
  private ForgotPwdActivity target;

  public ForgotPwdActivity_ViewBinding(ForgotPwdActivity target, View source) {
    this.target = target;

    target.tv86 = Utils.findRequiredViewAsType(source, R.id.tv86, "field 'tv86'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", MediumBoldTextView.class);
  }

  @Override
  public void unbind() {
    ForgotPwdActivity target = this.target;
    // A second unbind call throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv86 = null;
    target.etPhone = null;
    target.tvGetCode = null;
  }
}
