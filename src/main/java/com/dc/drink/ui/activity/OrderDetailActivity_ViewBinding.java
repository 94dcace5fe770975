/*
 * Connects OrderDetailActivity's view fields to the inflated layout. Its constructor looks up each
 * view by id inside source, checks its type and assigns it directly to the matching public field
 * of target. This is why those fields are public rather than private. findRequiredViewAsType makes
 * the binding fail when a view id is missing from the layout or has another type. The description
 * strings are what that failure message names.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    // Assignments are independent, so their order does not matter; each id must exist in the
    // layout inflated into source.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    target.tvOrderNumberCopy = Utils.findRequiredViewAsType(source, R.id.tv_order_number_copy, "field 'tvOrderNumberCopy'", TextView.class);
    target.layoutKefu = Utils.findRequiredViewAsType(source, R.id.layoutKefu, "field 'layoutKefu'", LinearLayout.class);
    // The field name and the layout id differ here (recyclerLike becomes recyclerViewLike); the
    // description string names the field.
    target.recyclerViewLike = Utils.findRequiredViewAsType(source, R.id.recyclerLike, "field 'recyclerViewLike'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.mediumBoldTextView3 = Utils.findRequiredViewAsType(source, R.id.mediumBoldTextView3, "field 'mediumBoldTextView3'", MediumBoldTextView.class);
    target.btnKefu = Utils.findRequiredViewAsType(source, R.id.btnKefu, "field 'btnKefu'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    target.btnRefund = Utils.findRequiredViewAsType(source, R.id.btnRefund, "field 'btnRefund'", TextView.class);
    target.btnKaiPiao = Utils.findRequiredViewAsType(source, R.id.btnKaiPiao, "field 'btnKaiPiao'", TextView.class);
    target.btnTXFH = Utils.findRequiredViewAsType(source, R.id.btnTXFH, "field 'btnTXFH'", TextView.class);
    target.btnChangeAddress = Utils.findRequiredViewAsType(source, R.id.btnChangeAddress, "field 'btnChangeAddress'", TextView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", TextView.class);
    target.btnSeeLocation = Utils.findRequiredViewAsType(source, R.id.btnSeeLocation, "field 'btnSeeLocation'", TextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'btnSure'", TextView.class);
    target.btnShouHou = Utils.findRequiredViewAsType(source, R.id.btnShouHou, "field 'btnShouHou'", TextView.class);
    target.btnResell = Utils.findRequiredViewAsType(source, R.id.btnResell, "field 'btnResell'", TextView.class);
    target.btnBuyAgain = Utils.findRequiredViewAsType(source, R.id.btnBuyAgain, "field 'btnBuyAgain'", TextView.class);
    // The layout id textView4 is bound to the field tvPriceLabel, which updateButtonsByStatus
    // retitles for status 0.
    target.tvPriceLabel = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'tvPriceLabel'", TextView.class);
  }


  /**
   * Has an empty body, so the target's fields keep their view references after unbind is called.
   */
  @Override
  public void unbind() {
  }
}
