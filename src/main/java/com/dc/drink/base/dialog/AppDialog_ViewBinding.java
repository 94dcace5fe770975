/*
 * Assigns each bound field of AppDialog by looking up its view id in the inflated layout.
 * ButterKnife.bind finds this class by its name, so its constructor runs inside
 * AppDialog.initViews.
 */
package com.dc.drink.base.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class AppDialog_ViewBinding implements Unbinder {
  /**
   * Each findRequired call throws IllegalStateException if the id is missing from source; the
   * quoted string names the field in that message. The typed variants also cast the view to the
   * given class.
   */
  public AppDialog_ViewBinding(AppDialog target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MediumBoldTextView.class);
    target.remindContent = Utils.findRequiredViewAsType(source, R.id.remind_content, "field 'remindContent'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
    target.layoutDouble = Utils.findRequiredViewAsType(source, R.id.layout_double, "field 'layoutDouble'", LinearLayout.class);
    // line is declared as a plain View, so no cast is requested.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.llDuoble = Utils.findRequiredViewAsType(source, R.id.llDuoble, "field 'llDuoble'", LinearLayout.class);
    target.btnSingleSure = Utils.findRequiredViewAsType(source, R.id.btn_single_sure, "field 'btnSingleSure'", Button.class);
    target.tvKnow = Utils.findRequiredViewAsType(source, R.id.tvKnow, "field 'tvKnow'", TextView.class);
  }

  /**
   * Does nothing: the fields stay assigned after unbind.
   */
  @Override
  public void unbind() {
  }
}
