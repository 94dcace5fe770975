package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import d.b.c_2;

/**
 * Binds each field by view id; the string names the field in the error raised if a view is missing
 * or of the wrong type.
 */
public class SellIndexActivity_ViewBinding implements Unbinder {
  public SellIndexActivity_ViewBinding(SellIndexActivity target, View source) {
    // No click listeners are attached here; the activity sets them itself in initView.
    target.ivClose = c_2.c(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.layoutTop = c_2.c(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
    target.ivHowSell = c_2.c(source, R.id.ivHowSell, "field 'ivHowSell'", ImageView.class);
    target.layoutMfgj = c_2.c(source, R.id.layoutMfgj, "field 'layoutMfgj'", LinearLayout.class);
    target.layoutYjzm = c_2.c(source, R.id.layoutYjzm, "field 'layoutYjzm'", LinearLayout.class);
    target.btnSell = c_2.c(source, R.id.btnSell, "field 'btnSell'", MediumBoldTextView.class);
  }
}
