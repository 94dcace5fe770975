/*
 * ButterKnife binding that fills HomeMallHotChildFragment's recyclerView and refreshLayout fields
 * from the inflated layout.
 */
package com.dc.drink.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeMallHotChildFragment_ViewBinding implements Unbinder {
    public HomeMallHotChildFragment_ViewBinding(HomeMallHotChildFragment target, View source) {
        // Each lookup throws, quoting the given field text, if the id is missing or the view is
        // not of the stated type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
