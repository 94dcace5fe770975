/*
 * ButterKnife binder for MarketTipPop: it looks up tvContent in the popup's inflated view, assigns
 * it to the target and clears it again on unbind.
 */
package com.dc.drink.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;

public class MarketTipPop_ViewBinding implements Unbinder {
    public MarketTipPop target;

    @UiThread
    public MarketTipPop_ViewBinding(MarketTipPop target, View source) {
        this.target = target;

        // Throws if the layout lacks tvContent or the view is not a TextView, and names the field
        // in the message.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketTipPop target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
    }
}
