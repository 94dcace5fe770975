/*
 * Binds the account-login screen's nine views onto the activity's fields by resource id, all in
 * the constructor, and attaches no click listeners. Each lookup fails at bind time if the view is
 * absent or of another type, and the quoted field name appears in the error.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class LoginForAccountActivity_ViewBinding implements Unbinder {

    /**
     * Must run after the layout is present in source, since each id is resolved within that view
     * tree; the descriptive string only feeds the failure message.
     */
    public LoginForAccountActivity_ViewBinding(LoginForAccountActivity target,
                                               View source) {
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'",
                EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'",
                EditText.class);
        target.tvForgetPwd = Utils.findRequiredViewAsType(source, R.id.tvForgetPwd, "field 'tvForgetPwd'",
                TextView.class);
        target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tvBtn, "field 'tvBtn'",
                MediumBoldTextView.class);
        target.llQQ = Utils.findRequiredViewAsType(source, R.id.llQQ, "field 'llQQ'",
                LinearLayout.class);
        target.llWechat = Utils.findRequiredViewAsType(source, R.id.llWechat, "field 'llWechat'",
                LinearLayout.class);
        target.llWeibo = Utils.findRequiredViewAsType(source, R.id.llWeibo, "field 'llWeibo'",
                LinearLayout.class);
        target.llAli = Utils.findRequiredViewAsType(source, R.id.llAli, "field 'llAli'",
                LinearLayout.class);
        target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tvProtocol, "field 'tvProtocol'",
                TextView.class);
    }

    @Override
    public void unbind() {
    }
}
