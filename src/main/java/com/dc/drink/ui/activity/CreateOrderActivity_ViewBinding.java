package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import d.b.c_2;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target, View source) {
    target.tvPersonName = c_2.c(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
    target.tvPhone = c_2.c(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = c_2.c(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.layoutAddress = c_2.c(source, R.id.layoutAddress, "field 'layoutAddress'", RelativeLayout.class);
    target.layoutAddressDetail = c_2.c(source, R.id.layoutAddressDetail, "field 'layoutAddressDetail'", LinearLayout.class);
    target.tvAddressDef = c_2.c(source, R.id.tvAddressDef, "field 'tvAddressDef'", TextView.class);
    target.tvAddressDetail = c_2.c(source, R.id.tvAddressDetail, "field 'tvAddressDetail'", TextView.class);
    target.recyclerView = c_2.c(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvWallet = c_2.c(source, R.id.tvWallet, "field 'tvWallet'", TextView.class);
    target.tvPriceTotal = c_2.c(source, R.id.tvPriceTotal, "field 'tvPriceTotal'", TextView.class);
    target.tvFreight = c_2.c(source, R.id.tvFreight, "field 'tvFreight'", TextView.class);
    target.tvPriceReal = c_2.c(source, R.id.tvPriceReal, "field 'tvPriceReal'", MediumBoldTextView.class);
    target.btnSubmit = c_2.c(source, R.id.btnSubmit, "field 'btnSubmit'", MediumBoldTextView.class);
    target.btnCancelOrder = c_2.c(source, R.id.btnCancelOrder, "field 'btnCancelOrder'", MediumBoldTextView.class);
    target.btn2Pay = c_2.c(source, R.id.btn2Pay, "field 'btn2Pay'", MediumBoldTextView.class);
    target.layoutPay = c_2.c(source, R.id.layoutPay, "field 'layoutPay'", LinearLayout.class);
  }

  /**
   * Nothing is released here, so the fields keep their view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
