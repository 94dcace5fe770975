package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import d.b.c_2;

/**
 * Binds every view field that MallListActivity marks with BindView; one lookup per field, in the
 * same order the fields are declared.
 */
public class MallListActivity_ViewBinding implements Unbinder {
  public MallListActivity_ViewBinding(final MallListActivity target, View source) {
    // Views taken as a typed view (lists, text and buttons) are looked up with their class, so a
    // layout change to another view type fails here at bind time rather than later in the
    // activity.
    target.recyclerView = c_2.c(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = c_2.c(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv1 = c_2.c(source, R.id.tv1, "field 'tv1'", TextView.class);
    // Underlines are kept as plain View, so their lookup needs no class argument.
    target.line1 = c_2.b(source, R.id.line1, "field 'line1'");
    target.btn1 = c_2.c(source, R.id.btn1, "field 'btn1'", RelativeLayout.class);
    target.tv2 = c_2.c(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.line2 = c_2.b(source, R.id.line2, "field 'line2'");
    target.btn2 = c_2.c(source, R.id.btn2, "field 'btn2'", RelativeLayout.class);
    target.tv3 = c_2.c(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.line3 = c_2.b(source, R.id.line3, "field 'line3'");
    target.btn3 = c_2.c(source, R.id.btn3, "field 'btn3'", RelativeLayout.class);
    target.tv4 = c_2.c(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.line4 = c_2.b(source, R.id.line4, "field 'line4'");
    target.btn4 = c_2.c(source, R.id.btn4, "field 'btn4'", RelativeLayout.class);
    target.tv5 = c_2.c(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.line5 = c_2.b(source, R.id.line5, "field 'line5'");
    target.btn5 = c_2.c(source, R.id.btn5, "field 'btn5'", RelativeLayout.class);
    target.tv6 = c_2.c(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.line6 = c_2.b(source, R.id.line6, "field 'line6'");
    target.btn6 = c_2.c(source, R.id.btn6, "field 'btn6'", RelativeLayout.class);
    target.tv7 = c_2.c(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.line7 = c_2.b(source, R.id.line7, "field 'line7'");
    target.btn7 = c_2.c(source, R.id.btn7, "field 'btn7'", RelativeLayout.class);
    target.tv8 = c_2.c(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.line8 = c_2.b(source, R.id.line8, "field 'line8'");
    target.btn8 = c_2.c(source, R.id.btn8, "field 'btn8'", RelativeLayout.class);
  }
}
