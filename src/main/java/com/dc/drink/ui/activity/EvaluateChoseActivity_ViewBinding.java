/*
 * Wires the series-choice screen. For each of four tappable views it finds the view once, stores
 * it in the target's field after a type check, and attaches a listener. That listener forwards the
 * clicked view to target.onViewClicked, which tells the four apart by id. tvText is bound only as
 * a field. Lookups go through ButterKnife's Utils, which throw when an id is missing or the view
 * is of another class.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class EvaluateChoseActivity_ViewBinding implements Unbinder {

    public EvaluateChoseActivity_ViewBinding(EvaluateChoseActivity target, View source) {
        View view;
        // One findRequiredView result serves both the typed field and the listener, so the field
        // and the click source are the same view object.
        view = Utils.findRequiredView(source, R.id.tvPM, "field 'tvPM' and method 'onViewClicked'");
        target.tvPM = Utils.castView(view, R.id.tvPM, "field 'tvPM'", MediumBoldTextView.class);
        // DebouncingOnClickListener ignores a click that arrives while a previous one is still
        // being handled, so a fast double tap starts only one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSX, "field 'tvSX' and method 'onViewClicked'");
        target.tvSX = Utils.castView(view, R.id.tvSX, "field 'tvSX'", MediumBoldTextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCN, "field 'tvCN' and method 'onViewClicked'");
        target.tvCN = Utils.castView(view, R.id.tvCN, "field 'tvCN'", MediumBoldTextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvOther, "field 'tvOther' and method 'onViewClicked'");
        target.tvOther = Utils.castView(view, R.id.tvOther, "field 'tvOther'", MediumBoldTextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound without a listener; EvaluateChoseActivity only sets its text.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
