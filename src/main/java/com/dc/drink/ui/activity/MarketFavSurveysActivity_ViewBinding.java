package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.i_2;
import c.b.y0;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import d.c.c_2;
import d.c.g_2;

public class MarketFavSurveysActivity_ViewBinding implements Unbinder {
  private MarketFavSurveysActivity activity;

  private View btnJumpView;

  private View btnNextView;

  @y0
  public MarketFavSurveysActivity_ViewBinding(MarketFavSurveysActivity target) {
    // Views are looked up from the window's decor view, so the layout must already be in the
    // window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @y0
  public MarketFavSurveysActivity_ViewBinding(final MarketFavSurveysActivity target, View source) {
    this.activity = target;

    View view;
    view = g_2.e(source, R.id.btnJump, "field 'btnJump' and method 'onClick'");
    target.btnJump = g_2.c(view, R.id.btnJump, "field 'btnJump'", TextView.class);
    btnJumpView = view;
    // Both buttons route to the same onClick, which switches on the view id.
    view.setOnClickListener(new c_2() {
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = g_2.f(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llPage1 = g_2.f(source, R.id.llPage1, "field 'llPage1'", LinearLayout.class);
    view = g_2.e(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = g_2.c(view, R.id.btnNext, "field 'btnNext'", MediumBoldTextView.class);
    btnNextView = view;
    view.setOnClickListener(new c_2() {
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView2 = g_2.f(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = g_2.f(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.recyclerView4 = g_2.f(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
    target.llPage2 = g_2.f(source, R.id.llPage2, "field 'llPage2'", LinearLayout.class);
    target.tvTitle1 = g_2.f(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = g_2.f(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = g_2.f(source, R.id.tvTitle3, "field 'tvTitle3'", TextView.class);
    target.tvTitle4 = g_2.f(source, R.id.tvTitle4, "field 'tvTitle4'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    MarketFavSurveysActivity target = this.activity;
    // A binding can be cleared only once. A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.btnJump = null;
    target.recyclerView = null;
    target.llPage1 = null;
    target.btnNext = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerView4 = null;
    target.llPage2 = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvTitle4 = null;

    // Detaching the listeners drops these callbacks' reference to the activity.
    btnJumpView.setOnClickListener(null);
    btnJumpView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
