package com.dc.drink.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import d.b.c_2;

/**
 * Binds the list and its refresh container that JLRankActivity sets up in initView. Both must
 * exist in the layout before initView runs.
 */
public class JLRankActivity_ViewBinding implements Unbinder {
  public JLRankActivity_ViewBinding(JLRankActivity target, View source) {
    target.recyclerView = c_2.c(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = c_2.c(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }
}
