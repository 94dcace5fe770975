/*
 * Assigns all 17 view fields of RemindTimeDialog from its inflated layout by id, with each lookup
 * checking that the view exists and has the expected class. A missing or mistyped view fails at
 * bind time instead of at first use.
 */
package com.dc.drink.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class RemindTimeDialog_ViewBinding implements Unbinder {
    public RemindTimeDialog_ViewBinding(RemindTimeDialog remindTimeDialog, View view) {
        // These six icon and label views are toggled as pairs by onViewClick and by selectDefault.
        remindTimeDialog.iv5 = Utils.findRequiredViewAsType(view, R.id.iv5, "field 'iv5'", ImageView.class);
        remindTimeDialog.tv5 = Utils.findRequiredViewAsType(view, R.id.tv5, "field 'tv5'", TextView.class);
        remindTimeDialog.iv10 = Utils.findRequiredViewAsType(view, R.id.iv10, "field 'iv10'", ImageView.class);
        remindTimeDialog.tv10 = Utils.findRequiredViewAsType(view, R.id.tv10, "field 'tv10'", TextView.class);
        remindTimeDialog.iv30 = Utils.findRequiredViewAsType(view, R.id.iv30, "field 'iv30'", ImageView.class);
        remindTimeDialog.tv30 = Utils.findRequiredViewAsType(view, R.id.tv30, "field 'tv30'", TextView.class);
        // The cancel and confirm buttons, whose clicks the dialog routes through onViewClick.
        remindTimeDialog.btnCancel = Utils.findRequiredViewAsType(view, R.id.btnCancel, "field 'btnCancel'", MediumBoldTextView.class);
        remindTimeDialog.btnSure = Utils.findRequiredViewAsType(view, R.id.btnSure, "field 'btnSure'", MediumBoldTextView.class);
        // Containers for the 5/10/30 options. Their clicks, not the inner icons, drive the
        // selection.
        remindTimeDialog.layout5 = Utils.findRequiredViewAsType(view, R.id.layout5, "field 'layout5'", LinearLayout.class);
        remindTimeDialog.layout10 = Utils.findRequiredViewAsType(view, R.id.layout10, "field 'layout10'", LinearLayout.class);
        remindTimeDialog.layout30 = Utils.findRequiredViewAsType(view, R.id.layout30, "field 'layout30'", LinearLayout.class);
        // Label written by setTimes and by the wheel callback for the first time row.
        remindTimeDialog.tvTime1 = Utils.findRequiredViewAsType(view, R.id.tvTime1, "field 'tvTime1'", TextView.class);
        // The row container. Its measured width also sets the width of the popup wheel.
        remindTimeDialog.layoutTime1 = Utils.findRequiredViewAsType(view, R.id.layoutTime1, "field 'layoutTime1'", RelativeLayout.class);
        remindTimeDialog.tvTime2 = Utils.findRequiredViewAsType(view, R.id.tvTime2, "field 'tvTime2'", TextView.class);
        remindTimeDialog.layoutTime2 = Utils.findRequiredViewAsType(view, R.id.layoutTime2, "field 'layoutTime2'", RelativeLayout.class);
        remindTimeDialog.tvTime3 = Utils.findRequiredViewAsType(view, R.id.tvTime3, "field 'tvTime3'", TextView.class);
        remindTimeDialog.layoutTime3 = Utils.findRequiredViewAsType(view, R.id.layoutTime3, "field 'layoutTime3'", RelativeLayout.class);
    }

    /**
     * Does nothing, so the dialog's fields keep their view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
