// Stand-in for ReSwipeCard (not served): ItemTouchHelper that can also swipe the top card out by code.
package com.lin.cardlib.utils;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ReItemTouchHelper extends ItemTouchHelper {
    private final Callback mCallback;
    private RecyclerView mRecyclerView;
    private RecyclerView.ViewHolder mSwipingHolder;

    public ReItemTouchHelper(Callback callback) {
        super(callback);
        mCallback = callback;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    /** Slides the top card out in direction (ItemTouchHelper.UP, DOWN, LEFT or RIGHT), as a swipe would. */
    public void swipeManually(final int direction) {
        final RecyclerView.ViewHolder holder = mRecyclerView == null ? null : mRecyclerView.findViewHolderForAdapterPosition(0);
        if (holder == null || holder == mSwipingHolder) {
            return;
        }
        mSwipingHolder = holder;
        final View view = holder.itemView;
        view.animate()
                .translationX(direction == LEFT ? -mRecyclerView.getWidth() : direction == RIGHT ? mRecyclerView.getWidth() : 0)
                .translationY(direction == UP ? -mRecyclerView.getHeight() : direction == DOWN ? mRecyclerView.getHeight() : 0)
                .setDuration(300)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        mSwipingHolder = null;
                        mCallback.onSwiped(holder, direction);
                        view.setTranslationX(0);
                        view.setTranslationY(0);
                    }
                });
    }
}
