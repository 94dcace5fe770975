/*
 * Assigns each of the fragment's ten view fields from the inflated layout by resource id, casting
 * each view to the field's declared type.
 */
package com.dc.drink.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.marqueeview.MarqueeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeMarketFragment_ViewBinding implements Unbinder {
  /**
   * Butter Knife's findRequired helpers throw if an id is missing from source or a view has the
   * wrong type, and the quoted field names go into that error, so no field is left null here.
   */
  public HomeMarketFragment_ViewBinding(HomeMarketFragment target, View source) {
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field \'viewTop\'");
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tlTab, "field \'magicIndicator\'", MagicIndicator.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field \'layoutTop\'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field \'mViewPager\'", ViewPager.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field \'ivRefresh\'", ImageView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field \'ivSetting\'", ImageView.class);
    target.tvGG = Utils.findRequiredViewAsType(source, R.id.tvGG, "field \'tvGG\'", MarqueeView.class);
    target.layoutGG = Utils.findRequiredViewAsType(source, R.id.layoutGG, "field \'layoutGG\'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field \'ivClose\'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field \'ivSearch\'", ImageView.class);
  }

  /**
   * Nothing is cleared here, so the fragment's fields still point at the views after unbind.
   */
  @Override
  public void unbind() {
  }
}
