/*
 * Looks up three views of ReceiveAccountActivity by id in the inflated layout and stores them in
 * its package-visible fields.
 */
package com.dc.drink.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReceiveAccountActivity_ViewBinding implements Unbinder {
  /**
   * Each lookup fails at once if its id is missing or the view is not the expected type, naming
   * the field in the message.
   */
  public ReceiveAccountActivity_ViewBinding(ReceiveAccountActivity target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", MediumBoldTextView.class);
  }

  @Override
  public void unbind() {
    // bound views are not cleared
  }
}
