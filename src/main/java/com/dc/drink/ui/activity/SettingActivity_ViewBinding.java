package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;

import d.b.b;
import d.b.c_2;

/**
 * Binds SettingActivity's ten clickable text rows. Each view is found with c_2.b and cast with
 * c_2.a, then given a listener that forwards to onViewClicked. Because every row is clickable,
 * there are no plain lookups. The order of the bindings has no effect, since dispatch is by view
 * id.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    View view;
    view = c_2.b(source, R.id.btnLogOut, "field 'btnLogOut' and method 'onViewClicked'");
    target.btnLogOut = c_2.a(view, R.id.btnLogOut, "field 'btnLogOut'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    view = c_2.b(source, R.id.tvUserInfo, "field 'tvUserInfo' and method 'onViewClicked'");
    target.tvUserInfo = c_2.a(view, R.id.tvUserInfo, "field 'tvUserInfo'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    view = c_2.b(source, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = c_2.a(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    view = c_2.b(source, R.id.tvAccount, "field 'tvAccount' and method 'onViewClicked'");
    target.tvAccount = c_2.a(view, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    view = c_2.b(source, R.id.tvAccountSetting, "field 'tvAccountSetting' and method 'onViewClicked'");
    target.tvAccountSetting = c_2.a(view, R.id.tvAccountSetting, "field 'tvAccountSetting'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    view = c_2.b(source, R.id.tvNoticeSetting, "field 'tvNoticeSetting' and method 'onViewClicked'");
    target.tvNoticeSetting = c_2.a(view, R.id.tvNoticeSetting, "field 'tvNoticeSetting'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    view = c_2.b(source, R.id.tvYinSetting, "field 'tvYinSetting' and method 'onViewClicked'");
    target.tvYinSetting = c_2.a(view, R.id.tvYinSetting, "field 'tvYinSetting'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    view = c_2.b(source, R.id.tvAbout, "field 'tvAbout' and method 'onViewClicked'");
    target.tvAbout = c_2.a(view, R.id.tvAbout, "field 'tvAbout'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    view = c_2.b(source, R.id.tvHelp, "field 'tvHelp' and method 'onViewClicked'");
    target.tvHelp = c_2.a(view, R.id.tvHelp, "field 'tvHelp'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    view = c_2.b(source, R.id.tvClear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = c_2.a(view, R.id.tvClear, "field 'tvClear'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Empty, so nothing is released on unbind and the fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
