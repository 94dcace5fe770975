/*
 * ButterKnife pairs this binding with IKnowDialog. The constructor copies the title, content and
 * button views from the inflated layout into the dialog's fields, and unbind clears them again.
 */
package com.dc.drink.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class IKnowDialog_ViewBinding implements Unbinder {
  private IKnowDialog target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the given class, and
   * names the field in the message.
   */
  public IKnowDialog_ViewBinding(IKnowDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.btnIKnow = Utils.findRequiredViewAsType(source, R.id.btnIKnow, "field 'btnIKnow'", MediumBoldTextView.class);
  }

  @Override
  public void unbind() {
    IKnowDialog target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.btnIKnow = null;
  }
}
