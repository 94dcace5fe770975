/*
 * Binder for BidHistoryActivity that looks up the RecyclerView and SmartRefreshLayout by id and
 * assigns them to the activity's fields; lookups throw on a missing or mistyped view, and unbind
 * leaves the fields set.
 */
package com.dc.drink.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BidHistoryActivity_ViewBinding implements Unbinder {

    public BidHistoryActivity_ViewBinding ( BidHistoryActivity target, View source ) {
        target.recyclerView = Utils.findRequiredViewAsType ( source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class );
        target.refreshLayout = Utils.findRequiredViewAsType ( source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class );
    }

    @Override
    public void unbind () {
    }

    }
