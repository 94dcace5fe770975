package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;

import d.b.b;
import d.b.c_2;

public class NoticeSettingActivity_ViewBinding implements Unbinder {

    public NoticeSettingActivity_ViewBinding(final NoticeSettingActivity target, View source) {
        // The same tvStatus view is both bound to the field and given the click handler, so one
        // layout id serves both roles.
        View view = c_2.b(source, R.id.tvStatus, "field 'tvStatus' and method 'onViewClicked'");
        target.tvStatus = c_2.a(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        // Every tap on tvStatus forwards to target.onViewClicked with no arguments.
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onViewClicked();
            }
        });
    }

}
