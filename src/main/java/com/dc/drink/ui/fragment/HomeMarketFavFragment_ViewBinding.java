package com.dc.drink.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.i_2;
import c.b.y0;

import com.dc.drink.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import d.c.g_2;

public class HomeMarketFavFragment_ViewBinding implements Unbinder {
    public HomeMarketFavFragment target;

    @y0
    public HomeMarketFavFragment_ViewBinding(HomeMarketFavFragment target, View source) {
        this.target = target;

        // Both views must be in the layout; a missing id or wrong type fails here rather than
        // later.
        target.recyclerView = g_2.f(source, R.id.recyclerView,
                "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = g_2.f(source, R.id.refreshLayout,
                "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @i_2
    public void a() {
        HomeMarketFavFragment target = this.target;
        // Unbinding twice is an error; target is cleared first so later calls fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
