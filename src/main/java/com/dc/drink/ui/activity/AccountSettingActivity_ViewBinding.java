/*
 * Binds AccountSettingActivity's four TextView fields to their views and routes taps on them to
 * onViewClicked. The constructor looks up each required view, casts it into the target field,
 * keeps the raw view and attaches a debouncing click listener. unbind reverses this once: it
 * clears the target's fields, removes each listener and drops the kept views.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the target and the four clicked views so unbind can detach listeners after the target's
 * fields are nulled.
 */
public class AccountSettingActivity_ViewBinding implements Unbinder {
  private AccountSettingActivity target;

  private View viewTvBind;

  private View viewTvChangePwd;

  private View viewTvChangePhone;

  private View viewTvUnsubscribe;

  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so a missing view is reported with both.
    view = Utils.findRequiredView(source, R.id.tvBind, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = Utils.castView(view, R.id.tvBind, "field 'tvBind'", TextView.class);
    viewTvBind = view;
    // The debouncing listener forwards the click to onViewClicked, and rapid repeated taps do not
    // fire it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangePwd, "field 'tvChangePwd' and method 'onViewClicked'");
    target.tvChangePwd = Utils.castView(view, R.id.tvChangePwd, "field 'tvChangePwd'", TextView.class);
    viewTvChangePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangePhone, "field 'tvChangePhone' and method 'onViewClicked'");
    target.tvChangePhone = Utils.castView(view, R.id.tvChangePhone, "field 'tvChangePhone'", TextView.class);
    viewTvChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUnsubscribe, "field 'tvUnsubscribe' and method 'onViewClicked'");
    target.tvUnsubscribe = Utils.castView(view, R.id.tvUnsubscribe, "field 'tvUnsubscribe'", TextView.class);
    viewTvUnsubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSettingActivity target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBind = null;
    target.tvChangePwd = null;
    target.tvChangePhone = null;
    target.tvUnsubscribe = null;

    // Listeners are removed through the kept view references, since the target's fields were
    // already set to null above.
    viewTvBind.setOnClickListener(null);
    viewTvBind = null;
    viewTvChangePwd.setOnClickListener(null);
    viewTvChangePwd = null;
    viewTvChangePhone.setOnClickListener(null);
    viewTvChangePhone = null;
    viewTvUnsubscribe.setOnClickListener(null);
    viewTvUnsubscribe = null;
  }
}
