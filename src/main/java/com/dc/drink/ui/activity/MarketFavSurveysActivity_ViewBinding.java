/*
 * Connects MarketFavSurveysActivity to its layout. The constructor looks up each required view by
 * id, casts it into the matching activity field, and routes clicks on btnJump and btnNext to the
 * activity's onClick. unbind reverses this by clearing the fields and click listeners, and it may
 * run only once.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the target activity and the two clickable views so that unbind can detach their listeners
 * later.
 */
public class MarketFavSurveysActivity_ViewBinding implements Unbinder {
  private MarketFavSurveysActivity activity;

  private View btnJumpView;

  private View btnNextView;

  @UiThread
  public MarketFavSurveysActivity_ViewBinding(MarketFavSurveysActivity target) {
    // With no source view given, it searches the activity window's decor view, so this must be
    // called after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketFavSurveysActivity_ViewBinding(final MarketFavSurveysActivity target, View source) {
    this.activity = target;

    View view;
    // The lookup fails with an exception naming the field and method if the layout has no view
    // with this id. The cast fails the same way if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.btnJump, "field 'btnJump' and method 'onClick'");
    target.btnJump = Utils.castView(view, R.id.btnJump, "field 'btnJump'", TextView.class);
    btnJumpView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap on skip or next is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The remaining views are required fields only and have no click handling.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llPage1 = Utils.findRequiredViewAsType(source, R.id.llPage1, "field 'llPage1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", MediumBoldTextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
    target.llPage2 = Utils.findRequiredViewAsType(source, R.id.llPage2, "field 'llPage2'", LinearLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tvTitle3, "field 'tvTitle3'", TextView.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tvTitle4, "field 'tvTitle4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketFavSurveysActivity target = this.activity;
    // A second unbind finds the activity already cleared and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.btnJump = null;
    target.recyclerView = null;
    target.llPage1 = null;
    target.btnNext = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerView4 = null;
    target.llPage2 = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvTitle4 = null;

    // Detaching the listeners stops the stored views from keeping the activity reachable through
    // the click callbacks.
    btnJumpView.setOnClickListener(null);
    btnJumpView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
