package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import d.b.b;
import d.b.c_2;

public class SendBackActivity_ViewBinding implements Unbinder {
  public SendBackActivity_ViewBinding(SendBackActivity target, View source) {
    target.ivPic = c_2.c(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvName = c_2.c(source, R.id.tvName, "field 'tvName'", MediumBoldTextView.class);
    target.tvStatus = c_2.c(source, R.id.tvStatus, "field 'tvStatus'", MediumBoldTextView.class);
    target.tvAddressDef = c_2.c(source, R.id.tvAddressDef, "field 'tvAddressDef'", TextView.class);
    target.tvAddress = c_2.c(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvAddressDetail = c_2.c(source, R.id.tvAddressDetail, "field 'tvAddressDetail'", MediumBoldTextView.class);
    target.tvPersonName = c_2.c(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
    target.tvPhone = c_2.c(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    // Reused for each clickable view; the listener must be set before the variable is reassigned
    // to the next view.
    View view;
    view = c_2.b(source, R.id.layoutAddressDetail, "field 'layoutAddressDetail' and method 'onViewClicked'");
    target.layoutAddressDetail = c_2.a(view, R.id.layoutAddressDetail, "field 'layoutAddressDetail'", LinearLayout.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvExpName = c_2.c(source, R.id.tvExpName, "field 'tvExpName'", TextView.class);
    target.tvRightPrice = c_2.c(source, R.id.tvRightPrice, "field 'tvRightPrice'", TextView.class);
    target.tvWallet = c_2.c(source, R.id.tvWallet, "field 'tvWallet'", MediumBoldTextView.class);
    target.tvWalletBalance = c_2.c(source, R.id.tvWalletBalance, "field 'tvWalletBalance'", TextView.class);
    view = c_2.b(source, R.id.ivSwitch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = c_2.a(view, R.id.ivSwitch, "field 'ivSwitch'", ImageView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvPrice = c_2.c(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    view = c_2.b(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = c_2.a(view, R.id.btnSubmit, "field 'btnSubmit'", MediumBoldTextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    view = c_2.b(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = c_2.a(view, R.id.btnAdd, "field 'btnAdd'", ImageView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    target.mediumBoldTextView6 = c_2.c(source, R.id.mediumBoldTextView6, "field 'mediumBoldTextView6'", MediumBoldTextView.class);
  }

  /**
   * Empty, so the target keeps its view references and listeners after unbinding.
   */
  @Override
  public void unbind() {
  }
}
