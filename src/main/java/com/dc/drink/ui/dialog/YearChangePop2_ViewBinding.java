/*
 * Looks up the three views of YearChangePop2 by id in the inflated popup layout and assigns them
 * to its public fields. unbind clears them again and works only once; a second call throws
 * IllegalStateException.
 */
package com.dc.drink.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;

import butterknife.internal.Utils;

public class YearChangePop2_ViewBinding implements Unbinder {
  private YearChangePop2 target;

  public YearChangePop2_ViewBinding(YearChangePop2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.wheelviewSingle = Utils.findRequiredViewAsType(source, R.id.wheelview_single, "field 'wheelviewSingle'", FrameLayout.class);
    target.tvYearStart = Utils.findRequiredViewAsType(source, R.id.tvYearStart, "field 'tvYearStart'", TextView.class);
    target.timeStart = Utils.findRequiredViewAsType(source, R.id.timeStart, "field 'timeStart'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YearChangePop2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelviewSingle = null;
    target.tvYearStart = null;
    target.timeStart = null;
  }
}
