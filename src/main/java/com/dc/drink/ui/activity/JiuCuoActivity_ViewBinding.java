/*
 * Butter Knife binding for JiuCuoActivity: the constructor fetches eight required views by id from
 * the inflated layout, with type checks, and writes them into the activity's fields. unbind writes
 * null into the same fields and forgets the activity.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import butterknife.internal.Utils;

public class JiuCuoActivity_ViewBinding implements Unbinder {
  private JiuCuoActivity target;

  /**
   * Each lookup throws if the id is absent or the view has a different class, so a layout change
   * that drops or retypes one of these views fails here at bind time.
   */
  public JiuCuoActivity_ViewBinding(JiuCuoActivity target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.layoutChose = Utils.findRequiredViewAsType(source, R.id.layoutChose, "field 'layoutChose'", RelativeLayout.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tvMax, "field 'tvMax'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", MediumBoldTextView.class);
  }

  @Override
  public void unbind() {
    // Clearing the stored target before nulling the fields means a repeated unbind hits the null
    // check and throws instead of running again.
    JiuCuoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.layoutChose = null;
    target.tvMax = null;
    target.tvCount = null;
    target.etContent = null;
    target.ivPic = null;
    target.ivDelete = null;
    target.btnSubmit = null;
  }
}
