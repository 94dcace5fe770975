/*
 * Connects ChangeBindPhoneActivity's three views to its fields and sends clicks on all of them to
 * onViewClicked. Each view is kept here so unbind can detach its listener. unbind nulls the fields
 * and listeners and throws if it is called a second time.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeBindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ChangeBindPhoneActivity target;

    private View viewTvPhoneHave;

    private View viewTvPhoneLose;

    private View viewTvSs;

    public ChangeBindPhoneActivity_ViewBinding(final ChangeBindPhoneActivity target, View source) {
        this.target = target;

        // Every view here is clickable, so each is fetched with findRequiredView before its field is set and
        // its listener attached.
        View view = Utils.findRequiredView(source, R.id.tvPhoneHave, "field 'tvPhoneHave' and method 'onViewClicked'");
        target.tvPhoneHave = Utils.castView(view, R.id.tvPhoneHave, "field 'tvPhoneHave'", MediumBoldTextView.class);
        viewTvPhoneHave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPhoneLose, "field 'tvPhoneLose' and method 'onViewClicked'");
        target.tvPhoneLose = Utils.castView(view, R.id.tvPhoneLose, "field 'tvPhoneLose'", MediumBoldTextView.class);
        viewTvPhoneLose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSs, "field 'tvSs' and method 'onViewClicked'");
        target.tvSs = Utils.castView(view, R.id.tvSs, "field 'tvSs'", TextView.class);
        viewTvSs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeBindPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a second unbind fails at the check above.
        this.target = null;

        target.tvPhoneHave = null;
        target.tvPhoneLose = null;
        target.tvSs = null;

        // Detaching the listeners drops their captured reference to the activity.
        viewTvPhoneHave.setOnClickListener(null);
        viewTvPhoneHave = null;
        viewTvPhoneLose.setOnClickListener(null);
        viewTvPhoneLose = null;
        viewTvSs.setOnClickListener(null);
        viewTvSs = null;
    }
}
