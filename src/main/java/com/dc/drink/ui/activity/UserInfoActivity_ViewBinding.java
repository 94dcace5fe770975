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

import d.b.b;
import d.b.c_2;

/**
 * Wires each bound view to its UserInfoActivity field and routes every listed click to
 * onViewClicked.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    View view;

    // Views with both a field and a click handler are looked up once, then cast to the field type
    // from that same view.
    view = c_2.b(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = c_2.a(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.ivShare, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = c_2.a(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are just looked up and cast into their fields.
    target.layoutTop = c_2.c(source,R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
    target.ivHeard = c_2.c(source,R.id.ivHeard, "field 'ivHeard'", ImageView.class);
    target.tvNickname = c_2.c(source,R.id.tvNickname, "field 'tvNickname'", MediumBoldTextView.class);
    view = c_2.b(source, R.id.tvFollow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = c_2.a(view, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.tvFollowNum, "field 'tvFollowNum' and method 'onViewClicked'");
    target.tvFollowNum = c_2.a(view, R.id.tvFollowNum, "field 'tvFollowNum'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.tvFans, "field 'tvFans' and method 'onViewClicked'");
    target.tvFans = c_2.a(view, R.id.tvFans, "field 'tvFans'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.tvFansNum, "field 'tvFansNum' and method 'onViewClicked'");
    target.tvFansNum = c_2.a(view, R.id.tvFansNum, "field 'tvFansNum'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.btnFollow, "field 'btnFollow' and method 'onViewClicked'");
    target.btnFollow = c_2.a(view, R.id.btnFollow, "field 'btnFollow'", MediumBoldTextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.btnEdit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = c_2.a(view, R.id.btnEdit, "field 'btnEdit'", MediumBoldTextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFavNum = c_2.c(source,R.id.tvFavNum, "field 'tvFavNum'", TextView.class);
    target.tvSellIng = c_2.c(source,R.id.tvSellIng, "field 'tvSellIng'", TextView.class);
    target.tvDealNum = c_2.c(source,R.id.tvDealNum, "field 'tvDealNum'", TextView.class);
    target.recyclerView = c_2.c(source,R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = c_2.c(source,R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvJoinTime = c_2.c(source,R.id.tvJoinTime, "field 'tvJoinTime'", TextView.class);
    target.tvListTitle = c_2.c(source,R.id.tvListTitle, "field 'tvListTitle'", TextView.class);
    // These three layouts have no field and only forward clicks; onViewClicked has no case for
    // them, so taps on them do nothing.
    view = c_2.b(source, R.id.layoutFav, "method 'onViewClicked'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.layoutSelling, "method 'onViewClicked'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.layoutJiaoYi, "method 'onViewClicked'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
  }
}
