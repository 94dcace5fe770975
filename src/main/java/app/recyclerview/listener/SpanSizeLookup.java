/*
 * Callback returning how many grid spans the item at a position occupies.
 */
package app.recyclerview.listener;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 用于完善GridView布局，返回每一项占用的 span 数
 */
public interface SpanSizeLookup {
    int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position);
}
