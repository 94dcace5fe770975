package com.dc.drink.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import d.b.c_2;

public class ProtocolDialog_ViewBinding implements Unbinder {
    /**
     * Binds all views by id. line is kept as a plain View, and every id must exist in
     * layout_dialog_protocol.
     */
    public ProtocolDialog_ViewBinding(ProtocolDialog target, View source) {
        target.tvTitle = c_2.c(source, R.id.tvTitle, "field 'tvTitle'", MediumBoldTextView.class);
        target.remindContent = c_2.c(source, R.id.remind_content, "field 'remindContent'", TextView.class);
        target.btnCancel = c_2.c(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        target.btnSure = c_2.c(source, R.id.btn_sure, "field 'btnSure'", Button.class);
        target.layoutDouble = c_2.c(source, R.id.layout_double, "field 'layoutDouble'", LinearLayout.class);
        target.line = c_2.b(source, R.id.line, "field 'line'");
        target.llDuoble = c_2.c(source, R.id.llDuoble, "field 'llDuoble'", LinearLayout.class);
    }
}
