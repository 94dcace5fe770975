package com.dc.drink.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;

import d.b.c_2;

/**
 * Binds the single RecyclerView; the id must exist in pop_public_type.
 */
public class PublishTypeSelectPop_ViewBinding implements Unbinder {

    public PublishTypeSelectPop_ViewBinding(PublishTypeSelectPop target, View source) {
        target.recyclerView = c_2.c(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }
}
