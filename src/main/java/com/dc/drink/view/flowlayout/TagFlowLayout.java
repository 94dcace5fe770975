/*
 * Rebuilds its tag views from the adapter's list on setAdapter() and on each notifyDataChanged().
 * Each tag gets a click handler that reports the view and its index to the listener.
 */
package com.dc.drink.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * FlowLayout filled from a TagAdapter that reports taps on its tags.
 */
public class TagFlowLayout extends FlowLayout {

    public TagAdapter adapter;
    public OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // This back link lets the adapter's notifyDataChanged() reach changeAdapter().
        adapter.flowLayout = this;
        changeAdapter();
    }

    void changeAdapter() {
        // Old tags are removed first, so a rebuild replaces them rather than appending.
        removeAllViews();
        // A null list leaves the layout empty.
        for (int i = 0; adapter.datas != null && i < adapter.datas.size(); i++) {
            final int position = i;
            final View tagView = adapter.getView(this, i, adapter.datas.get(i));
            // Replaces any click listener that getView() set on the tag.
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
