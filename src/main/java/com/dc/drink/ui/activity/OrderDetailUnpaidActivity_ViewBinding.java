/*
 * Binds each view of the unpaid-order layout by id into the matching public field of
 * OrderDetailUnpaidActivity, and unbind clears those fields again.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class OrderDetailUnpaidActivity_ViewBinding implements Unbinder {
  private OrderDetailUnpaidActivity target;

  /**
   * Each lookup is a required one that both finds and type-checks the view; the description string
   * names the field, so a missing id or a wrong view type fails with a message that points to it.
   */
  public OrderDetailUnpaidActivity_ViewBinding(OrderDetailUnpaidActivity target, View source) {
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressUser = Utils.findRequiredViewAsType(source, R.id.tvAddressUser, "field 'tvAddressUser'", TextView.class);
    // This id must be a MediumBoldTextView in the layout, because the field is declared with that
    // type.
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", MediumBoldTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderPrice, "field 'tvOrderPrice'", TextView.class);
    target.tvYunFei = Utils.findRequiredViewAsType(source, R.id.tvYunFei, "field 'tvYunFei'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.tvHaveTime = Utils.findRequiredViewAsType(source, R.id.tvHaveTime, "field 'tvHaveTime'", TextView.class);
    target.tv2Pay = Utils.findRequiredViewAsType(source, R.id.tv2Pay, "field 'tv2Pay'", TextView.class);
    // The layout id recyclerLike binds to the field recyclerViewLike, so renaming either side
    // needs a matching change here.
    target.recyclerViewLike = Utils.findRequiredViewAsType(source, R.id.recyclerLike, "field 'recyclerViewLike'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", ConstraintLayout.class);
    target.layoutToPay = Utils.findRequiredViewAsType(source, R.id.layoutToPay, "field 'layoutToPay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailUnpaidActivity target = this.target;
    // Unbinding is allowed only once; the target is cleared first, so a second call throws instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so that the activity holds no views after unbinding; its
    // code must not touch these fields afterwards.
    target.tvAddress = null;
    target.tvAddressUser = null;
    target.tvAddressInfo = null;
    target.recyclerView = null;
    target.tvPrice = null;
    target.tvOrderPrice = null;
    target.tvYunFei = null;
    target.tvOrderNumber = null;
    target.tvOrderCreateTime = null;
    target.tvHaveTime = null;
    target.tv2Pay = null;
    target.recyclerViewLike = null;
    target.refreshLayout = null;
    target.layoutBottom = null;
    target.layoutToPay = null;
  }

}
