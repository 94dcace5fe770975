/*
 * Connects PayPop's annotated fields to the views of the inflated pop_pay layout and sends clicks
 * on the four clickable views to PayPop.onViewClicked. The constructor looks up each id and fails
 * fast if a required view is absent or has the wrong type. It keeps the clickable views in its own
 * fields so unbind can remove their listeners. unbind nulls every bound field on the target and
 * may run only once.
 */
package com.dc.drink.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayPop_ViewBinding implements Unbinder {
    private PayPop target;

    private View viewTvAliPay;

    private View viewTvWeChat;

    private View viewBtnPay;

    private View viewIvClose;

    /**
     * Runs after the layout is inflated, because every lookup is required; PayPop meets this by
     * calling ButterKnife.bind right after inflating.
     */
    public PayPop_ViewBinding(final PayPop target, View source) {
        this.target = target;

        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", MediumBoldTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        // A single lookup serves both the field and the click handler, so the view is fetched once
        // and then cast to MediumBoldTextView.
        View view = Utils.findRequiredView(source, R.id.tvAliPay, "field 'tvAliPay' and method 'onViewClicked'");
        target.tvAliPay = Utils.castView(view, R.id.tvAliPay, "field 'tvAliPay'", MediumBoldTextView.class);

        viewTvAliPay = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has handled the current one, so a double tap within one frame reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvWeChat, "field 'tvWeChat' and method 'onViewClicked'");
        target.tvWeChat = Utils.castView(view, R.id.tvWeChat, "field 'tvWeChat'", MediumBoldTextView.class);

        viewTvWeChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", MediumBoldTextView.class);

        viewBtnPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);

        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // llTime has no click handler, so it is only stored on the target.
        target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PayPop target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPrice = null;
        target.tvTime = null;
        target.tvAliPay = null;
        target.tvWeChat = null;
        target.btnPay = null;
        target.ivClose = null;
        target.llTime = null;

        // Removing the listeners drops the anonymous classes that hold the target, so these views
        // no longer reference the popup.
        viewTvAliPay.setOnClickListener(null);
        viewTvAliPay = null;
        viewTvWeChat.setOnClickListener(null);
        viewTvWeChat = null;
        viewBtnPay.setOnClickListener(null);
        viewBtnPay = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
    }
}
