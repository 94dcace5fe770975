package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;

import d.b.b;
import d.b.c_2;

/**
 * Binds each field, then gives its view a listener that forwards every tap to onViewClicked.
 */
public class AccountSettingActivity_ViewBinding implements Unbinder {
  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    View view;
    // The view is found by id, then cast and assigned to its field; the message names the field
    // and method for a binding error.
    view = c_2.b(source, R.id.tvBind, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = c_2.a(view, R.id.tvBind, "field 'tvBind'", TextView.class);
    // All four views share one handler, which switches on the view id.
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.tvChangePwd, "field 'tvChangePwd' and method 'onViewClicked'");
    target.tvChangePwd = c_2.a(view, R.id.tvChangePwd, "field 'tvChangePwd'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.tvChangePhone, "field 'tvChangePhone' and method 'onViewClicked'");
    target.tvChangePhone = c_2.a(view, R.id.tvChangePhone, "field 'tvChangePhone'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.tvUnsubscribe, "field 'tvUnsubscribe' and method 'onViewClicked'");
    target.tvUnsubscribe = c_2.a(view, R.id.tvUnsubscribe, "field 'tvUnsubscribe'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
  }
}
