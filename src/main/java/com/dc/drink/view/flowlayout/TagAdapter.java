package com.dc.drink.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout from a list; notifyDataChanged() rebuilds them.
 */
public abstract class TagAdapter<T> {

    public List<T> datas;
    /**
     * Set by TagFlowLayout.setAdapter. Until then notifyDataChanged does nothing.
     */
    TagFlowLayout flowLayout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Rebuilds every tag view from datas. Nothing is reused.
     */
    public void notifyDataChanged() {
        if (flowLayout != null) {
            flowLayout.changeAdapter();
        }
    }
}
