/*
 * Assigns MessageInfoActivity's recyclerView and refreshLayout from views found by id under
 * source; initRecyclerView and initRefreshLayout use both fields without null checks.
 */
package com.dc.drink.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MessageInfoActivity_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  public MessageInfoActivity_ViewBinding(MessageInfoActivity target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }
}
