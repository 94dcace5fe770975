/*
 * Binds HomeMainFragmentBackup's four views: the constructor looks each one up by id in source,
 * checks its type and assigns it to the fragment's public fields, naming the field in the failure
 * if it is missing. unbind drops the target and then nulls those fields.
 */
package com.dc.drink.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class HomeMainFragmentBackup_ViewBinding implements Unbinder {
    private HomeMainFragmentBackup target;

    public HomeMainFragmentBackup_ViewBinding(HomeMainFragmentBackup target, View source) {
        this.target = target;

        target.recyclerType = Utils.findRequiredViewAsType(source, R.id.recyclerType, "field 'recyclerType'", RecyclerView.class);
        target.recyclerYear = Utils.findRequiredViewAsType(source, R.id.recyclerYear, "field 'recyclerYear'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HomeMainFragmentBackup target = this.target;
        // Because this.target is cleared first, a second unbind call returns here and does
        // nothing.
        if (target == null) {
            return;
        }
        this.target = null;

        target.recyclerType = null;
        target.recyclerYear = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }

}
