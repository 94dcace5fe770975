/*
 * Binder for AuctionSetAlertActivity that fills its view fields from the inflated layout and
 * routes clicks to onViewClicked. tvStart, tvEnd30, layoutPhone and btnSubmit each get a field and
 * a debounced click listener. tvPhone is bound as a field only. Lookups throw if a view is missing
 * or has the wrong type, so the layout must contain every one of these ids.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class AuctionSetAlertActivity_ViewBinding implements Unbinder {

    public AuctionSetAlertActivity_ViewBinding(final AuctionSetAlertActivity target, View source) {
        View view;
        // The description string is what ButterKnife puts in the exception if the id is not found
        // in the layout.
        view = Utils.findRequiredView(source, R.id.tvStart, "field 'tvStart' and method 'onViewClicked'");
        target.tvStart = Utils.castView(view, R.id.tvStart, "field 'tvStart'", TextView.class);
        // DebouncingOnClickListener drops further clicks on any bound view until the main thread
        // re-enables it, which keeps a double tap on submit from sending two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEnd30, "field 'tvEnd30' and method 'onViewClicked'");
        target.tvEnd30 = Utils.castView(view, R.id.tvEnd30, "field 'tvEnd30'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Display-only field with no listener, so taps on it never reach onViewClicked.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutPhone, "field 'layoutPhone' and method 'onViewClicked'");
        target.layoutPhone = Utils.castView(view, R.id.layoutPhone, "field 'layoutPhone'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MediumBoldTextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Nothing is cleared here; the activity fields and listeners stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
