package com.dc.drink.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.dc.drink.R;

import d.b.c_2;

/**
 * Fills wheelviewSingle from pop_year_change, which must contain wheelview_single.
 */
public class YearChangePop_ViewBinding implements Unbinder {
  public YearChangePop_ViewBinding(YearChangePop target, View source) {
    target.wheelviewSingle = c_2.c(source, R.id.wheelview_single, "field 'wheelviewSingle'", FrameLayout.class);
  }
}
