/*
 * Looks up each view of the mall detail layout inside the source hierarchy and stores it in the
 * matching field of the target MallDetailActivity. Every lookup is required, so a missing id or a
 * view of the wrong class stops binding with an exception that names the field. Ten of the views
 * also get a debouncing click listener. All ten listeners forward to the same
 * target.onViewClicked, so the activity tells them apart only by the view it is handed. All the
 * work happens in the constructor, and unbind leaves every field and listener in place.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;
import com.dc.drink.view.flowlayout.TagFlowLayout;

public class MallDetailActivity_ViewBinding implements Unbinder {

  /**
   * Binding runs in the order written. If a lookup throws, the fields before it are already set
   * and the ones after it stay unset.
   */
  public MallDetailActivity_ViewBinding(final MallDetailActivity target, View source) {

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);

    // A reused local holds the untyped view. The cast field and the click listener can then share
    // one lookup instead of searching the hierarchy twice.
    View view;

    // The description string names both the field and the method. That way an error for a missing
    // btnBuy points at both the field declaration and the click handler.
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", TextView.class);
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The clicked view is passed through unchanged. The target has to branch on its id to know
        // which of the ten controls was pressed.
        target.onViewClicked(view);
      }
    });

    view = Utils.findRequiredView(source, R.id.btnCart, "field 'btnCart' and method 'onViewClicked'");
    target.btnCart = Utils.castView(view, R.id.btnCart, "field 'btnCart'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    view = Utils.findRequiredView(source, R.id.btnFav, "field 'btnFav' and method 'onViewClicked'");
    target.btnFav = Utils.castView(view, R.id.btnFav, "field 'btnFav'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    // The class given here must match the layout's element. If tvPrice were declared as a plain
    // TextView in the layout, the cast check would fail.
    target.tvPrice =
        Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", MediumBoldTextView.class);
    target.tvOldPrice =
        Utils.findRequiredViewAsType(source, R.id.tvOldPrice, "field 'tvOldPrice'", TextView.class);
    target.tvName =
        Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MediumBoldTextView.class);

    target.tvTitlePx =
        Utils.findRequiredViewAsType(source, R.id.tvTitlePx, "field 'tvTitlePx'", TextView.class);
    target.tvTitleFav =
        Utils.findRequiredViewAsType(source, R.id.tvTitleFav, "field 'tvTitleFav'", TextView.class);
    target.tvTitleJg =
        Utils.findRequiredViewAsType(source, R.id.tvTitleJg, "field 'tvTitleJg'", TextView.class);
    target.ivHeard = Utils.findRequiredViewAsType(source, R.id.ivHeard, "field 'ivHeard'", ImageView.class);

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'",
        MediumBoldTextView.class);

    target.tvUserInfo =
        Utils.findRequiredViewAsType(source, R.id.tvUserInfo, "field 'tvUserInfo'", TextView.class);

    // The whole RelativeLayout container is clickable, not a single child. A tap anywhere in the
    // user row reaches onViewClicked with layoutUser as the view.
    view = Utils.findRequiredView(source, R.id.layoutUser, "field 'layoutUser' and method 'onViewClicked'");

    target.layoutUser = Utils.castView(view, R.id.layoutUser, "field 'layoutUser'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    target.tvFavNum =
        Utils.findRequiredViewAsType(source, R.id.tvFavNum, "field 'tvFavNum'", TextView.class);
    target.tvSellIng =
        Utils.findRequiredViewAsType(source, R.id.tvSellIng, "field 'tvSellIng'", TextView.class);
    target.tvDealNum =
        Utils.findRequiredViewAsType(source, R.id.tvDealNum, "field 'tvDealNum'", TextView.class);

    // These are plain lookups with no listener. Each id must exist in the layout as a TextView, or
    // a subclass of one.
    target.tvPM = Utils.findRequiredViewAsType(source, R.id.tvPM, "field 'tvPM'", TextView.class);
    target.tvXL = Utils.findRequiredViewAsType(source, R.id.tvXL, "field 'tvXL'", TextView.class);
    target.tvNF = Utils.findRequiredViewAsType(source, R.id.tvNF, "field 'tvNF'", TextView.class);
    target.tvDS = Utils.findRequiredViewAsType(source, R.id.tvDS, "field 'tvDS'", TextView.class);
    target.tvRL = Utils.findRequiredViewAsType(source, R.id.tvRL, "field 'tvRL'", TextView.class);
    target.tvXX = Utils.findRequiredViewAsType(source, R.id.tvXX, "field 'tvXX'", TextView.class);
    target.tvXC = Utils.findRequiredViewAsType(source, R.id.tvXC, "field 'tvXC'", TextView.class);
    target.tvPX = Utils.findRequiredViewAsType(source, R.id.tvPX, "field 'tvPX'", TextView.class);
    target.tvPJ = Utils.findRequiredViewAsType(source, R.id.tvPJ, "field 'tvPJ'", TextView.class);
    target.tvBM = Utils.findRequiredViewAsType(source, R.id.tvBM, "field 'tvBM'", TextView.class);
    target.tvBZ = Utils.findRequiredViewAsType(source, R.id.tvBZ, "field 'tvBZ'", TextView.class);
    target.layout =
        Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);

    target.ivLCE = Utils.findRequiredViewAsType(source, R.id.ivLCE, "field 'ivLCE'", ImageView.class);
    target.ivCSS = Utils.findRequiredViewAsType(source, R.id.ivCSS, "field 'ivCSS'", ImageView.class);

    // The three recycler views here and recyclerViewSold below are only located. Nothing in this
    // binding attaches adapters or layout managers to them.
    target.recyclerViewDetail = Utils.findRequiredViewAsType(source, R.id.recyclerViewDetail,
        "field 'recyclerViewDetail'", RecyclerView.class);

    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerViewRecommend,
        "field 'recyclerViewRecommend'", RecyclerView.class);

    target.recyclerViewLike = Utils.findRequiredViewAsType(source, R.id.recyclerViewLike,
        "field 'recyclerViewLike'", RecyclerView.class);

    view = Utils.findRequiredView(source, R.id.btnAddCart, "field 'btnAddCart' and method 'onViewClicked'");
    target.btnAddCart =
        Utils.castView(view, R.id.btnAddCart, "field 'btnAddCart'", MediumBoldTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    view = Utils.findRequiredView(source, R.id.btnSoldOut, "field 'btnSoldOut' and method 'onViewClicked'");
    target.btnSoldOut =
        Utils.castView(view, R.id.btnSoldOut, "field 'btnSoldOut'", MediumBoldTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    // layoutBottom is bound without a listener. Only the buttons and layouts inside it that have
    // their own ids receive clicks.
    target.layoutBottom =
        Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", RelativeLayout.class);

    view = Utils.findRequiredView(source, R.id.layout2Cart, "field 'layout2Cart' and method 'onViewClicked'");
    target.layout2Cart =
        Utils.castView(view, R.id.layout2Cart, "field 'layout2Cart'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    view =
        Utils.findRequiredView(source, R.id.layoutAddCart, "field 'layoutAddCart' and method 'onViewClicked'");
    target.layoutAddCart =
        Utils.castView(view, R.id.layoutAddCart, "field 'layoutAddCart'", FrameLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    target.recyclerViewSold = Utils.findRequiredViewAsType(source, R.id.recyclerViewSold,
        "field 'recyclerViewSold'", RecyclerView.class);

    view = Utils.findRequiredView(source, R.id.layoutSoldOut, "field 'layoutSoldOut' and method 'onViewClicked'");
    target.layoutSoldOut =
        Utils.castView(view, R.id.layoutSoldOut, "field 'layoutSoldOut'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    target.flowlayout =
        Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.tvServerTag =
        Utils.findRequiredViewAsType(source, R.id.tvServerTag, "field 'tvServerTag'", TextView.class);

    // viewPlayer is taken as a plain View with no cast, so the field can be any View type. Its
    // listener is attached through the field rather than the local.
    target.viewPlayer =
        Utils.findRequiredView(source, R.id.viewPlayer, "field 'viewPlayer' and method 'onViewClicked'");
    target.viewPlayer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    // layoutLCE is located but not clickable. Only ivLCE, bound earlier, is a separate image
    // field.
    target.layoutLCE =
        Utils.findRequiredViewAsType(source, R.id.layoutLCE, "field 'layoutLCE'", LinearLayout.class);

    target.tvWYTY = Utils.findRequiredViewAsType(source, R.id.tvWYTY, "field 'tvWYTY'", TextView.class);

    target.layoutWYTY =
        Utils.findRequiredViewAsType(source, R.id.layoutWYTY, "field 'layoutWYTY'", RelativeLayout.class);
  }

  /**
   * Does nothing, so the target keeps its view references and all listeners stay attached after
   * unbind returns.
   */
  @Override
  @CallSuper
  public void unbind() {

  }
}
