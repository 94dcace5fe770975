package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import d.b.b;
import d.b.c_2;

/**
 * Binds the views of CartActivity by id and routes the clicks of btnBuy, btnAll, btnDelete and
 * tvClear to onViewClicked.
 */
public class CartActivity_ViewBinding implements Unbinder {

    public CartActivity_ViewBinding(final CartActivity target, View source) {
        target.recyclerView = c_2.c(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = c_2.c(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // c_2.b is used for views that also get a click listener, c_2.c for views that are only
        // stored.
        View view = c_2.b(source, R.id.btnBuy, "field 'btnBuy' and method 'onViewClicked'");
        target.btnBuy = c_2.a(view, R.id.btnBuy, "field 'btnBuy'", TextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        view = c_2.b(source, R.id.btnAll, "field 'btnAll' and method 'onViewClicked'");
        target.btnAll = c_2.a(view, R.id.btnAll, "field 'btnAll'", LinearLayout.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAll = c_2.c(source, R.id.tvAll, "field 'tvAll'", TextView.class);
        target.ivCheckAll = c_2.c(source, R.id.ivCheckAll, "field 'ivCheckAll'", ImageView.class);
        target.layoutBuy = c_2.c(source, R.id.layoutBuy, "field 'layoutBuy'", LinearLayout.class);
        target.btnFav = c_2.c(source, R.id.btnFav, "field 'btnFav'", TextView.class);
        view = c_2.b(source, R.id.btnDelete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = c_2.a(view, R.id.btnDelete, "field 'btnDelete'", TextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutEdit = c_2.c(source, R.id.layoutEdit, "field 'layoutEdit'", LinearLayout.class);
        target.tvTimeOut = c_2.c(source, R.id.tvTimeOut, "field 'tvTimeOut'", TextView.class);
        view = c_2.b(source, R.id.tvClear, "field 'tvClear' and method 'onViewClicked'");
        target.tvClear = c_2.a(view, R.id.tvClear, "field 'tvClear'", TextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerTimeOut = c_2.c(source, R.id.recyclerTimeOut, "field 'recyclerTimeOut'", RecyclerView.class);
        target.layoutTimeOut = c_2.c(source, R.id.layoutTimeOut, "field 'layoutTimeOut'", LinearLayout.class);
        // The field recyclerViewLike is bound to the view with id recyclerLike, so the names
        // differ.
        target.recyclerViewLike = c_2.c(source, R.id.recyclerLike, "field 'recyclerViewLike'", RecyclerView.class);
        target.tvCount = c_2.c(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.tvPriceTotal = c_2.c(source, R.id.tvPriceTotal, "field 'tvPriceTotal'", TextView.class);
    }
}
