package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

/**
 * Binds the phone field, the prefix label and the get-code button by id; no click handlers are
 * bound here.
 */
public class ForgotPwdActivity_ViewBinding implements Unbinder {
  public ForgotPwdActivity_ViewBinding(ForgotPwdActivity target, View source) {
    target.tv86 = Utils.c(source, R.id.tv86, "field 'tv86'", TextView.class);
    target.etPhone = Utils.c(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.tvGetCode = Utils.c(source, R.id.tvGetCode, "field 'tvGetCode'", MediumBoldTextView.class);
  }
}
