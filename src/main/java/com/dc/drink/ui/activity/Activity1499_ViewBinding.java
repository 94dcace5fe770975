package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dc.drink.R;

import d.b.c_2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class Activity1499_ViewBinding implements Unbinder {
  /**
   * Binds fields only; the close button's click listener is set in initView.
   */
  public Activity1499_ViewBinding(Activity1499 target, View source) {
    target.viewTop = c_2.b(source, R.id.viewTop, "field 'viewTop'");
    target.magicIndicator = c_2.c(source, R.id.tlTab, "field 'magicIndicator'", MagicIndicator.class);
    target.ivClose = c_2.c(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.layoutTop = c_2.c(source, R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
    target.mViewPager = c_2.c(source, R.id.vp_viewPager, "field 'mViewPager'", ViewPager.class);
  }
}
