/*
 * Butter Knife binding for JDresultActivity: the constructor looks up each required view by id in
 * the inflated source layout, checks its type and assigns it to the matching activity field, while
 * unbind nulls those same fields and drops the activity reference. The constructor must run after
 * the layout is inflated. Each binding can be unbound only once, because a second call finds the
 * stored target already cleared and throws.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import butterknife.internal.Utils;

public class JDresultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks this binding as already released.
   */
  private JDresultActivity target;

  /**
   * findRequiredViewAsType throws an exception naming the field if an id is missing from the
   * layout or the view has another type, so every view listed here must exist in the layout with
   * that class.
   */
  public JDresultActivity_ViewBinding(JDresultActivity target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MediumBoldTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", MediumBoldTextView.class);
    target.tvXL = Utils.findRequiredViewAsType(source, R.id.tvXL, "field 'tvXL'", MediumBoldTextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", MediumBoldTextView.class);
    target.tvDS = Utils.findRequiredViewAsType(source, R.id.tvDS, "field 'tvDS'", MediumBoldTextView.class);
    target.tvML = Utils.findRequiredViewAsType(source, R.id.tvML, "field 'tvML'", MediumBoldTextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", MediumBoldTextView.class);
    target.tvPX = Utils.findRequiredViewAsType(source, R.id.tvPX, "field 'tvPX'", MediumBoldTextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", MediumBoldTextView.class);
    target.layoutSuccess = Utils.findRequiredViewAsType(source, R.id.layoutSuccess, "field 'layoutSuccess'", LinearLayout.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tvBottom, "field 'tvBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so the
    // check above rejects any second call with IllegalStateException.
    JDresultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvXL = null;
    target.tvYear = null;
    target.tvDS = null;
    target.tvML = null;
    target.tvResult = null;
    target.tvPX = null;
    target.tvInfo = null;
    target.layoutSuccess = null;
    target.tvBottom = null;
  }
}
