/*
 * Assigns the popup's three view fields from its inflated content view by id, checking that each
 * view exists and has the expected class. unbind does nothing, so the references stay set.
 */
package com.dc.drink.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;

public class RemindTimePop_ViewBinding implements Unbinder {
    public RemindTimePop_ViewBinding(RemindTimePop remindTimePop, View view) {
        remindTimePop.wheelviewSingle = Utils.findRequiredViewAsType(view, R.id.wheelview_single, "field 'wheelviewSingle'", FrameLayout.class);
        remindTimePop.tvText = Utils.findRequiredViewAsType(view, R.id.tvText, "field 'tvText'", TextView.class);
        // Bound for completeness; the popup's own code never reads this container.
        remindTimePop.layoutShow = Utils.findRequiredViewAsType(view, R.id.layoutShow, "field 'layoutShow'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
