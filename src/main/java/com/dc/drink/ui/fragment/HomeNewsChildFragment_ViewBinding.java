/*
 * Binds the two views of a HomeNewsChildFragment: the constructor finds recyclerView and
 * refreshLayout by id under source and assigns them to the fragment's fields, cast to RecyclerView
 * and SmartRefreshLayout.
 */
package com.dc.drink.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class HomeNewsChildFragment_ViewBinding implements Unbinder {
  public HomeNewsChildFragment_ViewBinding(HomeNewsChildFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
  }
}
