/*
 * Binds the four views of a HomeNewsFragment by id under source and assigns each one to the
 * fragment's field of the same name, with the class argument deciding its cast.
 */
package com.dc.drink.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.flyco.tablayout.SlidingTabLayout;

import butterknife.internal.Utils;

public class HomeNewsFragment_ViewBinding implements Unbinder {
  public HomeNewsFragment_ViewBinding(HomeNewsFragment target, View source) {
    // viewTop is read with Utils.findRequiredView, which takes no class argument.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tlTab, "field 'tlTab'", SlidingTabLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
    // The field mViewPager comes from the id vp_viewPager, so the two names must stay paired.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
  }
}
