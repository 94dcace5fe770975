/*
 * Assigns YearChangePop's wheel container from the inflated layout by id and clears it on unbind.
 * unbind works once and throws IllegalStateException afterwards.
 */
package com.dc.drink.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.dc.drink.R;

import butterknife.internal.Utils;

public class YearChangePop_ViewBinding implements Unbinder {
  private YearChangePop target;

  public YearChangePop_ViewBinding(YearChangePop target, View source) {
    this.target = target;

    target.wheelviewSingle = Utils.findRequiredViewAsType(source, R.id.wheelview_single, "field 'wheelviewSingle'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    YearChangePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call hit the check above.
    this.target = null;

    target.wheelviewSingle = null;
  }
}
