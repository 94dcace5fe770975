// Stand-in for ReSwipeCard (not served): hears a card being dragged, swiped out, and the stack running empty.
package com.lin.cardlib;

import androidx.recyclerview.widget.RecyclerView;

public interface OnSwipeCardListener<T> {

    /** ratio: 0..1 of the way to swiping out; scale: the scale of the card below. */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, float scale, int direction);

    void onSwipedOut(RecyclerView.ViewHolder viewHolder, T data, int direction);

    void onSwipedClear();
}
