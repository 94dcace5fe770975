/*
 * Finds WithdrawCodeDialog's close icon, code view and phone label by id and assigns them to its
 * fields; unbind clears them.
 */
package com.dc.drink.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.PhoneCodeView;

import butterknife.internal.Utils;

public class WithdrawCodeDialog_ViewBinding implements Unbinder {
  private WithdrawCodeDialog target;

  public WithdrawCodeDialog_ViewBinding(WithdrawCodeDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.codeView, "field 'codeView'", PhoneCodeView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawCodeDialog target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.codeView = null;
    target.tvPhone = null;
  }
}
