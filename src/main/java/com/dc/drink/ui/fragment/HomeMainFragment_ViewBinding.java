/*
 * Binds HomeMainFragment's views from an inflated layout. The constructor looks up each view by
 * id, checks its type and assigns it to the fragment's field. For the eleven clickable views it
 * also attaches a debouncing click listener that forwards to target.onViewClicked(view), so a
 * single method handles every click and tells them apart by the view passed in. unbind nulls all
 * 22 fields and drops its own reference to the fragment.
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

import com.dc.drink.R;
import com.dc.drink.view.UpMarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeMainFragment_ViewBinding implements Unbinder {
    private HomeMainFragment target;

    public HomeMainFragment_ViewBinding(HomeMainFragment target, View source) {
        this.target = target;

        // viewTop is stored as a plain View, so no type check is made.
        target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
        // One local is reused for each clickable view: the found View is cast into the field and
        // then given the listener, so the field and the listener refer to the same object.
        View view;
        view = Utils.findRequiredView(source, R.id.ivMsg, "field 'ivMsg' and method 'onViewClicked'");
        target.ivMsg = Utils.castView(view, R.id.ivMsg, "field 'ivMsg'", ImageView.class);
        // ButterKnife's DebouncingOnClickListener drops repeated clicks that arrive in quick
        // succession, so rapid taps lead to one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // target here is the constructor parameter, not this.target, so the listener still
                // reaches the fragment after unbind, because unbind does not remove listeners from
                // the views.
                target.onViewClicked(view);
            }
        });
        target.ivMsgDot = Utils.findRequiredViewAsType(source, R.id.ivMsgDot, "field 'ivMsgDot'", ImageView.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBanner, "field 'ivBanner' and method 'onViewClicked'");
        target.ivBanner = Utils.castView(view, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutBtn1, "field 'layoutBtn1' and method 'onViewClicked'");
        target.layoutBtn1 = Utils.castView(view, R.id.layoutBtn1, "field 'layoutBtn1'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutBtn2, "field 'layoutBtn2' and method 'onViewClicked'");
        target.layoutBtn2 = Utils.castView(view, R.id.layoutBtn2, "field 'layoutBtn2'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutBtn3, "field 'layoutBtn3' and method 'onViewClicked'");
        target.layoutBtn3 = Utils.castView(view, R.id.layoutBtn3, "field 'layoutBtn3'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutBtn4, "field 'layoutBtn4' and method 'onViewClicked'");
        target.layoutBtn4 = Utils.castView(view, R.id.layoutBtn4, "field 'layoutBtn4'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutBtn5, "field 'layoutBtn5' and method 'onViewClicked'");
        target.layoutBtn5 = Utils.castView(view, R.id.layoutBtn5, "field 'layoutBtn5'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // tvNews must be an UpMarqueeView; a view of another type under this id fails the lookup.
        target.tvNews = Utils.findRequiredViewAsType(source, R.id.tvNews, "field 'tvNews'", UpMarqueeView.class);
        view = Utils.findRequiredView(source, R.id.layoutNews, "field 'layoutNews' and method 'onViewClicked'");
        target.layoutNews = Utils.castView(view, R.id.layoutNews, "field 'layoutNews'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        // Bound like the other clickable views; all clicks go to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.layout1499, "field 'layout1499' and method 'onViewClicked'");
        target.layout1499 = Utils.castView(view, R.id.layout1499, "field 'layout1499'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutHotMore, "field 'layoutHotMore' and method 'onViewClicked'");
        target.layoutHotMore = Utils.castView(view, R.id.layoutHotMore, "field 'layoutHotMore'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The two lists are bound without listeners; any click handling for them is left to the
        // fragment.
        target.recyclerViewReP = Utils.findRequiredViewAsType(source, R.id.recyclerViewReP, "field 'recyclerViewReP'", RecyclerView.class);
        target.recyclerViewNew = Utils.findRequiredViewAsType(source, R.id.recyclerViewNew, "field 'recyclerViewNew'", RecyclerView.class);
        // The field name differs from the id: it is R.id.tlTab that is looked up, and the same
        // holds for appBar (app_bar) and mViewPager (vp_viewPager).
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tlTab, "field 'magicIndicator'", MagicIndicator.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'mViewPager'", ViewPager.class);
        // refreshLayout is required, so a layout without this id makes binding fail.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // layoutSearch is the last view bound and the last one given a click listener.
        view = Utils.findRequiredView(source, R.id.layoutSearch, "field 'layoutSearch' and method 'onViewClicked'");
        target.layoutSearch = Utils.castView(view, R.id.layoutSearch, "field 'layoutSearch'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Nulls every field set in the constructor. Any change to the constructor's field list must
     * also be made here, or the field keeps its view after unbind.
     */
    @Override
    public void unbind() {
        HomeMainFragment target = this.target;
        if (target == null) {
            return;
        }
        // this.target is cleared before the fields, so a repeated unbind call returns early at the
        // null check.
        this.target = null;

        target.viewTop = null;
        target.ivMsg = null;
        target.ivMsgDot = null;
        target.layoutTop = null;
        target.ivBanner = null;
        target.layoutBtn1 = null;
        target.layoutBtn2 = null;
        target.layoutBtn3 = null;
        target.layoutBtn4 = null;
        target.layoutBtn5 = null;
        target.tvNews = null;
        target.layoutNews = null;
        target.tvTime = null;
        target.layout1499 = null;
        target.layoutHotMore = null;
        target.recyclerViewReP = null;
        target.recyclerViewNew = null;
        target.magicIndicator = null;
        target.appBar = null;
        target.mViewPager = null;
        target.refreshLayout = null;
        target.layoutSearch = null;
    }

}
