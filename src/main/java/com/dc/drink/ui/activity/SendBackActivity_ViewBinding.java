/*
 * Wires SendBackActivity's views from the inflated layout into its fields and attaches click
 * handling. Display-only views are looked up with findRequiredViewAsType. The four clickable ones,
 * layoutAddressDetail, ivSwitch, btnSubmit and btnAdd, are found, cast, and given a listener that
 * forwards to onViewClicked, which picks the action by view id. Each lookup throws when its id is
 * missing from source, so the inflated layout must contain every id.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SendBackActivity_ViewBinding implements Unbinder {
  /**
   * The description strings name the field and method, so a missing or wrongly typed view fails
   * with a message pointing at the broken binding.
   */
  public SendBackActivity_ViewBinding(SendBackActivity target, View source) {
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MediumBoldTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", MediumBoldTextView.class);
    target.tvAddressDef = Utils.findRequiredViewAsType(source, R.id.tvAddressDef, "field 'tvAddressDef'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tvAddressDetail, "field 'tvAddressDetail'", MediumBoldTextView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    // One local is reused for each clickable view, so the same instance can be cast into the field
    // and also given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.layoutAddressDetail, "field 'layoutAddressDetail' and method 'onViewClicked'");
    target.layoutAddressDetail = Utils.castView(view, R.id.layoutAddressDetail, "field 'layoutAddressDetail'", LinearLayout.class);
    // ButterKnife's debouncing listener ignores a click that arrives before its re-enable is
    // posted to the main thread, so a quick double tap on any of these views reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvExpName = Utils.findRequiredViewAsType(source, R.id.tvExpName, "field 'tvExpName'", TextView.class);
    target.tvRightPrice = Utils.findRequiredViewAsType(source, R.id.tvRightPrice, "field 'tvRightPrice'", TextView.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tvWallet, "field 'tvWallet'", MediumBoldTextView.class);
    target.tvWalletBalance = Utils.findRequiredViewAsType(source, R.id.tvWalletBalance, "field 'tvWalletBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivSwitch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.ivSwitch, "field 'ivSwitch'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MediumBoldTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mediumBoldTextView6 = Utils.findRequiredViewAsType(source, R.id.mediumBoldTextView6, "field 'mediumBoldTextView6'", MediumBoldTextView.class);
  }

  /**
   * Nothing is cleared here; the fields and listeners stay attached to the activity after
   * unbinding.
   */
  @Override
  public void unbind() {
  }
}
