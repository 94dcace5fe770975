/*
 * getItemOffsets reserves size pixels below each item, and onDraw paints that gap with paint
 * across the list's width inside its padding.
 */
package com.dc.drink.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal line of the set size and color drawn below every item of a vertical list.
 */
public class DividerLine extends RecyclerView.ItemDecoration {

    /**
     * Height in pixels; 0 by default, which reserves no gap and draws nothing visible.
     */
    public int size;
    /**
     * Black until setColor is called.
     */
    public Paint paint = new Paint();

    public void setSize(int size) {
        this.size = size;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Starts below the child's bottom margin, where the reserved offset begins.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + size, paint);
        }
    }
}
