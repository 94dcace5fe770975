/*
 * Binds the two privacy toggles of PrivacySettingActivity and routes their clicks to
 * onViewClicked; it keeps the clicked views so that unbind can detach their listeners.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dc.drink.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrivacySettingActivity_ViewBinding implements Unbinder {
  private PrivacySettingActivity target;

  /**
   * The raw views are held separately from the typed fields because unbind still needs them to
   * remove the click listeners after the activity's fields have been cleared.
   */
  private View viewIvMoney;

  private View viewIvSell;

  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target, View source) {
    this.target = target;

    View view;
    // The find and the cast are separate steps so that the same view becomes both the typed field
    // and the click target.
    view = Utils.findRequiredView(source, R.id.ivMoney, "field 'ivMoney' and method 'onViewClicked'");
    target.ivMoney = Utils.castView(view, R.id.ivMoney, "field 'ivMoney'", ImageView.class);
    viewIvMoney = view;
    // ButterKnife's debouncing listener drops a click that arrives while another click on a bound
    // view is still being handled, which prevents a double toggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSell, "field 'ivSell' and method 'onViewClicked'");
    target.ivSell = Utils.castView(view, R.id.ivSell, "field 'ivSell'", ImageView.class);
    viewIvSell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMoney = null;
    target.ivSell = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // back into the released activity.
    viewIvMoney.setOnClickListener(null);
    viewIvMoney = null;
    viewIvSell.setOnClickListener(null);
    viewIvSell = null;
  }

}
