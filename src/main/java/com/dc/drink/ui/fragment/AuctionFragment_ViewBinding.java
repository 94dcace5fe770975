package com.dc.drink.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import d.b.c_2;

public class AuctionFragment_ViewBinding implements Unbinder {
  public AuctionFragment_ViewBinding(AuctionFragment target, View source) {
    target.recyclerView = c_2.c(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = c_2.c(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewTop = c_2.b(source, R.id.viewTop, "field 'viewTop'");
    target.layoutTop = c_2.c(source, R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
    target.ivRight = c_2.c(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.ivBack = c_2.c(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }
}
