/*
 * ButterKnife pairs this binding with LinkCopyDialog. The constructor copies the title, content
 * and button views from the inflated layout into the dialog's fields, and unbind sets them back to
 * null.
 */
package com.dc.drink.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class LinkCopyDialog_ViewBinding implements Unbinder {
  private LinkCopyDialog target;

  /**
   * A missing id or a view of another class makes the lookup throw, with the field name in the
   * message.
   */
  public LinkCopyDialog_ViewBinding(LinkCopyDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.btnSingleSure = Utils.findRequiredViewAsType(source, R.id.btn_single_sure, "field 'btnSingleSure'", Button.class);
  }

  @Override
  public void unbind() {
    LinkCopyDialog target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.btnSingleSure = null;
  }
}
