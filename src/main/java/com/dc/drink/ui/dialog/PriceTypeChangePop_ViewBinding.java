/*
 * Binds the single recyclerView field of PriceTypeChangePop from the inflated pop_price_type view
 * and fails fast if it is missing. unbind clears the field again and may run only once.
 */
package com.dc.drink.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;

import butterknife.internal.Utils;

public class PriceTypeChangePop_ViewBinding implements Unbinder {
    private PriceTypeChangePop target;

    public PriceTypeChangePop_ViewBinding(PriceTypeChangePop target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PriceTypeChangePop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
