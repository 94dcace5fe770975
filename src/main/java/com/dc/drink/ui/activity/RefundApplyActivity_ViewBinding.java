/*
 * Looks up the twelve views of RefundApplyActivity by id in the inflated layout and stores each in
 * the matching package-visible field of the activity. The list and photo strip, the price, count
 * and amount labels, the reason label and its trigger, the cause editor with its counter, the
 * refresh layout and the submit button all come from here. Each lookup fails at once if its id is
 * missing or the view is not the declared type. The error message names the field that could not
 * be bound. unbind leaves every field as it was.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefundApplyActivity_ViewBinding implements Unbinder {
  public RefundApplyActivity_ViewBinding(RefundApplyActivity target, View source) {
    // The activity's handlers dereference these fields without null checks, so every one must be
    // bound here before initView runs.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.mediumBoldTextView3 = Utils.findRequiredViewAsType(source, R.id.mediumBoldTextView3, "field 'mediumBoldTextView3'", MediumBoldTextView.class);
    target.tvCauseText = Utils.findRequiredViewAsType(source, R.id.tvCauseText, "field 'tvCauseText'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tvRefundAmount, "field 'tvRefundAmount'", TextView.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tvCause, "field 'tvCause'", TextView.class);
    target.etCause = Utils.findRequiredViewAsType(source, R.id.etCause, "field 'etCause'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerViewPic, "field 'recyclerViewPic'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // btnSubmit is declared as MediumBoldTextView, so the layout must use that view type under
    // this id.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", MediumBoldTextView.class);
  }

  @Override
  public void unbind() {
    // bound views are not cleared
  }
}
