package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import d.b.b;
import d.b.c_2;

/**
 * Binds the three views of ChangeBindPhoneActivity by id, and each one also routes its clicks to
 * onViewClicked.
 */
public class ChangeBindPhoneActivity_ViewBinding implements Unbinder {

    public ChangeBindPhoneActivity_ViewBinding(final ChangeBindPhoneActivity target, View source) {
        // Every view here is clickable, so each is fetched with c_2.b before its field is set and
        // its listener attached.
        View view = c_2.b(source, R.id.tvPhoneHave, "field 'tvPhoneHave' and method 'onViewClicked'");
        target.tvPhoneHave = c_2.a(view, R.id.tvPhoneHave, "field 'tvPhoneHave'", MediumBoldTextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        view = c_2.b(source, R.id.tvPhoneLose, "field 'tvPhoneLose' and method 'onViewClicked'");
        target.tvPhoneLose = c_2.a(view, R.id.tvPhoneLose, "field 'tvPhoneLose'", MediumBoldTextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        view = c_2.b(source, R.id.tvSs, "field 'tvSs' and method 'onViewClicked'");
        target.tvSs = c_2.a(view, R.id.tvSs, "field 'tvSs'", TextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
    }
}
