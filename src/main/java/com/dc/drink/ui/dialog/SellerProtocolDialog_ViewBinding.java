/*
 * Finds SellerProtocolDialog's WebView and two buttons by id and assigns them to its fields;
 * unbind sets them back to null.
 */
package com.dc.drink.ui.dialog;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import butterknife.internal.Utils;

public class SellerProtocolDialog_ViewBinding implements Unbinder {
  private SellerProtocolDialog target;

  public SellerProtocolDialog_ViewBinding(SellerProtocolDialog target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", WebView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", MediumBoldTextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'btnSure'", MediumBoldTextView.class);
  }

  @Override
  public void unbind() {
    SellerProtocolDialog target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnCancel = null;
    target.btnSure = null;
  }
}
