/*
 * Connects SettingActivity's row views to its fields and routes their clicks into the activity's
 * single click handler. The constructor must receive the inflated root, since every lookup fails
 * when a row id is absent. Each bound row then holds a listener that keeps a reference to the
 * activity.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds SettingActivity's ten clickable text rows. Each view is found with findRequiredView and cast with
 * castView, then given a listener that forwards to onViewClicked. Because every row is clickable,
 * there are no plain lookups. The order of the bindings has no effect, since dispatch is by view
 * id.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * target receives the fields and the forwarded clicks; source is the view tree searched for each
   * id.
   */
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    // Shared local reused for each row, since the found view is needed both for the cast and for
    // setting the listener.
    View view;
    // findRequiredView throws IllegalStateException naming this field and method if btnLogOut is
    // missing from the layout, so a renamed id fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.btnLogOut, "field 'btnLogOut' and method 'onViewClicked'");
    // castView checks the found view against TextView and reports a wrong widget type using the
    // same field name.
    target.btnLogOut = Utils.castView(view, R.id.btnLogOut, "field 'btnLogOut'", TextView.class);
    // The debouncing listener drops a repeat tap delivered before it re-enables on the main
    // thread, which keeps a double tap from opening two dialogs or two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Same three steps as btnLogOut; only the id, field and description text change for each row
    // below.
    view = Utils.findRequiredView(source, R.id.tvUserInfo, "field 'tvUserInfo' and method 'onViewClicked'");
    target.tvUserInfo = Utils.castView(view, R.id.tvUserInfo, "field 'tvUserInfo'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAccount, "field 'tvAccount' and method 'onViewClicked'");
    target.tvAccount = Utils.castView(view, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAccountSetting, "field 'tvAccountSetting' and method 'onViewClicked'");
    target.tvAccountSetting = Utils.castView(view, R.id.tvAccountSetting, "field 'tvAccountSetting'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoticeSetting, "field 'tvNoticeSetting' and method 'onViewClicked'");
    target.tvNoticeSetting = Utils.castView(view, R.id.tvNoticeSetting, "field 'tvNoticeSetting'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYinSetting, "field 'tvYinSetting' and method 'onViewClicked'");
    target.tvYinSetting = Utils.castView(view, R.id.tvYinSetting, "field 'tvYinSetting'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAbout, "field 'tvAbout' and method 'onViewClicked'");
    target.tvAbout = Utils.castView(view, R.id.tvAbout, "field 'tvAbout'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHelp, "field 'tvHelp' and method 'onViewClicked'");
    target.tvHelp = Utils.castView(view, R.id.tvHelp, "field 'tvHelp'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Last row bound; its click leads to the cache-clearing confirmation.
    view = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tvClear, "field 'tvClear'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Empty, so unbinding leaves every field set and every listener pointing at the activity.
   */
  @Override
  public void unbind() {
  }
}
