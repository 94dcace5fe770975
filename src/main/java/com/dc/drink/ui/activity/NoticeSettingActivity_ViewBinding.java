/*
 * Binds tvStatus in NoticeSettingActivity and sends its clicks to onViewClicked through a
 * debouncing listener that drops rapid repeat taps. The view is also kept in viewTvStatus so
 * unbind can detach the listener. unbind nulls the field and that reference, and it throws if
 * called twice.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NoticeSettingActivity_ViewBinding implements Unbinder {
    private NoticeSettingActivity target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View viewTvStatus;

    public NoticeSettingActivity_ViewBinding(final NoticeSettingActivity target, View source) {
        this.target = target;

        // One lookup serves both the field and the listener, and the description names both for
        // the error raised when the id is missing.
        View view = Utils.findRequiredView(source, R.id.tvStatus, "field 'tvStatus' and method 'onViewClicked'");
        target.tvStatus = Utils.castView(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        viewTvStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NoticeSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatus = null;

        // Detaching the listener stops later taps from calling into an activity whose bindings are
        // cleared.
        viewTvStatus.setOnClickListener(null);
        viewTvStatus = null;
    }

}
