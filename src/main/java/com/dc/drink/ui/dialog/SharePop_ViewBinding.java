/*
 * Finds SharePop's six views by id, assigns them to its fields and routes clicks on each one to
 * onViewClicked. Each view is also kept in a private field, so unbind can remove its listener
 * after the target's fields are cleared.
 */
package com.dc.drink.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SharePop_ViewBinding implements Unbinder {
  private SharePop target;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View viewCopyLink;

  private View viewWechat;

  private View viewWechatCircle;

  private View viewQq;

  private View viewQzone;

  private View viewCancel;

  public SharePop_ViewBinding(final SharePop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; castView then checks the type against the
    // field.
    view = Utils.findRequiredView(source, R.id.ly_copy_link, "field 'lyCopyLink' and method 'onViewClicked'");
    target.lyCopyLink = Utils.castView(view, R.id.ly_copy_link, "field 'lyCopyLink'", LinearLayout.class);
    viewCopyLink = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Same find, cast and listener steps for each remaining view.
    view = Utils.findRequiredView(source, R.id.ly_wechat, "field 'lyWechat' and method 'onViewClicked'");
    target.lyWechat = Utils.castView(view, R.id.ly_wechat, "field 'lyWechat'", LinearLayout.class);
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_wechat_circle, "field 'lyWechatCircle' and method 'onViewClicked'");
    target.lyWechatCircle = Utils.castView(view, R.id.ly_wechat_circle, "field 'lyWechatCircle'", LinearLayout.class);
    viewWechatCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_qq, "field 'lyQq' and method 'onViewClicked'");
    target.lyQq = Utils.castView(view, R.id.ly_qq, "field 'lyQq'", LinearLayout.class);
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_qzone, "field 'lyQzone' and method 'onViewClicked'");
    target.lyQzone = Utils.castView(view, R.id.ly_qzone, "field 'lyQzone'", LinearLayout.class);
    viewQzone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Cancel goes through the same onViewClicked switch, which dismisses.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    SharePop target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyCopyLink = null;
    target.lyWechat = null;
    target.lyWechatCircle = null;
    target.lyQq = null;
    target.lyQzone = null;
    target.tvCancel = null;

    // Detaching the listeners stops the views from calling into the popup after unbind.
    viewCopyLink.setOnClickListener(null);
    viewCopyLink = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewWechatCircle.setOnClickListener(null);
    viewWechatCircle = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewQzone.setOnClickListener(null);
    viewQzone = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
