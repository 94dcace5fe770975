/*
 * Connects UserInfoActivity's layout to its view fields and click handler. The constructor looks
 * up each required view in source, casts it to the field's type and stores it on the activity.
 * Eleven clickable views also get a debouncing listener that forwards to onViewClicked, and each
 * of them is kept in a private field. unbind reverses this by clearing the activity's view fields
 * and removing every stored listener, and it can succeed only once per binding.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is also what marks the
   * bindings as already cleared.
   */
  private UserInfoActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view; each view field below has
   * the same role.
   */
  private View viewIvBack;

  private View viewIvShare;

  private View viewTvFollow;

  private View viewTvFollowNum;

  private View viewTvFans;

  private View viewTvFansNum;

  private View viewBtnFollow;

  private View viewBtnEdit;

  private View viewLayoutFav;

  private View viewLayoutSelling;

  private View viewLayoutJiaoYi;

  /**
   * source is the root view that is searched; a listed id that is missing from it, or whose view
   * has the wrong type, makes the lookup throw, and the quoted description is included in the
   * error message.
   */
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;

    // findRequiredView followed by castView is used where a view is both a field and a click
    // target; the description names both uses, so a lookup error points at either.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished,
    // then hands the view to the activity's single switch-based handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Views that have no click handling are found and cast in a single step.
    target.layoutTop = Utils.findRequiredViewAsType(source,R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
    target.ivHeard = Utils.findRequiredViewAsType(source,R.id.ivHeard, "field 'ivHeard'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source,R.id.tvNickname, "field 'tvNickname'", MediumBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.tvFollow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    viewTvFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFollowNum, "field 'tvFollowNum' and method 'onViewClicked'");
    target.tvFollowNum = Utils.castView(view, R.id.tvFollowNum, "field 'tvFollowNum'", TextView.class);
    viewTvFollowNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFans, "field 'tvFans' and method 'onViewClicked'");
    target.tvFans = Utils.castView(view, R.id.tvFans, "field 'tvFans'", TextView.class);
    viewTvFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFansNum, "field 'tvFansNum' and method 'onViewClicked'");
    target.tvFansNum = Utils.castView(view, R.id.tvFansNum, "field 'tvFansNum'", TextView.class);
    viewTvFansNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFollow, "field 'btnFollow' and method 'onViewClicked'");
    target.btnFollow = Utils.castView(view, R.id.btnFollow, "field 'btnFollow'", MediumBoldTextView.class);
    viewBtnFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btnEdit, "field 'btnEdit'", MediumBoldTextView.class);
    viewBtnEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvFavNum = Utils.findRequiredViewAsType(source,R.id.tvFavNum, "field 'tvFavNum'", TextView.class);
    target.tvSellIng = Utils.findRequiredViewAsType(source,R.id.tvSellIng, "field 'tvSellIng'", TextView.class);
    target.tvDealNum = Utils.findRequiredViewAsType(source,R.id.tvDealNum, "field 'tvDealNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source,R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source,R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvJoinTime = Utils.findRequiredViewAsType(source,R.id.tvJoinTime, "field 'tvJoinTime'", TextView.class);
    target.tvListTitle = Utils.findRequiredViewAsType(source,R.id.tvListTitle, "field 'tvListTitle'", TextView.class);
    // layoutFav, layoutSelling and layoutJiaoYi have no field on the activity; for these only a
    // listener is set and the view is stored.
    view = Utils.findRequiredView(source, R.id.layoutFav, "method 'onViewClicked'");
    viewLayoutFav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSelling, "method 'onViewClicked'");
    viewLayoutSelling = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutJiaoYi, "method 'onViewClicked'");
    viewLayoutJiaoYi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first; the rest of the method works through the local copy.
    this.target = null;

    // After this, any UserInfoActivity method that reads these view fields sees null.
    target.ivBack = null;
    target.ivShare = null;
    target.layoutTop = null;
    target.ivHeard = null;
    target.tvNickname = null;
    target.tvFollow = null;
    target.tvFollowNum = null;
    target.tvFans = null;
    target.tvFansNum = null;
    target.btnFollow = null;
    target.btnEdit = null;
    target.tvFavNum = null;
    target.tvSellIng = null;
    target.tvDealNum = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvJoinTime = null;
    target.tvListTitle = null;

    // Each stored view has its listener removed before the reference is dropped, so the view no
    // longer points back at the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewTvFollow.setOnClickListener(null);
    viewTvFollow = null;
    viewTvFollowNum.setOnClickListener(null);
    viewTvFollowNum = null;
    viewTvFans.setOnClickListener(null);
    viewTvFans = null;
    viewTvFansNum.setOnClickListener(null);
    viewTvFansNum = null;
    viewBtnFollow.setOnClickListener(null);
    viewBtnFollow = null;
    viewBtnEdit.setOnClickListener(null);
    viewBtnEdit = null;
    viewLayoutFav.setOnClickListener(null);
    viewLayoutFav = null;
    viewLayoutSelling.setOnClickListener(null);
    viewLayoutSelling = null;
    viewLayoutJiaoYi.setOnClickListener(null);
    viewLayoutJiaoYi = null;
  }
}
