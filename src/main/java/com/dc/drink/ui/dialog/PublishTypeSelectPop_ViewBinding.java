/*
 * Binds PublishTypeSelectPop's recyclerView from the inflated pop_public_type view as a required
 * RecyclerView and fails fast if it is absent. unbind clears the field and throws if called a
 * second time.
 */
package com.dc.drink.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;

import butterknife.internal.Utils;

public class PublishTypeSelectPop_ViewBinding implements Unbinder {
    private PublishTypeSelectPop target;

    public PublishTypeSelectPop_ViewBinding(PublishTypeSelectPop target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PublishTypeSelectPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
