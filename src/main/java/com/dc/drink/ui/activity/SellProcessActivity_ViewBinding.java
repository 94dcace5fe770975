/*
 * Looks up each view SellProcessActivity uses by id in the given source and stores it in the
 * matching field. layoutButton is taken from R.id.linearLayout5. The seven action views also get a
 * DebouncingOnClickListener that forwards the tap to onViewClicked, and this binder keeps its own
 * reference to each so unbind can detach the listener. unbind clears every field and listener, and
 * a second call throws.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;
import com.dc.drink.view.SellProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SellProcessActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private SellProcessActivity target;

  /**
   * This and the six view fields below are kept only so unbind can remove the click listener from
   * the same view it was set on.
   */
  private View viewTvBtnTJ;

  private View viewBtnBug;

  private View viewBtnResult;

  private View viewBtnApplyRefund;

  private View viewBtnSellPt;

  private View viewBtnMakePrice;

  private View viewBtnSeeMoney;

  public SellProcessActivity_ViewBinding(SellProcessActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // given class, naming the field in the message.
    target.viewSellProgress = Utils.findRequiredViewAsType(source, R.id.viewSellProgress, "field 'viewSellProgress'", SellProgressView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MediumBoldTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", MediumBoldTextView.class);
    // Views with a click handler are found and cast in two steps because the same view is also
    // stored and given a listener. The description names both the field and the method, so a
    // missing view's error message names both.
    View view = Utils.findRequiredView(source, R.id.tvBtnTJ, "field 'tvBtnTJ' and method 'onViewClicked'");
    target.tvBtnTJ = Utils.castView(view, R.id.tvBtnTJ, "field 'tvBtnTJ'", MediumBoldTextView.class);
    viewTvBtnTJ = view;
    // ButterKnife's DebouncingOnClickListener ignores further taps on debounced views until its
    // posted re-enable runs. An accepted tap goes to doClick, which forwards it to the activity's
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvShangJia = Utils.findRequiredViewAsType(source, R.id.tvShangJia, "field 'tvShangJia'", TextView.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tvViews, "field 'tvViews'", TextView.class);
    target.tvFav = Utils.findRequiredViewAsType(source, R.id.tvFav, "field 'tvFav'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    target.layoutSellIng = Utils.findRequiredViewAsType(source, R.id.layoutSellIng, "field 'layoutSellIng'", CardView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBug, "field 'btnBug' and method 'onViewClicked'");
    target.btnBug = Utils.castView(view, R.id.btnBug, "field 'btnBug'", TextView.class);
    viewBtnBug = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnResult, "field 'btnResult' and method 'onViewClicked'");
    target.btnResult = Utils.castView(view, R.id.btnResult, "field 'btnResult'", TextView.class);
    viewBtnResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApplyRefund, "field 'btnApplyRefund' and method 'onViewClicked'");
    target.btnApplyRefund = Utils.castView(view, R.id.btnApplyRefund, "field 'btnApplyRefund'", TextView.class);
    viewBtnApplyRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSellPt, "field 'btnSellPt' and method 'onViewClicked'");
    target.btnSellPt = Utils.castView(view, R.id.btnSellPt, "field 'btnSellPt'", TextView.class);
    viewBtnSellPt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMakePrice, "field 'btnMakePrice' and method 'onViewClicked'");
    target.btnMakePrice = Utils.castView(view, R.id.btnMakePrice, "field 'btnMakePrice'", TextView.class);
    viewBtnMakePrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The field name differs from the id: layoutButton is bound to R.id.linearLayout5.
    target.layoutButton = Utils.findRequiredViewAsType(source, R.id.linearLayout5, "field 'layoutButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSeeMoney, "field 'btnSeeMoney' and method 'onViewClicked'");
    target.btnSeeMoney = Utils.castView(view, R.id.btnSeeMoney, "field 'btnSeeMoney'", TextView.class);
    viewBtnSeeMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvPriceIn = Utils.findRequiredViewAsType(source, R.id.tvPriceIn, "field 'tvPriceIn'", TextView.class);
  }

  @Override
  public void unbind() {
    SellProcessActivity target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSellProgress = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvBtnTJ = null;
    target.tvShangJia = null;
    target.tvViews = null;
    target.tvFav = null;
    target.tvAdd = null;
    target.layoutSellIng = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvStatus = null;
    target.btnBug = null;
    target.btnResult = null;
    target.btnApplyRefund = null;
    target.btnSellPt = null;
    target.btnMakePrice = null;
    target.layoutButton = null;
    target.btnSeeMoney = null;
    target.tvPriceIn = null;

    // Each anonymous listener holds the activity, so removing the listeners stops these views from
    // referencing it after unbind.
    viewTvBtnTJ.setOnClickListener(null);
    viewTvBtnTJ = null;
    viewBtnBug.setOnClickListener(null);
    viewBtnBug = null;
    viewBtnResult.setOnClickListener(null);
    viewBtnResult = null;
    viewBtnApplyRefund.setOnClickListener(null);
    viewBtnApplyRefund = null;
    viewBtnSellPt.setOnClickListener(null);
    viewBtnSellPt = null;
    viewBtnMakePrice.setOnClickListener(null);
    viewBtnMakePrice = null;
    viewBtnSeeMoney.setOnClickListener(null);
    viewBtnSeeMoney = null;
  }
}
