/*
 * Binds MySellOrderActivity's tab strip and pager fields to the views with ids tlTab and
 * viewPager, and releases them on unbind.
 */
package com.dc.drink.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.flyco.tablayout.SlidingTabLayout;

import butterknife.internal.Utils;

public class MySellOrderActivity_ViewBinding implements Unbinder {
    private MySellOrderActivity target;

    public MySellOrderActivity_ViewBinding(MySellOrderActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the view is missing or has another type.
        target.tlTab = Utils.findRequiredViewAsType(source, R.id.tlTab, "field 'tlTab'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MySellOrderActivity target = this.target;
        // Guards against a second unbind. The target is cleared first, then its fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tlTab = null;
        target.mViewPager = null;
    }
}
