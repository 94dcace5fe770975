package com.dc.drink.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;

import d.b.c_2;

public class YearChangePop2_ViewBinding implements Unbinder {
  public YearChangePop2_ViewBinding(YearChangePop2 target, View source) {
    target.wheelviewSingle = c_2.c(source, R.id.wheelview_single, "field 'wheelviewSingle'", FrameLayout.class);
    target.tvYearStart = c_2.c(source, R.id.tvYearStart, "field 'tvYearStart'", TextView.class);
    target.timeStart = c_2.c(source, R.id.timeStart, "field 'timeStart'", RelativeLayout.class);
  }
}
