/*
 * Assigns the six view fields of WithdrawApplyActivity from the inflated layout. Every lookup is
 * required, so a missing id or a view of another type throws instead of leaving a field null. No
 * listeners are attached, so these views only display data.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class WithdrawApplyActivity_ViewBinding implements Unbinder {
  public WithdrawApplyActivity_ViewBinding(WithdrawApplyActivity target, View source) {
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MediumBoldTextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.payType, "field 'payType'", MediumBoldTextView.class);
    target.layoutAccount = Utils.findRequiredViewAsType(source, R.id.layoutAccount, "field 'layoutAccount'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
  }
}
