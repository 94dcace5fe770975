package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import d.b.c_2;

/**
 * Binds the text, count, input, image, delete and submit views for JiuCuoActivity by id. Each id
 * must resolve to the stated type in the inflated layout.
 */
public class JiuCuoActivity_ViewBinding implements Unbinder {
  public JiuCuoActivity_ViewBinding(JiuCuoActivity target, View source) {
    target.tvText = c_2.c(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.layoutChose = c_2.c(source, R.id.layoutChose, "field 'layoutChose'", RelativeLayout.class);
    target.tvMax = c_2.c(source, R.id.tvMax, "field 'tvMax'", TextView.class);
    target.tvCount = c_2.c(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.etContent = c_2.c(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.ivPic = c_2.c(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.ivDelete = c_2.c(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    // The submit control is bound as MediumBoldTextView, not as a Button.
    target.btnSubmit = c_2.c(source, R.id.btnSubmit, "field 'btnSubmit'", MediumBoldTextView.class);
  }
}
