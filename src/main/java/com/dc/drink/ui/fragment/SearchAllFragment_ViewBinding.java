/*
 * Binds the fragment's view fields by looking up each id in the inflated layout: the recycler
 * view, the refresh layout and, for each of the eight tabs, its text, underline and clickable
 * container. All lookups run in the constructor, so a missing or mismatched view fails at binding
 * time rather than when the field is first used. Click listeners are not set here; the fragment
 * registers them itself in initViews.
 */
package com.dc.drink.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchAllFragment_ViewBinding implements Unbinder {
  /**
   * Each findRequired call throws IllegalStateException naming the quoted field when the id is
   * absent from the view, and the AsType variants also fail when the found view is not of the
   * given class.
   */
  public SearchAllFragment_ViewBinding(SearchAllFragment target, View view) {
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv1 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv1, "field 'tv1'", TextView.class);
    // Underlines are declared as plain View in the fragment, so they need no cast and use
    // findRequiredView.
    target.line1 = butterknife.internal.Utils.findRequiredView(view, R.id.line1, "field 'line1'");
    target.btn1 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.btn1, "field 'btn1'", RelativeLayout.class);
    target.tv2 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv2, "field 'tv2'", TextView.class);
    target.line2 = butterknife.internal.Utils.findRequiredView(view, R.id.line2, "field 'line2'");
    target.btn2 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.btn2, "field 'btn2'", RelativeLayout.class);
    target.tv3 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv3, "field 'tv3'", TextView.class);
    target.line3 = butterknife.internal.Utils.findRequiredView(view, R.id.line3, "field 'line3'");
    target.btn3 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.btn3, "field 'btn3'", RelativeLayout.class);
    target.tv4 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv4, "field 'tv4'", TextView.class);
    target.line4 = butterknife.internal.Utils.findRequiredView(view, R.id.line4, "field 'line4'");
    target.btn4 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.btn4, "field 'btn4'", RelativeLayout.class);
    target.tv5 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv5, "field 'tv5'", TextView.class);
    target.line5 = butterknife.internal.Utils.findRequiredView(view, R.id.line5, "field 'line5'");
    target.btn5 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.btn5, "field 'btn5'", RelativeLayout.class);
    target.tv6 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv6, "field 'tv6'", TextView.class);
    target.line6 = butterknife.internal.Utils.findRequiredView(view, R.id.line6, "field 'line6'");
    target.btn6 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.btn6, "field 'btn6'", RelativeLayout.class);
    target.tv7 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv7, "field 'tv7'", TextView.class);
    target.line7 = butterknife.internal.Utils.findRequiredView(view, R.id.line7, "field 'line7'");
    target.btn7 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.btn7, "field 'btn7'", RelativeLayout.class);
    target.tv8 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv8, "field 'tv8'", TextView.class);
    target.line8 = butterknife.internal.Utils.findRequiredView(view, R.id.line8, "field 'line8'");
    target.btn8 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.btn8, "field 'btn8'", RelativeLayout.class);
  }

  /**
   * Nothing is nulled here, so the fragment keeps references to these views after unbind is
   * called.
   */
  @Override
  public void unbind() {
    // 此处不清除绑定
  }
}
