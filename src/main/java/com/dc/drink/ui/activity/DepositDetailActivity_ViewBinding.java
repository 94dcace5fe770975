/*
 * Looks up six views in the inflated layout by id and assigns them to DepositDetailActivity's
 * fields, checking each against the expected class; no click listeners are attached.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import butterknife.internal.Utils;

public class DepositDetailActivity_ViewBinding implements Unbinder {
  public DepositDetailActivity_ViewBinding(DepositDetailActivity target, View source) {

    // Each lookup fails with an error naming the field if source lacks the id or the view is not
    // of the given class, so the layout and these field types must change together.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
