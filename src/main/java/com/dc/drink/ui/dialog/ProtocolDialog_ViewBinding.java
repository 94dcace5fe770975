/*
 * Fills ProtocolDialog's seven view fields from the inflated layout_dialog_protocol view. Each is
 * a required lookup that fails if the id is absent or has another type, and unbind nulls them all.
 * No click listeners are set here, so ProtocolDialog wires its buttons itself in initViews.
 */
package com.dc.drink.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import butterknife.internal.Utils;

public class ProtocolDialog_ViewBinding implements Unbinder {
    private ProtocolDialog target;

    public ProtocolDialog_ViewBinding(ProtocolDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MediumBoldTextView.class);
        target.remindContent = Utils.findRequiredViewAsType(source, R.id.remind_content, "field 'remindContent'", TextView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
        target.layoutDouble = Utils.findRequiredViewAsType(source, R.id.layout_double, "field 'layoutDouble'", LinearLayout.class);
        // line is declared as a plain View, so no cast is needed.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.llDuoble = Utils.findRequiredViewAsType(source, R.id.llDuoble, "field 'llDuoble'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProtocolDialog target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.remindContent = null;
        target.btnCancel = null;
        target.btnSure = null;
        target.layoutDouble = null;
        target.line = null;
        target.llDuoble = null;
    }
}
