package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import d.b.c_2;

/**
 * Copies each view out of the inflated layout into the activity's fields by id, so the ids named
 * here must exist in that layout with the listed types. No unbind method is shown, so the fields
 * stay set after the screen closes.
 */
public class JDresultActivity_ViewBinding implements Unbinder {
  public JDresultActivity_ViewBinding(JDresultActivity target, View source) {
    target.ivPic = c_2.c(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvName = c_2.c(source, R.id.tvName, "field 'tvName'", MediumBoldTextView.class);
    target.tvStatus = c_2.c(source, R.id.tvStatus, "field 'tvStatus'", MediumBoldTextView.class);
    target.tvXL = c_2.c(source, R.id.tvXL, "field 'tvXL'", MediumBoldTextView.class);
    target.tvYear = c_2.c(source, R.id.tvYear, "field 'tvYear'", MediumBoldTextView.class);
    target.tvDS = c_2.c(source, R.id.tvDS, "field 'tvDS'", MediumBoldTextView.class);
    target.tvML = c_2.c(source, R.id.tvML, "field 'tvML'", MediumBoldTextView.class);
    target.tvResult = c_2.c(source, R.id.tvResult, "field 'tvResult'", MediumBoldTextView.class);
    target.tvPX = c_2.c(source, R.id.tvPX, "field 'tvPX'", MediumBoldTextView.class);
    target.tvInfo = c_2.c(source, R.id.tvInfo, "field 'tvInfo'", MediumBoldTextView.class);
    // layoutSuccess is the only container bound here. Every other field is a leaf text or image
    // view.
    target.layoutSuccess = c_2.c(source, R.id.layoutSuccess, "field 'layoutSuccess'", LinearLayout.class);
    target.tvBottom = c_2.c(source, R.id.tvBottom, "field 'tvBottom'", TextView.class);
  }
}
