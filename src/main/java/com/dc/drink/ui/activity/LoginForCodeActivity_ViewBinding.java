/*
 * Wires the code-login screen's views to the activity. The two edit fields are assigned directly,
 * while five clickable views are assigned and also given a listener that forwards to
 * onViewClicked. Each listener is a DebouncingOnClickListener, so rapid repeat taps are dropped
 * before they reach the handler; this matters for the login and code-request buttons, which start
 * network calls. Lookups fail at bind time if a view is missing or of the wrong type.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class LoginForCodeActivity_ViewBinding implements Unbinder {
    /**
     * The view must already hold the inflated layout; target is final because the anonymous
     * listeners capture it.
     */
    public LoginForCodeActivity_ViewBinding(final LoginForCodeActivity target, View view) {
        target.editTextPhone = Utils.findRequiredViewAsType(view, R.id.editTextPhone, "field 'editTextPhone'", EditText.class);
        target.editTextPwd = Utils.findRequiredViewAsType(view, R.id.editTextPwd, "field 'editTextPwd'", EditText.class);
        // findRequiredView followed by castView is used here because the untyped View is also
        // needed to attach the listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.tvGetCode, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(findRequiredView, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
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
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tvPwdLogin, "field 'tvPwdLogin' and method 'onViewClicked'");
        target.tvPwdLogin = Utils.castView(findRequiredView3, R.id.tvPwdLogin, "field 'tvPwdLogin'", MediumBoldTextView.class);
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
        // tvProtocol is bound like the buttons, so its click also goes through onViewClicked,
        // where it toggles the agreement state.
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
