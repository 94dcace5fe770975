/*
 * Wires the password-login screen's views to the activity. The two edit fields are assigned
 * directly, and five clickable views, among them the eye icon and the agreement text, are assigned
 * and given DebouncingOnClickListeners that forward to onViewClicked. Debouncing drops rapid
 * repeat taps before they reach the handler. Any missing or mistyped view fails at bind time with
 * the quoted field name in the message.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class LoginForPwdActivity_ViewBinding implements Unbinder {
    /**
     * Expects the inflated layout in view; target is final so the anonymous listeners can capture
     * it.
     */
    public LoginForPwdActivity_ViewBinding(final LoginForPwdActivity target, View view) {
        target.editTextPhone = Utils.findRequiredViewAsType(view, R.id.editTextPhone, "field 'editTextPhone'", EditText.class);
        target.editTextPwd = Utils.findRequiredViewAsType(view, R.id.editTextPwd, "field 'editTextPwd'", EditText.class);
        // The untyped lookup keeps a View reference for setOnClickListener, and castView then
        // checks it against the field's declared type.
        View findRequiredView = Utils.findRequiredView(view, R.id.ivSee, "field 'ivSee' and method 'onViewClicked'");
        target.ivSee = Utils.castView(findRequiredView, R.id.ivSee, "field 'ivSee'", ImageView.class);
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(findRequiredView2, R.id.btnLogin, "field 'btnLogin'", MediumBoldTextView.class);
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tvCodeLogin, "field 'tvCodeLogin' and method 'onViewClicked'");
        target.tvCodeLogin = Utils.castView(findRequiredView3, R.id.tvCodeLogin, "field 'tvCodeLogin'", MediumBoldTextView.class);
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.tvGetCodeFail, "field 'tvGetCodeFail' and method 'onViewClicked'");
        target.tvGetCodeFail = Utils.castView(findRequiredView4, R.id.tvGetCodeFail, "field 'tvGetCodeFail'", MediumBoldTextView.class);
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // tvProtocol is clickable too; its taps reach onViewClicked and toggle the agreement flag
        // that the login branch checks.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tvProtocol, "field 'tvProtocol' and method 'onViewClicked'");
        target.tvProtocol = Utils.castView(findRequiredView5, R.id.tvProtocol, "field 'tvProtocol'", TextView.class);
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
