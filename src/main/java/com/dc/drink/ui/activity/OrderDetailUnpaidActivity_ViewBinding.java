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

import d.b.c_2;

/**
 * Views are looked up by id and type in the layout passed in as source. The description string
 * names the field in any error raised by the lookup.
 */
public class OrderDetailUnpaidActivity_ViewBinding implements Unbinder {

  public OrderDetailUnpaidActivity_ViewBinding(OrderDetailUnpaidActivity target, View source) {
    // Every field bound here must have a matching @BindView in OrderDetailUnpaidActivity, and the
    // id and view type must agree with the layout.
    target.tvAddress = c_2.c(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressUser = c_2.c(source, R.id.tvAddressUser, "field 'tvAddressUser'", TextView.class);
    target.tvAddressInfo = c_2.c(source, R.id.tv_address_info, "field 'tvAddressInfo'", MediumBoldTextView.class);
    target.recyclerView = c_2.c(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvPrice = c_2.c(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOrderPrice = c_2.c(source, R.id.tvOrderPrice, "field 'tvOrderPrice'", TextView.class);
    target.tvYunFei = c_2.c(source, R.id.tvYunFei, "field 'tvYunFei'", TextView.class);
    target.tvOrderNumber = c_2.c(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderCreateTime = c_2.c(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.tvHaveTime = c_2.c(source, R.id.tvHaveTime, "field 'tvHaveTime'", TextView.class);
    target.tv2Pay = c_2.c(source, R.id.tv2Pay, "field 'tv2Pay'", TextView.class);
    target.recyclerViewLike = c_2.c(source, R.id.recyclerLike, "field 'recyclerViewLike'", RecyclerView.class);
    target.refreshLayout = c_2.c(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutBottom = c_2.c(source, R.id.layoutBottom, "field 'layoutBottom'", ConstraintLayout.class);
    // layoutToPay gets no listener here. initView attaches the activity itself as its click
    // listener.
    target.layoutToPay = c_2.c(source, R.id.layoutToPay, "field 'layoutToPay'", LinearLayout.class);
  }

}
