/*
 * Connects TransactionDetailActivity's view fields to its layout and releases them again. The
 * constructor looks up each view by id in the given root, casts it to the field's type and stores
 * it in the activity. It also gives the bottom bar a click listener that calls onViewClicked.
 * unbind reverses this by clearing every field and the listener, and it may run only once per
 * binding.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

public class TransactionDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which marks the binding as released.
     */
    private TransactionDetailActivity target;

    /**
     * Kept so unbind can detach the click listener after the activity's own field is cleared.
     */
    private View viewLayoutBottom;

    public TransactionDetailActivity_ViewBinding(TransactionDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing or the view
        // has another type.
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", ImageView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", MediumBoldTextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvFenLei = Utils.findRequiredViewAsType(source, R.id.tvFenLei, "field 'tvFenLei'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        // Looked up as a plain View first because the same view serves both the field and the
        // click method, so the message names both.
        View view = Utils.findRequiredView(source, R.id.layoutBottom, "field 'layoutBottom' and method 'onViewClicked'");
        target.layoutBottom = Utils.castView(view, R.id.layoutBottom, "field 'layoutBottom'", LinearLayout.class);
        viewLayoutBottom = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // double tap starts VaultActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.layoutGoods = Utils.findRequiredViewAsType(source, R.id.layoutGoods, "field 'layoutGoods'", LinearLayout.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    }

    @Override
    public void unbind() {
        TransactionDetailActivity target = this.target;
        // A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTip = null;
        target.tvType = null;
        target.tvAmount = null;
        target.tvStatus = null;
        target.tvFenLei = null;
        target.tvTime = null;
        target.tvName = null;
        target.cardView = null;
        target.layoutBottom = null;
        target.layoutGoods = null;
        target.tvText = null;

        // Uses the saved reference because target.layoutBottom was already set to null above.
        viewLayoutBottom.setOnClickListener(null);
        viewLayoutBottom = null;
    }
}
