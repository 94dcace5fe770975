/*
 * Connects CartActivity's fields to views in the inflated layout and sends clicks on btnBuy,
 * btnAll, btnDelete and tvClear to onViewClicked. The constructor looks up each view by id and
 * fails if it is missing or has the wrong type. It keeps the four clickable views here so unbind
 * can detach their listeners. unbind nulls every bound field and works once; a second call throws.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CartActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private CartActivity target;

    /**
     * Held only so unbind can remove its click listener; the same applies to the three fields
     * below.
     */
    private View viewBtnBuy;

    private View viewBtnAll;

    private View viewBtnDelete;

    private View viewTvClear;

    public CartActivity_ViewBinding(final CartActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // findRequiredView is used for views that also get a click listener, findRequiredViewAsType for views that are only
        // stored.
        View view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onViewClicked'");
        target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", TextView.class);
        viewBtnBuy = view;
        // DebouncingOnClickListener drops a click that arrives while the previous one is still
        // pending, so a quick double tap on buy or delete runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAll, "field 'btnAll' and method 'onViewClicked'");
        target.btnAll = Utils.castView(view, R.id.btnAll, "field 'btnAll'", LinearLayout.class);
        viewBtnAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
        target.ivCheckAll = Utils.findRequiredViewAsType(source, R.id.ivCheckAll, "field 'ivCheckAll'", ImageView.class);
        target.layoutBuy = Utils.findRequiredViewAsType(source, R.id.layoutBuy, "field 'layoutBuy'", LinearLayout.class);
        target.btnFav = Utils.findRequiredViewAsType(source, R.id.btnFav, "field 'btnFav'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", TextView.class);
        viewBtnDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layoutEdit, "field 'layoutEdit'", LinearLayout.class);
        target.tvTimeOut = Utils.findRequiredViewAsType(source, R.id.tvTimeOut, "field 'tvTimeOut'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'onViewClicked'");
        target.tvClear = Utils.castView(view, R.id.tvClear, "field 'tvClear'", TextView.class);
        viewTvClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerTimeOut = Utils.findRequiredViewAsType(source, R.id.recyclerTimeOut, "field 'recyclerTimeOut'", RecyclerView.class);
        target.layoutTimeOut = Utils.findRequiredViewAsType(source, R.id.layoutTimeOut, "field 'layoutTimeOut'", LinearLayout.class);
        // The field and the id differ: recyclerViewLike is bound to R.id.recyclerLike.
        target.recyclerViewLike = Utils.findRequiredViewAsType(source, R.id.recyclerLike, "field 'recyclerViewLike'", RecyclerView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tvPriceTotal, "field 'tvPriceTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        CartActivity target = this.target;
        // Clearing target right after this check makes any later call fail here instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.btnBuy = null;
        target.btnAll = null;
        target.tvAll = null;
        target.ivCheckAll = null;
        target.layoutBuy = null;
        target.btnFav = null;
        target.btnDelete = null;
        target.layoutEdit = null;
        target.tvTimeOut = null;
        target.tvClear = null;
        target.recyclerTimeOut = null;
        target.layoutTimeOut = null;
        target.recyclerViewLike = null;
        target.tvCount = null;
        target.tvPriceTotal = null;

        // Removing the listeners drops their reference to the activity, so the views no longer
        // hold onto it.
        viewBtnBuy.setOnClickListener(null);
        viewBtnBuy = null;
        viewBtnAll.setOnClickListener(null);
        viewBtnAll = null;
        viewBtnDelete.setOnClickListener(null);
        viewBtnDelete = null;
        viewTvClear.setOnClickListener(null);
        viewTvClear = null;
    }
}
