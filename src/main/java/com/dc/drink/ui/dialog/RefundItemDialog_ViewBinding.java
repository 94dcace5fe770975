/*
 * Assigns the dialog's two view fields from the inflated layout by id, and fails at bind time if
 * either view is missing or has a different type. unbind does nothing, so the fields keep their
 * views.
 */
package com.dc.drink.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class RefundItemDialog_ViewBinding implements Unbinder {
    public RefundItemDialog_ViewBinding(RefundItemDialog refundItemDialog, View view) {
        refundItemDialog.btnClose = Utils.findRequiredViewAsType(view, R.id.btnClose, "field 'btnClose'", MediumBoldTextView.class);
        refundItemDialog.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
