/*
 * Finds tlTab and viewPager in source and assigns them to OnlineReviewsActivity's fields, failing
 * at bind time if either id is missing or has another type. unbind nulls both fields and throws
 * IllegalStateException if called again.
 */
package com.dc.drink.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.flyco.tablayout.SlidingTabLayout;

import butterknife.internal.Utils;

public class OnlineReviewsActivity_ViewBinding implements Unbinder {
    private OnlineReviewsActivity target;

    public OnlineReviewsActivity_ViewBinding(OnlineReviewsActivity target, View source) {
        this.target = target;

        target.tlTab = Utils.findRequiredViewAsType(source, R.id.tlTab, "field 'tlTab'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OnlineReviewsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a repeat unbind fail at the check above.
        this.target = null;

        target.tlTab = null;
        target.mViewPager = null;
    }

}
