/*
 * Assigns each view field of FiltrateNewDialog by looking up its id in the inflated layout and
 * casting the view to the field's declared type.
 */
package com.dc.drink.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class FiltrateNewDialog_ViewBinding implements Unbinder {
  /**
   * findRequiredViewAsType throws when an id is missing from the layout or its view has another
   * type, and the message names the field. A layout change therefore fails here at bind time
   * instead of later on a null field.
   */
  public FiltrateNewDialog_ViewBinding(FiltrateNewDialog target, View source) {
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
    target.layoutAuction = Utils.findRequiredViewAsType(source, R.id.layoutAuction, "field 'layoutAuction'", LinearLayout.class);
    target.tvRec = Utils.findRequiredViewAsType(source, R.id.tvRec, "field 'tvRec'", TextView.class);
    target.rbtYes = Utils.findRequiredViewAsType(source, R.id.rbtYes, "field 'rbtYes'", RadioButton.class);
    target.rbtNo = Utils.findRequiredViewAsType(source, R.id.rbtNo, "field 'rbtNo'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  /**
   * Leaves all fields assigned, so the dialog keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
