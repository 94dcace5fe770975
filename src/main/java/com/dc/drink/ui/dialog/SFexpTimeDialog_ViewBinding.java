/*
 * Finds each view of SFexpTimeDialog by its id in the inflated layout and assigns it to the
 * dialog's public fields; unbind clears those fields again.
 */
package com.dc.drink.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import butterknife.internal.Utils;

public class SFexpTimeDialog_ViewBinding implements Unbinder {
  private SFexpTimeDialog target;

  public SFexpTimeDialog_ViewBinding(SFexpTimeDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type; the quoted field name is used
    // in that error.
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", MediumBoldTextView.class);
    target.mediumBoldTextView5 = Utils.findRequiredViewAsType(source, R.id.mediumBoldTextView5, "field 'mediumBoldTextView5'", MediumBoldTextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tvFinish, "field 'tvFinish'", MediumBoldTextView.class);
    target.recyclerViewDay = Utils.findRequiredViewAsType(source, R.id.recyclerViewDay, "field 'recyclerViewDay'", RecyclerView.class);
    target.recyclerViewTime = Utils.findRequiredViewAsType(source, R.id.recyclerViewTime, "field 'recyclerViewTime'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SFexpTimeDialog target = this.target;
    // Unbinding works once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.mediumBoldTextView5 = null;
    target.tvFinish = null;
    target.recyclerViewDay = null;
    target.recyclerViewTime = null;
  }
}
