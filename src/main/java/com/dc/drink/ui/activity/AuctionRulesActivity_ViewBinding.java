/*
 * ButterKnife-style binder for AuctionRulesActivity that looks up the recycler list and the
 * SmartRefreshLayout in the inflated layout and stores them in the activity's fields; a missing or
 * wrongly typed view makes the lookup throw, and unbind does nothing.
 */
package com.dc.drink.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AuctionRulesActivity_ViewBinding implements Unbinder {

    public AuctionRulesActivity_ViewBinding(AuctionRulesActivity target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
