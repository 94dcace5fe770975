/*
 * Connects MessageActivity's view fields to views in an inflated layout: the constructor looks up
 * each id under source and assigns the view, cast to the field's type, directly to the target.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MessageActivity_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    // Utils.findRequiredViewAsType throws an exception naming the quoted field when the id is
    // absent from source, so the layout must contain all six ids, and each cast type here must
    // match the field declaration.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.ivMsgNum = Utils.findRequiredViewAsType(source, R.id.ivMsgNum, "field 'ivMsgNum'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", MediumBoldTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.layoutMsg = Utils.findRequiredViewAsType(source, R.id.layoutMsg, "field 'layoutMsg'", ConstraintLayout.class);
  }
}
