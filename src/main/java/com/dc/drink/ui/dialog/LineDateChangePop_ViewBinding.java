/*
 * ButterKnife pairs this binding with LineDateChangePop. It finds the day, week and month views
 * and routes their clicks to onViewClicked. It keeps the three views so unbind can detach those
 * listeners later.
 */
package com.dc.drink.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dc.drink.R;

public class LineDateChangePop_ViewBinding implements Unbinder {
  private LineDateChangePop target;

  private View viewTvDay;

  private View viewTvWeek;

  private View viewTvMonth;

  /**
   * Each view is looked up by id and the lookup throws if it is missing. The view then gets a
   * debouncing listener, which ignores a click that comes in quick succession after another
   * debounced click.
   */
  public LineDateChangePop_ViewBinding(final LineDateChangePop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvDay, "method 'onViewClicked'");
    viewTvDay = view;
    // All three views forward to the same method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWeek, "method 'onViewClicked'");
    viewTvWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMonth, "method 'onViewClicked'");
    viewTvMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    LineDateChangePop target = this.target;
    // Calling unbind twice throws. After unbind, the three views no longer call back into the
    // popup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTvDay.setOnClickListener(null);
    viewTvDay = null;
    viewTvWeek.setOnClickListener(null);
    viewTvWeek = null;
    viewTvMonth.setOnClickListener(null);
    viewTvMonth = null;
  }
}
