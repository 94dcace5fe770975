/*
 * Butterknife binding for EvaluateHistoryActivity. The constructor looks up the two required views
 * in source by id and assigns them to the activity's fields. unbind nulls those fields and drops
 * the target.
 */
package com.dc.drink.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EvaluateHistoryActivity_ViewBinding implements Unbinder {
    private EvaluateHistoryActivity target;

    public EvaluateHistoryActivity_ViewBinding(EvaluateHistoryActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        EvaluateHistoryActivity target = this.target;
        // target is cleared before the fields are released, so a second unbind call reaches this
        // check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
