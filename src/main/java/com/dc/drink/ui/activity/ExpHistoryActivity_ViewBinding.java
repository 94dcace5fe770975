/*
 * Butterknife binding for ExpHistoryActivity. The constructor finds each required view by id,
 * casts it, and stores it in the activity's fields. The cancel button also gets a click listener
 * that forwards to onViewClicked. unbind nulls every bound field, removes that listener, and drops
 * the target, so a second unbind throws.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class ExpHistoryActivity_ViewBinding implements Unbinder {
    private ExpHistoryActivity target;

    /**
     * The cancel button is kept here so unbind can remove the click listener it installs.
     */
    private View viewBtnCancel;

    public ExpHistoryActivity_ViewBinding(final ExpHistoryActivity target, View source) {
        this.target = target;

        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", MediumBoldTextView.class);
        // The layout id tv_order_number differs in style from the field name; the binding maps it
        // to tvOrderNumber.
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
        target.tvExpName = Utils.findRequiredViewAsType(source, R.id.tvExpName, "field 'tvExpName'", TextView.class);
        target.tvAddressDef = Utils.findRequiredViewAsType(source, R.id.tvAddressDef, "field 'tvAddressDef'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tvAddressDetail, "field 'tvAddressDetail'", MediumBoldTextView.class);
        target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.layoutAddressDetail = Utils.findRequiredViewAsType(source, R.id.layoutAddressDetail, "field 'layoutAddressDetail'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        // The button is found as a plain View first, so the same reference can receive the
        // listener and be cast for the field.
        View view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", MediumBoldTextView.class);
        viewBtnCancel = view;
        // Butterknife's debouncing listener ignores rapid repeat clicks, which keeps a double tap
        // from opening two confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ExpHistoryActivity target = this.target;
        // target is cleared before the fields are released, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatus = null;
        target.tvOrderNumber = null;
        target.ivPic = null;
        target.tvExpName = null;
        target.tvAddressDef = null;
        target.tvAddress = null;
        target.tvAddressDetail = null;
        target.tvPersonName = null;
        target.tvPhone = null;
        target.layoutAddressDetail = null;
        target.tvTime = null;
        target.btnCancel = null;

        // The listener is detached before the reference is dropped, so the button no longer calls
        // into the released activity.
        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
    }
}
