/*
 * Binds SellApplySuccessActivity's two buttons and sends their clicks to onViewClicked through
 * ButterKnife's DebouncingOnClickListener, which ignores repeat clicks that arrive together. Each
 * button is found once with findRequiredView, cast to MediumBoldTextView for its field, and given
 * its listener. unbind nulls both fields but leaves the listeners attached, and a second call
 * throws IllegalStateException.
 */
package com.dc.drink.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class SellApplySuccessActivity_ViewBinding implements Unbinder {
    private SellApplySuccessActivity target;

    public SellApplySuccessActivity_ViewBinding(SellApplySuccessActivity target, View source) {
        this.target = target;
        // A missing btn_go_on view makes ButterKnife throw with this description, which names both
        // the field and the click method.
        View view = Utils.findRequiredView(source, R.id.btn_go_on, "field 'btnGoOn' and method 'onViewClicked'");
        target.btnGoOn = Utils.castView(view, R.id.btn_go_on, "field 'btnGoOn'", MediumBoldTextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The same local variable is reused for the second button before its listener is set.
        view = Utils.findRequiredView(source, R.id.btn_see, "field 'btnSee' and method 'onViewClicked'");
        target.btnSee = Utils.castView(view, R.id.btn_see, "field 'btnSee'", MediumBoldTextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SellApplySuccessActivity target = this.target;
        // Guards against unbinding twice; the first call has already dropped the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnGoOn = null;
        target.btnSee = null;
    }
}
