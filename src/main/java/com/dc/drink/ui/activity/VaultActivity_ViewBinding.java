/*
 * Wires the views of the VaultActivity layout into the activity's fields and sends clicks on four
 * of them to its single onViewClicked handler. The constructor does everything in one pass. It
 * looks up each required view by id in the source hierarchy, casts it to the field's declared type
 * and assigns it. A missing id or a view of another type makes the lookup throw instead of leaving
 * a field null.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VaultActivity_ViewBinding implements Unbinder {
  public VaultActivity_ViewBinding(final VaultActivity target, View source) {
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", MediumBoldTextView.class);
    // One lookup serves both the field and the click listener, so the same View is cast into
    // tvInBalance and then given the handler. The local variable is reused for each later
    // clickable view.
    View view = Utils.findRequiredView(source, R.id.tvInBalance, "field 'tvInBalance' and method 'onViewClicked'");
    target.tvInBalance = Utils.castView(view, R.id.tvInBalance, "field 'tvInBalance'", TextView.class);
    // A debouncing listener ignores a click that comes right after another one, so a double tap
    // calls onViewClicked once. The handler tells the four click sources apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBalanceIng, "field 'tvBalanceIng' and method 'onViewClicked'");
    target.tvBalanceIng = Utils.castView(view, R.id.tvBalanceIng, "field 'tvBalanceIng'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBtn, "field 'ivBtn' and method 'onViewClicked'");
    target.ivBtn = Utils.castView(view, R.id.ivBtn, "field 'ivBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutVault, "field 'layoutVault' and method 'onViewClicked'");
    target.layoutVault = Utils.castView(view, R.id.layoutVault, "field 'layoutVault'", ConstraintLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The list and the refresh container only get their fields; no listeners are attached to them
    // here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
  }
}
