/*
 * ButterKnife.bind in AppraisalNoticeDialog.initViews creates this class. It finds the title,
 * content and confirm views by id in the inflated layout and assigns them to the dialog's public
 * fields. Each lookup is required, so a missing id or a view of the wrong type fails when binding.
 * The fields stay set after unbind.
 */
package com.dc.drink.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class AppraisalNoticeDialog_ViewBinding implements Unbinder {
  public AppraisalNoticeDialog_ViewBinding(AppraisalNoticeDialog target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MediumBoldTextView.class);
    target.remindContent = Utils.findRequiredViewAsType(source, R.id.remind_content, "field 'remindContent'", TextView.class);
    target.btnSingleSure = Utils.findRequiredViewAsType(source, R.id.btn_single_sure, "field 'btnSingleSure'", TextView.class);
  }

  @Override
  public void unbind() {
    // No references are held.
  }
}
