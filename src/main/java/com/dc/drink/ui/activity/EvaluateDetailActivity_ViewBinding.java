/*
 * Binds the detail screen's views into EvaluateDetailActivity's fields and sends taps on btnSubmit
 * to its no-argument onViewClicked. Fourteen views are plain required lookups through
 * ButterKnife's Utils. The submit button is found once, cast to MediumBoldTextView for its field
 * and given a debouncing click listener. A missing id or a class mismatch throws from Utils while
 * the constructor runs, so the layout must hold every listed id.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class EvaluateDetailActivity_ViewBinding implements Unbinder {

    public EvaluateDetailActivity_ViewBinding(EvaluateDetailActivity target, View source) {
        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvCup = Utils.findRequiredViewAsType(source, R.id.tv_cup, "field 'tvCup'", TextView.class);
        target.tvBaozhuang = Utils.findRequiredViewAsType(source, R.id.tv_baozhuang, "field 'tvBaozhuang'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.llJdResult = Utils.findRequiredViewAsType(source, R.id.ll_jd_result, "field 'llJdResult'", LinearLayout.class);
        target.tvPgResult = Utils.findRequiredViewAsType(source, R.id.tv_pg_result, "field 'tvPgResult'", TextView.class);
        target.llPgResult = Utils.findRequiredViewAsType(source, R.id.ll_pg_result, "field 'llPgResult'", LinearLayout.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
        target.llJdDes = Utils.findRequiredViewAsType(source, R.id.ll_jd_des, "field 'llJdDes'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.llPgPrice = Utils.findRequiredViewAsType(source, R.id.ll_pg_price, "field 'llPgPrice'", RelativeLayout.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
        // The description names both the field and the method, so an error message for a missing
        // id lists everything that depends on it.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MediumBoldTextView.class);
        // The listener drops the clicked view because the target method takes no argument; that
        // method reads detail and goodsId from the activity instead.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Leaves the listener and the fields in place; nothing is detached.
     */
    @Override
    public void unbind() {
    }
}
