package com.dc.drink.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.flyco.tablayout.SlidingTabLayout;

import d.b.c_2;

public class OnlineReviewsActivity_ViewBinding implements Unbinder {

    /**
     * Both views are looked up by id and must exist in the layout with these types.
     */
    public OnlineReviewsActivity_ViewBinding(OnlineReviewsActivity target, View source) {
        target.tlTab = c_2.c(source, R.id.tlTab, "field 'tlTab'", SlidingTabLayout.class);
        target.mViewPager = c_2.c(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

}
