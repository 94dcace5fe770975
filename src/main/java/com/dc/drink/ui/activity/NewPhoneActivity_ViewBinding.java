/*
 * Binds NewPhoneActivity's phone field and confirm button and routes button clicks to
 * onViewClicked. unbind releases the fields and the listener.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewPhoneActivity_ViewBinding implements Unbinder {
    private NewPhoneActivity target;

    private View viewBtn;

    public NewPhoneActivity_ViewBinding(final NewPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        // The button is looked up as a plain view so the same reference can be cast into btn and
        // also receive the click listener.
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", MediumBoldTextView.class);
        // Kept so that unbind can detach the listener later.
        viewBtn = view;
        // The debouncing listener drops a click that arrives right after another, so a double tap
        // runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NewPhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etPhone = null;
        target.btn = null;

        viewBtn.setOnClickListener(null);
        viewBtn = null;
    }
}
