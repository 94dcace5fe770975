package com.dc.drink.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import d.b.c_2;

public class HomeMallChildFragment_ViewBinding implements Unbinder {
    public HomeMallChildFragment_ViewBinding(HomeMallChildFragment target, View source) {
        target.recyclerView = c_2.c(source, R.id.recyclerView, "field 'recyclerView'",
            RecyclerView.class);
        target.refreshLayout = c_2.c(source, R.id.refreshLayout, "field 'refreshLayout'",
            SmartRefreshLayout.class);
    }
}
