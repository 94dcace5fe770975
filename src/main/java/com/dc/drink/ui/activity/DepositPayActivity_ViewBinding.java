/*
 * Connects DepositPayActivity's seven bound fields to the views in source. Clicks on the two
 * payment options, the tvAll view and the submit button all go to onViewClicked, which tells them
 * apart by view id.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DepositPayActivity_ViewBinding implements Unbinder {
  public DepositPayActivity_ViewBinding(DepositPayActivity target, View source) {

    // A missing id or a view of another class makes the lookup fail with an error naming the
    // field.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", MediumBoldTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layoutTime, "field 'layoutTime'", LinearLayout.class);

    // The view is looked up once and kept in a local, so the same object is cast into the field
    // and given the click listener.
    View tvAliPay = Utils.findRequiredView(source, R.id.tvAliPay, "field 'tvAliPay' and method 'onViewClicked'");
    target.tvAliPay = Utils.castView(tvAliPay, R.id.tvAliPay, "field 'tvAliPay'", MediumBoldTextView.class);
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession before passing
    // the click on.
    tvAliPay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    View tvWeChat = Utils.findRequiredView(source, R.id.tvWeChat, "field 'tvWeChat' and method 'onViewClicked'");
    target.tvWeChat = Utils.castView(tvWeChat, R.id.tvWeChat, "field 'tvWeChat'", MediumBoldTextView.class);
    tvWeChat.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    View tvAll = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(tvAll, R.id.tvAll, "field 'tvAll'", MediumBoldTextView.class);
    tvAll.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    View btnSubmit = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(btnSubmit, R.id.btnSubmit, "field 'btnSubmit'", MediumBoldTextView.class);
    btnSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * unbind leaves the fields and listeners in place; nothing here clears them.
   */
  @Override
  public void unbind() {
  }
}
