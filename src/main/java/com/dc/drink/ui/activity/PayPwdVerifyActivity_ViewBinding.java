/*
 * Binds the password input etPwd and the button btn into PayPwdVerifyActivity by id, and unbind
 * sets both back to null.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import butterknife.internal.Utils;

public class PayPwdVerifyActivity_ViewBinding implements Unbinder {
  private PayPwdVerifyActivity target;

  public PayPwdVerifyActivity_ViewBinding(PayPwdVerifyActivity target, View source) {
    this.target = target;

    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", MediumBoldTextView.class);
  }

  @Override
  public void unbind() {
    PayPwdVerifyActivity target = this.target;
    // A second unbind throws because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.btn = null;
  }

}
