/*
 * Binds HelpActivity's three text rows and wires each to the shared onViewClicked handler, which
 * tells them apart by view id. Each row's view is kept so unbind can remove its listener and drop
 * the reference along with the activity's fields.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dc.drink.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  /**
   * These stored views are used only by unbind to detach listeners.
   */
  private View viewTvIssue;

  private View viewTvServer;

  private View viewTvFeedback;

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, since a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.tvIssue, "field 'tvIssue' and method 'onViewClicked'");
    target.tvIssue = Utils.castView(view, R.id.tvIssue, "field 'tvIssue'", TextView.class);
    viewTvIssue = view;
    // Passing the view lets onViewClicked switch on its id; debouncing drops repeat taps that
    // arrive before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvServer, "field 'tvServer' and method 'onViewClicked'");
    target.tvServer = Utils.castView(view, R.id.tvServer, "field 'tvServer'", TextView.class);
    viewTvServer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFeedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tvFeedback, "field 'tvFeedback'", TextView.class);
    viewTvFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.tvIssue = null;
    target.tvServer = null;
    target.tvFeedback = null;

    // Listeners are removed after the fields are cleared; until this point each view still holds
    // its listener.
    viewTvIssue.setOnClickListener(null);
    viewTvIssue = null;
    viewTvServer.setOnClickListener(null);
    viewTvServer = null;
    viewTvFeedback.setOnClickListener(null);
    viewTvFeedback = null;
  }
}
