/*
 * Assigns the eight views that MallHotRankActivity declares with @BindView from the inflated
 * layout. It adds no listeners, because the activity registers the back arrow's click itself.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MallHotRankActivity_ViewBinding implements Unbinder {

  /**
   * Each lookup is required and checks the view's class. For example, tlTab must be a
   * MagicIndicator and toolbarLayout a CollapsingToolbarLayout, or binding throws and names the
   * field.
   */
  public MallHotRankActivity_ViewBinding(final MallHotRankActivity target, View source) {
    target.magicIndicator =
            Utils.findRequiredViewAsType(source, R.id.tlTab, "field 'magicIndicator'", MagicIndicator.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'mViewPager'", ViewPager.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    target.ivTopBack = Utils.findRequiredViewAsType(source, R.id.ivTopBack, "field 'ivTopBack'", ImageView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbarLayout'",
            CollapsingToolbarLayout.class);
    target.layoutTopBg = Utils.findRequiredViewAsType(source, R.id.layoutTopBg, "field 'layoutTopBg'", RelativeLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", RelativeLayout.class);
  }

  /**
   * Does nothing, so the activity keeps its view references after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {

  }
}
