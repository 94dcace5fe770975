/*
 * Fills HomeMallFragment's view fields. Its constructor looks up each layout view in source by id
 * and assigns it to the matching public field on the fragment, which initView and the load
 * callbacks then use. These fields stay null until this constructor has run, so it must run before
 * initView.
 */
package com.dc.drink.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 首页-商城
 */
public class HomeMallFragment_ViewBinding implements Unbinder {
  /**
   * Releases nothing: the target keeps its view references after unbind.
   */
  @Override
  public void unbind() {

  }

    /**
     * Butter Knife's find helpers throw IllegalStateException when an id is not found in source,
     * using the quoted field text in the message. A layout that drops any of these ids therefore
     * fails here, at binding time.
     */
    public HomeMallFragment_ViewBinding(HomeMallFragment target, View source) {
        // viewTop is a plain View, so the untyped lookup is enough.
        target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field \'viewTop\'");
        // Field names do not always match the ids: tlTab fills magicIndicator, vp_viewPager fills
        // mViewPager and app_bar fills appBar. The typed lookup also throws if the view found is
        // not of the given class.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tlTab, "field \'magicIndicator\'", MagicIndicator.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field \'layoutTop\'", LinearLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field \'mViewPager\'", ViewPager.class);
        target.ivCart = Utils.findRequiredViewAsType(source, R.id.ivCart, "field \'ivCart\'", ImageView.class);
        target.ivCartDot = Utils.findRequiredViewAsType(source, R.id.ivCartDot, "field \'ivCartDot\'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field \'tvTime\'", TextView.class);
        target.layout1499 = Utils.findRequiredViewAsType(source, R.id.layout1499, "field \'layout1499\'", RelativeLayout.class);
        target.recyclerViewRx = Utils.findRequiredViewAsType(source, R.id.recyclerViewRx, "field \'recyclerViewRx\'", RecyclerView.class);
        target.recyclerViewNew = Utils.findRequiredViewAsType(source, R.id.recyclerViewNew, "field \'recyclerViewNew\'", RecyclerView.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field \'appBar\'", AppBarLayout.class);
        target.ivMsg = Utils.findRequiredViewAsType(source, R.id.ivMsg, "field \'ivMsg\'", ImageView.class);
        target.ivMsgDot = Utils.findRequiredViewAsType(source, R.id.ivMsgDot, "field \'ivMsgDot\'", ImageView.class);
        target.layoutHotMore = Utils.findRequiredViewAsType(source, R.id.layoutHotMore, "field \'layoutHotMore\'", LinearLayout.class);
        target.layoutNewMore = Utils.findRequiredViewAsType(source, R.id.layoutNewMore, "field \'layoutNewMore\'", LinearLayout.class);
        target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field \'layoutSearch\'", LinearLayout.class);
        target.layoutBtn1 = Utils.findRequiredViewAsType(source, R.id.layoutBtn1, "field \'layoutBtn1\'", RelativeLayout.class);
        target.layoutBtn2 = Utils.findRequiredViewAsType(source, R.id.layoutBtn2, "field \'layoutBtn2\'", RelativeLayout.class);
        target.layoutBtn3 = Utils.findRequiredViewAsType(source, R.id.layoutBtn3, "field \'layoutBtn3\'", RelativeLayout.class);
        target.layoutBtn4 = Utils.findRequiredViewAsType(source, R.id.layoutBtn4, "field \'layoutBtn4\'", RelativeLayout.class);
        target.layoutBtn5 = Utils.findRequiredViewAsType(source, R.id.layoutBtn5, "field \'layoutBtn5\'", RelativeLayout.class);
        target.layoutBtn6 = Utils.findRequiredViewAsType(source, R.id.layoutBtn6, "field \'layoutBtn6\'", RelativeLayout.class);
        target.layoutBtn7 = Utils.findRequiredViewAsType(source, R.id.layoutBtn7, "field \'layoutBtn7\'", RelativeLayout.class);
        target.layoutBtn8 = Utils.findRequiredViewAsType(source, R.id.layoutBtn8, "field \'layoutBtn8\'", RelativeLayout.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field \'ivBanner\'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field \'refreshLayout\'", SmartRefreshLayout.class);
    }
}
