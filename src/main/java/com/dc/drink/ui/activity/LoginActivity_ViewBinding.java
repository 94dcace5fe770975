/*
 * Butter Knife binding for LoginActivity: eight required views are fetched by id with type checks
 * and written into the activity's @BindView fields, then cleared again in unbind. A missing or
 * mistyped view makes the constructor throw. A second unbind throws IllegalStateException because
 * the target reference is nulled on the first call.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Must be given the view tree that already holds all eight ids, since every lookup here is
   * required rather than optional.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.tv86 = Utils.findRequiredViewAsType(source, R.id.tv86, "field 'tv86'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", MediumBoldTextView.class);
    target.llQQ = Utils.findRequiredViewAsType(source, R.id.llQQ, "field 'llQQ'", LinearLayout.class);
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.llWechat, "field 'llWechat'", LinearLayout.class);
    target.llWeibo = Utils.findRequiredViewAsType(source, R.id.llWeibo, "field 'llWeibo'", LinearLayout.class);
    target.llAli = Utils.findRequiredViewAsType(source, R.id.llAli, "field 'llAli'", LinearLayout.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tvProtocol, "field 'tvProtocol'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field nulled before the views are cleared; this is
    // what makes the null check reject repeated calls.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv86 = null;
    target.etPhone = null;
    target.tvGetCode = null;
    target.llQQ = null;
    target.llWechat = null;
    target.llWeibo = null;
    target.llAli = null;
    target.tvProtocol = null;
  }
}
