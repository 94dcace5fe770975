/*
 * Connects ResetPwdActivity's fields to the inflated layout and sends clicks on the two eye icons
 * and the submit button to onViewClicked. Each required lookup throws if the id is absent or the
 * view has another type.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class ResetPwdActivity_ViewBinding implements Unbinder {
    /**
     * target is final because the three anonymous listeners capture it.
     */
    public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
        super();
        target.editTextPwd = Utils.findRequiredViewAsType(source, R.id.editTextPwd, "field 'editTextPwd'", EditText.class);
        // The view variable is looked up once, cast into the field, then given the listener, so
        // the field and the listener always refer to the same view.
        View view = Utils.findRequiredView(source, R.id.ivSee1, "field 'ivSee1' and method 'onViewClicked'");
        target.ivSee1 = Utils.castView(view, R.id.ivSee1, "field 'ivSee1'", ImageView.class);
        // DebouncingOnClickListener ignores further taps until the current click has been handled,
        // so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The confirmation field gets no click handler, so only a typed lookup is needed.
        target.editTextPwdTwo = Utils.findRequiredViewAsType(source, R.id.editTextPwdTwo, "field 'editTextPwdTwo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivSee, "field 'ivSee' and method 'onViewClicked'");
        target.ivSee = Utils.castView(view, R.id.ivSee, "field 'ivSee'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MediumBoldTextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
