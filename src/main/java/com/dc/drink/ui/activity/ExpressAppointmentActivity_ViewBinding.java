/*
 * Connects ExpressAppointmentActivity to its inflated layout. The constructor finds each view by
 * id in source, casts it to the field's declared type and stores it in the activity's public
 * fields. For every id listed in onViewClicked's annotation, it also attaches a click listener
 * that forwards the tap there. The fields are therefore filled before any click can arrive, and
 * every id used here has to exist in the layout the activity inflates.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

/**
 * Keeps no state of its own; everything it finds is written into target.
 */
public class ExpressAppointmentActivity_ViewBinding implements Unbinder {
    /**
     * Runs once, with the inflated root as source. Each lookup passes a description naming the
     * field, and also the method when a click is bound; the helper uses this text in its error if
     * the id is missing or the view has another type.
     */
    public ExpressAppointmentActivity_ViewBinding(final ExpressAppointmentActivity target, View source) {
        // Views without click handling use findRequiredViewAsType, which finds and casts in a
        // single call.
        target.tvTextAuto = Utils.findRequiredViewAsType(source, R.id.tvTextAuto, "field 'tvTextAuto'", MediumBoldTextView.class);
        // Reused for each clickable id, so one reference is cast into the field and also receives
        // the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.layoutTitleAuto, "field 'layoutTitleAuto' and method 'onViewClicked'");
        target.layoutTitleAuto = Utils.castView(view, R.id.layoutTitleAuto, "field 'layoutTitleAuto'", LinearLayout.class);
        // DebouncingOnClickListener filters rapid repeat taps before calling doClick, which hands
        // over the tapped view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvTextSelf = Utils.findRequiredViewAsType(source, R.id.tvTextSelf, "field 'tvTextSelf'", MediumBoldTextView.class);
        view = Utils.findRequiredView(source, R.id.layoutTitleSelf, "field 'layoutTitleSelf' and method 'onViewClicked'");
        target.layoutTitleSelf = Utils.castView(view, R.id.layoutTitleSelf, "field 'layoutTitleSelf'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // llTop gets no listener; switchMode only changes its background to mark the active tab.
        target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
        target.tvAutoAddressDef = Utils.findRequiredViewAsType(source, R.id.tvAutoAddressDef, "field 'tvAutoAddressDef'", TextView.class);
        target.tvAutoAddress = Utils.findRequiredViewAsType(source, R.id.tvAutoAddress, "field 'tvAutoAddress'", TextView.class);
        target.tvAutoAddressDetail = Utils.findRequiredViewAsType(source, R.id.tvAutoAddressDetail, "field 'tvAutoAddressDetail'", MediumBoldTextView.class);
        target.tvAutoPersonName = Utils.findRequiredViewAsType(source, R.id.tvAutoPersonName, "field 'tvAutoPersonName'", TextView.class);
        target.tvAutoPhone = Utils.findRequiredViewAsType(source, R.id.tvAutoPhone, "field 'tvAutoPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutAutoAddressDetail, "field 'layoutAutoAddressDetail' and method 'onViewClicked'");
        target.layoutAutoAddressDetail = Utils.castView(view, R.id.layoutAutoAddressDetail, "field 'layoutAutoAddressDetail'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // layoutAuto gets a listener like the other clickable views, so its taps also reach
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.layoutAuto, "field 'layoutAuto' and method 'onViewClicked'");
        target.layoutAuto = Utils.castView(view, R.id.layoutAuto, "field 'layoutAuto'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Views of the self-send card, filled by updateAddressViews once the company address
        // arrives.
        target.tvCompanyAddressDef = Utils.findRequiredViewAsType(source, R.id.tvCompanyAddressDef, "field 'tvCompanyAddressDef'", TextView.class);
        target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tvCompanyAddress, "field 'tvCompanyAddress'", TextView.class);
        target.tvCompanyAddressDetail = Utils.findRequiredViewAsType(source, R.id.tvCompanyAddressDetail, "field 'tvCompanyAddressDetail'", MediumBoldTextView.class);
        target.tvCompanyPersonName = Utils.findRequiredViewAsType(source, R.id.tvCompanyPersonName, "field 'tvCompanyPersonName'", TextView.class);
        target.tvCompanyPhone = Utils.findRequiredViewAsType(source, R.id.tvCompanyPhone, "field 'tvCompanyPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutCompanyAddressDetail, "field 'layoutCompanyAddressDetail' and method 'onViewClicked'");
        target.layoutCompanyAddressDetail = Utils.castView(view, R.id.layoutCompanyAddressDetail, "field 'layoutCompanyAddressDetail'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutSelf, "field 'layoutSelf' and method 'onViewClicked'");
        target.layoutSelf = Utils.castView(view, R.id.layoutSelf, "field 'layoutSelf'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Views of the return address card, whose detail block updateAddressViews shows or hides
        // against ivAddTuihui.
        target.tvAddressDef = Utils.findRequiredViewAsType(source, R.id.tvAddressDef, "field 'tvAddressDef'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tvAddressDetail, "field 'tvAddressDetail'", MediumBoldTextView.class);
        target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutAddressDetail, "field 'layoutAddressDetail' and method 'onViewClicked'");
        target.layoutAddressDetail = Utils.castView(view, R.id.layoutAddressDetail, "field 'layoutAddressDetail'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The pickup add icon shares its branch with layoutAutoAddressDetail, so both open the
        // address list.
        view = Utils.findRequiredView(source, R.id.iv_add_qujian, "field 'ivAddQujian' and method 'onViewClicked'");
        target.ivAddQujian = Utils.castView(view, R.id.iv_add_qujian, "field 'ivAddQujian'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // tvChoseTime gets no listener; the time dialog writes the chosen slot into it.
        target.tvChoseTime = Utils.findRequiredViewAsType(source, R.id.tvChoseTime, "field 'tvChoseTime'", MediumBoldTextView.class);
        view = Utils.findRequiredView(source, R.id.layoutChoseTime, "field 'layoutChoseTime' and method 'onViewClicked'");
        target.layoutChoseTime = Utils.castView(view, R.id.layoutChoseTime, "field 'layoutChoseTime'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCopy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view, R.id.tvCopy, "field 'tvCopy'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // ivScan and tvCopy are wired the same way, and their branches in onViewClicked only show
        // a toast.
        view = Utils.findRequiredView(source, R.id.ivScan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = Utils.castView(view, R.id.ivScan, "field 'ivScan'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvKdCompany = Utils.findRequiredViewAsType(source, R.id.tvKdCompany, "field 'tvKdCompany'", MediumBoldTextView.class);
        view = Utils.findRequiredView(source, R.id.layoutChoseKd, "field 'layoutChoseKd' and method 'onViewClicked'");
        target.layoutChoseKd = Utils.castView(view, R.id.layoutChoseKd, "field 'layoutChoseKd'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The return add icon shares its branch with layoutAddressDetail in onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_add_tuihui, "field 'ivAddTuihui' and method 'onViewClicked'");
        target.ivAddTuihui = Utils.castView(view, R.id.iv_add_tuihui, "field 'ivAddTuihui'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // etExpOrder is read only when btnSure is pressed in self-send mode.
        target.etExpOrder = Utils.findRequiredViewAsType(source, R.id.etExpOrder, "field 'etExpOrder'", EditText.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
        // btnSure has no field in the activity, so it is looked up only to attach the submit
        // click.
        view = Utils.findRequiredView(source, R.id.btnSure, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Submission goes through the same onViewClicked switch, under the btnSure case.
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
