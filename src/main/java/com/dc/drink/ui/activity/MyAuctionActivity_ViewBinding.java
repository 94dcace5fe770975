/*
 * Binds MyAuctionActivity's tab indicator and view pager from the view tree under source; the
 * indicator field is looked up by the id tlTab rather than by an id matching its name.
 */
package com.dc.drink.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dc.drink.R;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyAuctionActivity_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  public MyAuctionActivity_ViewBinding(MyAuctionActivity target, View source) {
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tlTab, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'mViewPager'", ViewPager.class);
  }
}
