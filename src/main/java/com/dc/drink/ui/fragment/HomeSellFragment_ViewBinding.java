/*
 * Binds the views of a HomeSellFragment: the constructor looks up each id under source and stores
 * the view in the fragment's field, cast to the class argument, so the fragment's initView and
 * click code can use them.
 */
package com.dc.drink.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import butterknife.internal.Utils;

public class HomeSellFragment_ViewBinding implements Unbinder {
  public HomeSellFragment_ViewBinding(HomeSellFragment target, View source) {
    // ivClose must exist in the layout even though the fragment hides it right after binding.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    // layoutTop is bound as RelativeLayout while the fragment casts its layout params to
    // ConstraintLayout.LayoutParams; the params type follows the parent, so both casts must hold.
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
    target.layoutMfgj = Utils.findRequiredViewAsType(source, R.id.layoutMfgj, "field 'layoutMfgj'", LinearLayout.class);
    target.layoutYjzm = Utils.findRequiredViewAsType(source, R.id.layoutYjzm, "field 'layoutYjzm'", LinearLayout.class);
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    target.ivHowSell = Utils.findRequiredViewAsType(source, R.id.ivHowSell, "field 'ivHowSell'", ImageView.class);
    // title1 to title3 and btnSell must be MediumBoldTextView in the layout to pass these casts.
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", MediumBoldTextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", MediumBoldTextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", MediumBoldTextView.class);
    target.btnSell = Utils.findRequiredViewAsType(source, R.id.btnSell, "field 'btnSell'", MediumBoldTextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // view5 and view6 are read with Utils.findRequiredView and no class argument, so they stay plain Views.
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
  }

  @Override
  public void unbind() {
  }
}
