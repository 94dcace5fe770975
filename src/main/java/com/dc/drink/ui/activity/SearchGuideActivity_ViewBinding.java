/*
 * Connects SearchGuideActivity's @BindView fields to the views of an inflated layout and releases
 * them again. The constructor looks up each id in source and casts it to the field's type; a
 * missing view or wrong type makes ButterKnife throw, naming the field from the description
 * string. No click listeners are attached here, because the activity registers its own in
 * initView. unbind nulls all twelve fields and works once, with a second call throwing
 * IllegalStateException.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.flowlayout.TagFlowLayout;

public class SearchGuideActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
     */
    private SearchGuideActivity target;

    public SearchGuideActivity_ViewBinding(SearchGuideActivity target, View source) {
        this.target = target;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.layoutSerch = Utils.findRequiredViewAsType(source, R.id.layoutSerch, "field 'layoutSerch'", LinearLayout.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
        target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
        target.ivDelete2 = Utils.findRequiredViewAsType(source, R.id.ivDelete2, "field 'ivDelete2'", ImageView.class);
        target.flowlayout2 = Utils.findRequiredViewAsType(source, R.id.flowlayout2, "field 'flowlayout2'", TagFlowLayout.class);
        target.llTuijian = Utils.findRequiredViewAsType(source, R.id.llTuijian, "field 'llTuijian'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchGuideActivity target = this.target;
        // Guards against a second unbind, which would otherwise silently null fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy keeps the activity reachable while this binding drops its own reference.
        this.target = null;

        target.ivBack = null;
        target.ivClear = null;
        target.etSearch = null;
        target.layoutSerch = null;
        target.tvCancel = null;
        target.layoutTop = null;
        target.ivDelete = null;
        target.flowlayout = null;
        target.llHistory = null;
        target.ivDelete2 = null;
        target.flowlayout2 = null;
        target.llTuijian = null;
    }
}
