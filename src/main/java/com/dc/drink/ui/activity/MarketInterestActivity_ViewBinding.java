/*
 * Connects MarketInterestActivity to its layout by finding the card RecyclerView and the cancel
 * and confirm icons. It sends clicks on both icons to the activity's onClick through debouncing
 * listeners. unbind clears the fields and detaches the listeners, and it may run only once.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dc.drink.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MarketInterestActivity_ViewBinding implements Unbinder {
  private MarketInterestActivity activity;

  private View ivCancelView;

  private View ivSuerView;

  @UiThread
  public MarketInterestActivity_ViewBinding(MarketInterestActivity target) {
    // With no source view given, it searches the activity window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketInterestActivity_ViewBinding(final MarketInterestActivity target, View source) {
    this.activity = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Throws if the layout lacks this id or the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ivCancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = Utils.castView(view, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSuer, "field 'ivSuer' and method 'onClick'");
    target.ivSuer = Utils.castView(view, R.id.ivSuer, "field 'ivSuer'", ImageView.class);
    ivSuerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketInterestActivity target = this.activity;
    // A second unbind throws, because the first one cleared the activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.recyclerView = null;
    target.ivCancel = null;
    target.ivSuer = null;

    // Removing the listeners drops the link from the views back to the activity.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    ivSuerView.setOnClickListener(null);
    ivSuerView = null;
  }
}
