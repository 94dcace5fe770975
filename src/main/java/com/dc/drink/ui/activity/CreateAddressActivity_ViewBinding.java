/*
 * Wires CreateAddressActivity's views: the constructor looks up each id in source and assigns it
 * to the matching field of target. ButterKnife's findRequiredViewAsType throws when a view is
 * missing or of the wrong type, so layout ids and field types must match the @BindView
 * annotations.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.ShSwitchView;

import butterknife.internal.Utils;

public class CreateAddressActivity_ViewBinding implements Unbinder {
    public CreateAddressActivity_ViewBinding(CreateAddressActivity target, View source) {
        // The description string names the field in the exception message when the lookup fails.
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.edDetailAddress = Utils.findRequiredViewAsType(source, R.id.edDetailAddress, "field 'edDetailAddress'", EditText.class);
        target.swSetDefault = Utils.findRequiredViewAsType(source, R.id.swSetDefault, "field 'swSetDefault'", ShSwitchView.class);
        target.layoutDelete = Utils.findRequiredViewAsType(source, R.id.layoutDelete, "field 'layoutDelete'", LinearLayout.class);
        target.ivPhoneAdd = Utils.findRequiredViewAsType(source, R.id.ivPhoneAdd, "field 'ivPhoneAdd'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
