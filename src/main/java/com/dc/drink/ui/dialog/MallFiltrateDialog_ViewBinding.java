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

import d.b.Utils;

public class MallFiltrateDialog_ViewBinding implements Unbinder {
  /**
   * Runs from ButterKnife.bind in initViews. Every field is assigned here, so all views are usable
   * after initViews, including before setFilterValues.
   */
  public MallFiltrateDialog_ViewBinding(MallFiltrateDialog target, View source) {
    target.recyclerXL = Utils.c(source, R.id.recyclerXL, "field 'recyclerXL'", RecyclerView.class);
    target.timeStart = Utils.c(source, R.id.timeStart, "field 'timeStart'", RelativeLayout.class);
    target.timeEnd = Utils.c(source, R.id.timeEnd, "field 'timeEnd'", RelativeLayout.class);
    target.recyclerJD = Utils.c(source, R.id.recyclerJD, "field 'recyclerJD'", RecyclerView.class);
    target.recyclerSize = Utils.c(source, R.id.recyclerSize, "field 'recyclerSize'", RecyclerView.class);
    target.btnCancel = Utils.c(source, R.id.btnCancel, "field 'btnCancel'", MediumBoldTextView.class);
    target.btnSure = Utils.c(source, R.id.btnSure, "field 'btnSure'", MediumBoldTextView.class);
    target.tvYearStart = Utils.c(source, R.id.tvYearStart, "field 'tvYearStart'", TextView.class);
    target.tvYearEnd = Utils.c(source, R.id.tvYearEnd, "field 'tvYearEnd'", TextView.class);
    target.recyclerTime = Utils.c(source, R.id.recyclerTime, "field 'recyclerTime'", RecyclerView.class);
    target.recyclerPx = Utils.c(source, R.id.recyclerPx, "field 'recyclerPx'", RecyclerView.class);
    target.layoutAuction = Utils.c(source, R.id.layoutAuction, "field 'layoutAuction'", LinearLayout.class);
    target.tvRec = Utils.c(source, R.id.tvRec, "field 'tvRec'", TextView.class);
    target.rbtYes = Utils.c(source, R.id.rbtYes, "field 'rbtYes'", RadioButton.class);
    target.rbtNo = Utils.c(source, R.id.rbtNo, "field 'rbtNo'", RadioButton.class);
    target.radioGroup = Utils.c(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.ivClose = Utils.c(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvPriceStart = Utils.c(source, R.id.tvPriceStart, "field 'tvPriceStart'", EditText.class);
    target.tvPriceEnd = Utils.c(source, R.id.tvPriceEnd, "field 'tvPriceEnd'", EditText.class);
  }
}
