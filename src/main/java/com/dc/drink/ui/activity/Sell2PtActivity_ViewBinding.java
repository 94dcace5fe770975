/*
 * Binds Sell2PtActivity's eight view fields from an inflated layout and connects tvReGujia and
 * btnSubmit to onViewClicked. Each clickable view is looked up once, cast to its field's type, and
 * given a DebouncingOnClickListener, which in ButterKnife ignores repeat clicks that arrive
 * together. unbind nulls all eight fields but leaves the listeners on the views, and it may run
 * only once.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class Sell2PtActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity; nulled by unbind to mark the bindings as cleared.
     */
    private Sell2PtActivity target;

    public Sell2PtActivity_ViewBinding(Sell2PtActivity target, View source) {
        this.target = target;
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MediumBoldTextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        // The description names both the field and the method, so a missing view reports both; the
        // view is found once and then cast for the field.
        View view = Utils.findRequiredView(source, R.id.tvReGujia, "field 'tvReGujia' and method 'onViewClicked'");
        target.tvReGujia = Utils.castView(view, R.id.tvReGujia, "field 'tvReGujia'", TextView.class);
        // The listener captures the constructor's target parameter, not the field, so it still
        // calls the activity after unbind clears the field.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The same local view variable is reused for the second clickable view.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MediumBoldTextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Sell2PtActivity target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPic = null;
        target.tvName = null;
        target.tvInfo = null;
        target.tvText = null;
        target.tvPrice = null;
        target.tvReGujia = null;
        target.recyclerView = null;
        target.btnSubmit = null;
    }
}
