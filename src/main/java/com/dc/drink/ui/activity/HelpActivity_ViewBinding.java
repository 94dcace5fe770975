package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dc.drink.R;

/**
 * All three entries share one debounced onViewClicked handler, which tells them apart by view id.
 */
public class HelpActivity_ViewBinding implements Unbinder {
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    View view;
    // Each view is a required lookup, so a missing id fails during binding rather than on click.
    view = Utils.findRequiredView(source, R.id.tvIssue, "field 'tvIssue' and method 'onViewClicked'");
    target.tvIssue = Utils.a(view, R.id.tvIssue, "field 'tvIssue'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvServer, "field 'tvServer' and method 'onViewClicked'");
    target.tvServer = Utils.a(view, R.id.tvServer, "field 'tvServer'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFeedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.a(view, R.id.tvFeedback, "field 'tvFeedback'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }
}
