/*
 * ButterKnife.bind in AuthenticationDialog.initViews creates this class. It finds the title, phone
 * prompt, code input, get-code button and the cancel and sure buttons by id, and assigns them to
 * the dialog's public fields. Each lookup is required and type-checked, so a layout missing one of
 * these ids, or holding a different view class, fails when binding.
 */
package com.dc.drink.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class AuthenticationDialog_ViewBinding implements Unbinder {
  public AuthenticationDialog_ViewBinding(AuthenticationDialog target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", MediumBoldTextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'btnSure'", MediumBoldTextView.class);
  }

  @Override
  public void unbind() {
    // No references are held.
  }
}
