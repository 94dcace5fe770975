/*
 * Binds each MallFiltrateDialog view field to the view with the matching id under a root view, and
 * clears them all again on unbind(). Lookups go through findRequiredViewAsType, which fails
 * straight away when a view is missing or has another type. Its field list has to stay in step
 * with the dialog's @BindView declarations and the layout ids.
 */
package com.dc.drink.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import butterknife.internal.Utils;

public class MallFiltrateDialog_ViewBinding implements Unbinder {
  private MallFiltrateDialog target;

  /**
   * Every field is assigned in the constructor, so a binding that exists means all nineteen views
   * were found.
   */
  public MallFiltrateDialog_ViewBinding(MallFiltrateDialog target, View source) {
    this.target = target;

    target.recyclerXL = Utils.findRequiredViewAsType(source, R.id.recyclerXL, "field 'recyclerXL'", RecyclerView.class);
    target.timeStart = Utils.findRequiredViewAsType(source, R.id.timeStart, "field 'timeStart'", RelativeLayout.class);
    target.timeEnd = Utils.findRequiredViewAsType(source, R.id.timeEnd, "field 'timeEnd'", RelativeLayout.class);
    target.recyclerJD = Utils.findRequiredViewAsType(source, R.id.recyclerJD, "field 'recyclerJD'", RecyclerView.class);
    target.recyclerSize = Utils.findRequiredViewAsType(source, R.id.recyclerSize, "field 'recyclerSize'", RecyclerView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", MediumBoldTextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'btnSure'", MediumBoldTextView.class);
    target.tvYearStart = Utils.findRequiredViewAsType(source, R.id.tvYearStart, "field 'tvYearStart'", TextView.class);
    target.tvYearEnd = Utils.findRequiredViewAsType(source, R.id.tvYearEnd, "field 'tvYearEnd'", TextView.class);
    target.recyclerTime = Utils.findRequiredViewAsType(source, R.id.recyclerTime, "field 'recyclerTime'", RecyclerView.class);
    target.recyclerPx = Utils.findRequiredViewAsType(source, R.id.recyclerPx, "field 'recyclerPx'", RecyclerView.class);
    target.layoutAuction = Utils.findRequiredViewAsType(source, R.id.layoutAuction, "field 'layoutAuction'", LinearLayout.class);
    target.tvRec = Utils.findRequiredViewAsType(source, R.id.tvRec, "field 'tvRec'", TextView.class);
    target.rbtYes = Utils.findRequiredViewAsType(source, R.id.rbtYes, "field 'rbtYes'", RadioButton.class);
    target.rbtNo = Utils.findRequiredViewAsType(source, R.id.rbtNo, "field 'rbtNo'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvPriceStart = Utils.findRequiredViewAsType(source, R.id.tvPriceStart, "field 'tvPriceStart'", EditText.class);
    target.tvPriceEnd = Utils.findRequiredViewAsType(source, R.id.tvPriceEnd, "field 'tvPriceEnd'", EditText.class);
  }

  /**
   * Nulls every bound field so the dialog no longer holds its views after the layout is gone.
   */
  @Override
  public void unbind() {
    MallFiltrateDialog target = this.target;
    // Clearing target first makes a second unbind() fail here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerXL = null;
    target.timeStart = null;
    target.timeEnd = null;
    target.recyclerJD = null;
    target.recyclerSize = null;
    target.btnCancel = null;
    target.btnSure = null;
    target.tvYearStart = null;
    target.tvYearEnd = null;
    target.recyclerTime = null;
    target.recyclerPx = null;
    target.layoutAuction = null;
    target.tvRec = null;
    target.rbtYes = null;
    target.rbtNo = null;
    target.radioGroup = null;
    target.ivClose = null;
    target.tvPriceStart = null;
    target.tvPriceEnd = null;
  }
}
