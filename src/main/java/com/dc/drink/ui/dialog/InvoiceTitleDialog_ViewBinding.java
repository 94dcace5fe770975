/*
 * ButterKnife pairs this binding with InvoiceTitleDialog. The constructor pulls the title text,
 * close icon, add button and recycler view out of the inflated layout into the dialog's fields.
 * unbind sets them to null again, so the dialog no longer holds the views.
 */
package com.dc.drink.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class InvoiceTitleDialog_ViewBinding implements Unbinder {
  private InvoiceTitleDialog target;

  /**
   * Each lookup throws if the id is absent from source or has another view class, with the field
   * name in the message, so all four views must exist in dialog_invoice_title.
   */
  public InvoiceTitleDialog_ViewBinding(InvoiceTitleDialog target, View source) {
    this.target = target;

    target.mediumBoldTextView5 = Utils.findRequiredViewAsType(source, R.id.mediumBoldTextView5, "field 'mediumBoldTextView5'", MediumBoldTextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", MediumBoldTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvoiceTitleDialog target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediumBoldTextView5 = null;
    target.ivClose = null;
    target.btnAdd = null;
    target.recyclerView = null;
  }
}
