/*
 * Connects ChangePwdOrPhoneActivity to its layout: the constructor looks up two edit texts and
 * four clickable views in source and stores them in the activity's fields. Clicks on tvGetCode,
 * btnLogin, tvPwdLogin and tvGetCodeFail all go to the single onViewClicked method, which tells
 * them apart by view id. Each listener is a DebouncingOnClickListener, so rapid repeat taps are
 * dropped. unbind nulls every field and listener; it is single-use and throws
 * IllegalStateException on a second call.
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

public class ChangePwdOrPhoneActivity_ViewBinding implements Unbinder {
  private ChangePwdOrPhoneActivity target;

  /**
   * Each stored view lets unbind remove the listener it set.
   */
  private View viewTvGetCode;

  private View viewBtnLogin;

  private View viewTvPwdLogin;

  private View viewTvGetCodeFail;

  public ChangePwdOrPhoneActivity_ViewBinding(final ChangePwdOrPhoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, so the
    // layout must provide both edit texts.
    target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.editTextPhone, "field 'editTextPhone'",
        EditText.class);
    target.editTextPwd = Utils.findRequiredViewAsType(source, R.id.editTextPwd, "field 'editTextPwd'",
        EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    // castView checks that the found view is a MediumBoldTextView, so the layout must use that
    // type for btnLogin, tvPwdLogin and tvGetCodeFail.
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", MediumBoldTextView.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPwdLogin, "field 'tvPwdLogin' and method 'onViewClicked'");
    target.tvPwdLogin = Utils.castView(view, R.id.tvPwdLogin, "field 'tvPwdLogin'", MediumBoldTextView.class);
    viewTvPwdLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetCodeFail, "field 'tvGetCodeFail' and method 'onViewClicked'");
    target.tvGetCodeFail = Utils.castView(view, R.id.tvGetCodeFail, "field 'tvGetCodeFail'", MediumBoldTextView.class);
    viewTvGetCodeFail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the rest of unbind clear the
    // activity's views after the binding is already marked cleared.
    ChangePwdOrPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextPhone = null;
    target.editTextPwd = null;
    target.tvGetCode = null;
    target.btnLogin = null;
    target.tvPwdLogin = null;
    target.tvGetCodeFail = null;

    // Removing listeners drops the references the anonymous listeners keep to the activity.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvPwdLogin.setOnClickListener(null);
    viewTvPwdLogin = null;
    viewTvGetCodeFail.setOnClickListener(null);
    viewTvGetCodeFail = null;
  }

}
