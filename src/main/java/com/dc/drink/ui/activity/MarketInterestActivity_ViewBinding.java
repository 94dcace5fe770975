package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.i_2;
import c.b.y0;

import com.dc.drink.R;

import d.c.c_2;
import d.c.g_2;

/**
 * Binds recyclerView and the two icon buttons for MarketInterestActivity. Both icons call the same
 * onClick, which dispatches by view id.
 */
public class MarketInterestActivity_ViewBinding implements Unbinder {
  private MarketInterestActivity activity;

  private View ivCancelView;

  private View ivSuerView;

  @y0
  public MarketInterestActivity_ViewBinding(MarketInterestActivity target) {
    // Views are looked up from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @y0
  public MarketInterestActivity_ViewBinding(final MarketInterestActivity target, View source) {
    this.activity = target;

    View view;
    target.recyclerView = g_2.f(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = g_2.e(source, R.id.ivCancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = g_2.c(view, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new c_2() {
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    view = g_2.e(source, R.id.ivSuer, "field 'ivSuer' and method 'onClick'");
    target.ivSuer = g_2.c(view, R.id.ivSuer, "field 'ivSuer'", ImageView.class);
    ivSuerView = view;
    view.setOnClickListener(new c_2() {
      public void a(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    MarketInterestActivity target = this.activity;
    // The activity reference is cleared first, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.recyclerView = null;
    target.ivCancel = null;
    target.ivSuer = null;

    // Removing the click listeners drops their reference to the activity.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    ivSuerView.setOnClickListener(null);
    ivSuerView = null;
  }
}
