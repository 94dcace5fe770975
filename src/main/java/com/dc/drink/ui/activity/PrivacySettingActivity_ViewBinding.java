package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dc.drink.R;

import d.b.b;
import d.b.c_2;

public class PrivacySettingActivity_ViewBinding implements Unbinder {

  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target, View source) {
    View view;
    // One view serves as both the field and the click source. Each listener passes the clicked
    // view on so onViewClicked can tell ivMoney and ivSell apart by id.
    view = c_2.b(source, R.id.ivMoney, "field 'ivMoney' and method 'onViewClicked'");
    target.ivMoney = c_2.a(view, R.id.ivMoney, "field 'ivMoney'", ImageView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    // Same wiring as ivMoney. A new toggle id needs an entry here and a case in onViewClicked.
    view = c_2.b(source, R.id.ivSell, "field 'ivSell' and method 'onViewClicked'");
    target.ivSell = c_2.a(view, R.id.ivSell, "field 'ivSell'", ImageView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
  }

}
