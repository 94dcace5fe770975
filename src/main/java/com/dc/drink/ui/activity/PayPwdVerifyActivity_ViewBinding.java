package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import d.b.c_2;

/**
 * Fills the password field and the button of PayPwdVerifyActivity by their layout ids.
 */
public class PayPwdVerifyActivity_ViewBinding implements Unbinder {

  public PayPwdVerifyActivity_ViewBinding(PayPwdVerifyActivity target, View source) {
    target.etPwd = c_2.c(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    // btn is bound as MediumBoldTextView, so the layout view with this id must be that type.
    target.btn = c_2.c(source, R.id.btn, "field 'btn'", MediumBoldTextView.class);
  }

}
