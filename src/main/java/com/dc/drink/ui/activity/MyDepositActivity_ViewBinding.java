/*
 * Binds MyDepositActivity's indicator and pager by the ids tlTab and vp_viewPager; the shared
 * activity_my_auction layout must provide both ids.
 */
package com.dc.drink.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dc.drink.R;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyDepositActivity_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  public MyDepositActivity_ViewBinding(MyDepositActivity target, View source) {
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tlTab, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'mViewPager'", ViewPager.class);
  }
}
