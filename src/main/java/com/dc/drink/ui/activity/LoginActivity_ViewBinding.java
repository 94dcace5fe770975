package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import d.b.c_2;

/**
 * Binds the phone-login views for LoginActivity by id. The types here must match the field
 * declarations, or the cast fails at bind time.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    target.tv86 = c_2.c(source, R.id.tv86, "field 'tv86'", TextView.class);
    target.etPhone = c_2.c(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.tvGetCode = c_2.c(source, R.id.tvGetCode, "field 'tvGetCode'", MediumBoldTextView.class);
    // The four third-party login rows are bound and given click listeners in LoginActivity. No
    // case for them appears in handleClick.
    target.llQQ = c_2.c(source, R.id.llQQ, "field 'llQQ'", LinearLayout.class);
    target.llWechat = c_2.c(source, R.id.llWechat, "field 'llWechat'", LinearLayout.class);
    target.llWeibo = c_2.c(source, R.id.llWeibo, "field 'llWeibo'", LinearLayout.class);
    target.llAli = c_2.c(source, R.id.llAli, "field 'llAli'", LinearLayout.class);
    target.tvProtocol = c_2.c(source, R.id.tvProtocol, "field 'tvProtocol'", TextView.class);
  }
}
