package com.dc.drink.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps of the given size between the cells of a GridLayoutManager grid, none at the outer edges.
 */
public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    public int space;

    public RecycleGridDivider(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The layout manager must be a GridLayoutManager, or this cast throws.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = position % spanCount;
        // Each cell gives up space*(spanCount-1)/spanCount in all, split so neighbouring sides add
        // up to one space. With space 12 and 3 spans the left/right pairs are 0/8, 4/4 and 8/0.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Only rows after the first get a top gap, so the grid has none above it.
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
