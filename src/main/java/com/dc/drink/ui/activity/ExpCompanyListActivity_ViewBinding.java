/*
 * Butterknife binding for ExpCompanyListActivity. The constructor finds the required list and
 * refresh views by id and stores them in the activity. unbind nulls them and the target.
 */
package com.dc.drink.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExpCompanyListActivity_ViewBinding implements Unbinder {
    private ExpCompanyListActivity target;

    public ExpCompanyListActivity_ViewBinding(ExpCompanyListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ExpCompanyListActivity target = this.target;
        // Because target is nulled right after this check, calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
