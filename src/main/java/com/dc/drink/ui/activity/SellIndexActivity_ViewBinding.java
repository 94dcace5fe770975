/*
 * Connects SellIndexActivity's six view fields to the views found by id in the given source view,
 * and unbind later sets them all back to null.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import butterknife.internal.Utils;

public class SellIndexActivity_ViewBinding implements Unbinder {
  private SellIndexActivity target;

  public SellIndexActivity_ViewBinding(SellIndexActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout must contain all six views with these classes.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
    target.ivHowSell = Utils.findRequiredViewAsType(source, R.id.ivHowSell, "field 'ivHowSell'", ImageView.class);
    target.layoutMfgj = Utils.findRequiredViewAsType(source, R.id.layoutMfgj, "field 'layoutMfgj'", LinearLayout.class);
    target.layoutYjzm = Utils.findRequiredViewAsType(source, R.id.layoutYjzm, "field 'layoutYjzm'", LinearLayout.class);
    target.btnSell = Utils.findRequiredViewAsType(source, R.id.btnSell, "field 'btnSell'", MediumBoldTextView.class);
  }

  @Override
  public void unbind() {
    SellIndexActivity target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.layoutTop = null;
    target.ivHowSell = null;
    target.layoutMfgj = null;
    target.layoutYjzm = null;
    target.btnSell = null;
  }
}
