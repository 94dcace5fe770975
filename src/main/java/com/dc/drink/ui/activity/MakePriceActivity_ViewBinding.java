/*
 * Connects the views of MakePriceActivity's layout to its public fields, and sends clicks on
 * btnSubmit and tvReGujia to onViewClicked, which tells them apart by view id. Every lookup is
 * required, so a layout missing any of these ids throws while this constructor runs.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class MakePriceActivity_ViewBinding implements Unbinder {
    /**
     * All binding happens here, looking up each view by id under the root view source.
     */
    public MakePriceActivity_ViewBinding(final MakePriceActivity target, View source) {

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // A single lookup both fills the field and gets the listener. The description string names
        // both, so a lookup error points at each one.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MediumBoldTextView.class);
        // The debouncing listener drops a click that arrives before an earlier one has been
        // handled, so a double tap cannot submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MediumBoldTextView.class);

        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);

        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
        // Same pattern as the submit view: it is bound to a field and forwards its clicks to the
        // same handler.
        view = Utils.findRequiredView(source, R.id.tvReGujia, "field 'tvReGujia' and method 'onViewClicked'");
        target.tvReGujia = Utils.castView(view, R.id.tvReGujia, "field 'tvReGujia'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });


        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);

        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);

        target.tvSugPrice = Utils.findRequiredViewAsType(source, R.id.tvSugPrice, "field 'tvSugPrice'", TextView.class);

        target.tvSugPriceText = Utils.findRequiredViewAsType(source, R.id.tvSugPriceText, "field 'tvSugPriceText'", TextView.class);

        target.tvPriceIn = Utils.findRequiredViewAsType(source, R.id.tvPriceIn, "field 'tvPriceIn'", TextView.class);
    }

    /**
     * Leaves the fields and click listeners in place.
     */
    @Override
    public void unbind() {
        // Nothing to release.
    }
}
