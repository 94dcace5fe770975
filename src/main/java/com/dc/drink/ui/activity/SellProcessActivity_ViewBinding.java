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

import d.b.b;
import d.b.c_2;

/**
 * Plain fields are looked up with c; clickable views are found with b first and then cast with a,
 * so that one lookup serves for both the field and its listener.
 */
public class SellProcessActivity_ViewBinding implements Unbinder {
  public SellProcessActivity_ViewBinding(SellProcessActivity target, View source) {
    target.viewSellProgress = c_2.c(source, R.id.viewSellProgress, "field 'viewSellProgress'", SellProgressView.class);
    target.ivPic = c_2.c(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvName = c_2.c(source, R.id.tvName, "field 'tvName'", MediumBoldTextView.class);
    target.tvPrice = c_2.c(source, R.id.tvPrice, "field 'tvPrice'", MediumBoldTextView.class);
    // The view is found once and reused for both the cast and the listener.
    View view = c_2.b(source, R.id.tvBtnTJ, "field 'tvBtnTJ' and method 'onViewClicked'");
    target.tvBtnTJ = c_2.a(view, R.id.tvBtnTJ, "field 'tvBtnTJ'", MediumBoldTextView.class);
    // Each listener forwards to onViewClicked, which picks the action by view id, so one handler
    // covers all seven buttons.
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShangJia = c_2.c(source, R.id.tvShangJia, "field 'tvShangJia'", TextView.class);
    target.tvViews = c_2.c(source, R.id.tvViews, "field 'tvViews'", TextView.class);
    target.tvFav = c_2.c(source, R.id.tvFav, "field 'tvFav'", TextView.class);
    target.tvAdd = c_2.c(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    target.layoutSellIng = c_2.c(source, R.id.layoutSellIng, "field 'layoutSellIng'", CardView.class);
    target.recyclerView = c_2.c(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = c_2.c(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvStatus = c_2.c(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    // The same local view variable is reused for every clickable view; each listener is set before
    // the next lookup overwrites it.
    view = c_2.b(source, R.id.btnBug, "field 'btnBug' and method 'onViewClicked'");
    target.btnBug = c_2.a(view, R.id.btnBug, "field 'btnBug'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.btnResult, "field 'btnResult' and method 'onViewClicked'");
    target.btnResult = c_2.a(view, R.id.btnResult, "field 'btnResult'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.btnApplyRefund, "field 'btnApplyRefund' and method 'onViewClicked'");
    target.btnApplyRefund = c_2.a(view, R.id.btnApplyRefund, "field 'btnApplyRefund'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.btnSellPt, "field 'btnSellPt' and method 'onViewClicked'");
    target.btnSellPt = c_2.a(view, R.id.btnSellPt, "field 'btnSellPt'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.btnMakePrice, "field 'btnMakePrice' and method 'onViewClicked'");
    target.btnMakePrice = c_2.a(view, R.id.btnMakePrice, "field 'btnMakePrice'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearLayout5 = c_2.c(source, R.id.linearLayout5, "field 'linearLayout5'", LinearLayout.class);
    view = c_2.b(source, R.id.btnSeeMoney, "field 'btnSeeMoney' and method 'onViewClicked'");
    target.btnSeeMoney = c_2.a(view, R.id.btnSeeMoney, "field 'btnSeeMoney'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, since this label only shows the income.
    target.tvPriceIn = c_2.c(source, R.id.tvPriceIn, "field 'tvPriceIn'", TextView.class);
  }
}
