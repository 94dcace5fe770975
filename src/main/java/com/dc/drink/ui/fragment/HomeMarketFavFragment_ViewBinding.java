/*
 * Binds HomeMarketFavFragment's recyclerView and refreshLayout from a root view, then sets both
 * fields back to null on unbind.
 */
package com.dc.drink.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dc.drink.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class HomeMarketFavFragment_ViewBinding implements Unbinder {
    public HomeMarketFavFragment target;

    @UiThread
    public HomeMarketFavFragment_ViewBinding(HomeMarketFavFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has a different type; the quoted field name
        // appears in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
                "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout,
                "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMarketFavFragment target = this.target;
        // target is cleared after the first unbind, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
