/*
 * Binds Activity1499's five views to its fields by id. viewTop is kept as a plain View, and the
 * others are checked and cast to their declared types. unbind runs only once and then clears every
 * field.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dc.drink.R;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class Activity1499_ViewBinding implements Unbinder {
  private Activity1499 target;

  public Activity1499_ViewBinding(Activity1499 target, View source) {
    this.target = target;

    // viewTop is looked up without a type check, since its field is a plain View.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tlTab, "field 'magicIndicator'", MagicIndicator.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Activity1499 target = this.target;
    // Calling unbind again throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.magicIndicator = null;
    target.ivClose = null;
    target.layoutTop = null;
    target.mViewPager = null;
  }
}
