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

  /**
   * Binds two edit fields and four clickable views; all four send taps to the same onViewClicked.
   */
  public ChangePwdOrPhoneActivity_ViewBinding(final ChangePwdOrPhoneActivity target, View source) {
    target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.editTextPhone, "field 'editTextPhone'",
        EditText.class);
    target.editTextPwd = Utils.findRequiredViewAsType(source, R.id.editTextPwd, "field 'editTextPwd'",
        EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", MediumBoldTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound with a click handler, but onViewClicked has no case for this id, so the tap is
    // ignored.
    view = Utils.findRequiredView(source, R.id.tvPwdLogin, "field 'tvPwdLogin' and method 'onViewClicked'");
    target.tvPwdLogin = Utils.castView(view, R.id.tvPwdLogin, "field 'tvPwdLogin'", MediumBoldTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Like tvPwdLogin, this view is bound and clickable, but onViewClicked does nothing for it.
    view = Utils.findRequiredView(source, R.id.tvGetCodeFail, "field 'tvGetCodeFail' and method 'onViewClicked'");
    target.tvGetCodeFail = Utils.castView(view, R.id.tvGetCodeFail, "field 'tvGetCodeFail'", MediumBoldTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

}
