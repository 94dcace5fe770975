/*
 * Binds the @BindView fields of a CreateOrderActivity to views found under a given root view, the
 * way ButterKnife bindings do. The constructor looks up each id in source and casts the view to
 * the field's declared type. The quoted field names are used only in the error raised when a view
 * is missing or has the wrong type.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import butterknife.internal.Utils;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target, View source) {
    // Utils.findRequiredViewAsType throws instead of returning null, so a layout that lacks any of
    // these ids fails here at bind time rather than later when the field is used.
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layoutAddress, "field 'layoutAddress'", RelativeLayout.class);
    target.layoutAddressDetail = Utils.findRequiredViewAsType(source, R.id.layoutAddressDetail, "field 'layoutAddressDetail'", LinearLayout.class);
    target.tvAddressDef = Utils.findRequiredViewAsType(source, R.id.tvAddressDef, "field 'tvAddressDef'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tvAddressDetail, "field 'tvAddressDetail'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tvWallet, "field 'tvWallet'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tvPriceTotal, "field 'tvPriceTotal'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tvFreight, "field 'tvFreight'", TextView.class);
    // These four views are typed as MediumBoldTextView, so the layout must use that class for them
    // or the cast fails.
    target.tvPriceReal = Utils.findRequiredViewAsType(source, R.id.tvPriceReal, "field 'tvPriceReal'", MediumBoldTextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", MediumBoldTextView.class);
    target.btnCancelOrder = Utils.findRequiredViewAsType(source, R.id.btnCancelOrder, "field 'btnCancelOrder'", MediumBoldTextView.class);
    target.btn2Pay = Utils.findRequiredViewAsType(source, R.id.btn2Pay, "field 'btn2Pay'", MediumBoldTextView.class);
    target.layoutPay = Utils.findRequiredViewAsType(source, R.id.layoutPay, "field 'layoutPay'", LinearLayout.class);
  }

  /**
   * Does nothing, so every field keeps its view reference after unbind is called.
   */
  @Override
  public void unbind() {
  }
}
