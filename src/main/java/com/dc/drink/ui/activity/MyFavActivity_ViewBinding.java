/*
 * Connects MyFavActivity's recyclerView and refreshLayout fields to the views with matching ids in
 * the given root, and clears them again on unbind.
 */
package com.dc.drink.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MyFavActivity_ViewBinding implements Unbinder {
    private MyFavActivity target;

    public MyFavActivity_ViewBinding(MyFavActivity target, View source) {
        this.target = target;

        // If a view is missing or has the wrong type, this throws, and the message names the
        // field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyFavActivity target = this.target;
        // A second unbind fails instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
