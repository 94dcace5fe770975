// Stand-in for ReSwipeCard (not served): lets the top card be swiped out, removes its item and tells the listener.
package com.lin.cardlib;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardTouchHelperCallback<T> extends ItemTouchHelper.Callback {
    private final RecyclerView mRecyclerView;
    private final List<T> mDataList;
    private final CardSetting mSetting;

    public CardTouchHelperCallback(RecyclerView recyclerView, List<T> dataList, CardSetting setting) {
        mRecyclerView = recyclerView;
        mDataList = dataList;
        mSetting = setting;
    }

    @SuppressWarnings("unchecked")
    private OnSwipeCardListener<T> listener() {
        return mSetting.getListener();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        boolean top = viewHolder.getAdapterPosition() == 0 && !mDataList.isEmpty();
        return makeMovementFlags(0, top ? mSetting.couldSwipeOutDirection() : 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        if (position < 0 || position >= mDataList.size()) {
            return;
        }
        T data = mDataList.remove(position);
        mRecyclerView.getAdapter().notifyDataSetChanged();
        OnSwipeCardListener<T> listener = listener();
        if (listener != null) {
            listener.onSwipedOut(viewHolder, data, direction);
            if (mDataList.isEmpty()) {
                listener.onSwipedClear();
            }
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE || recyclerView.getWidth() == 0) {
            return;
        }
        float ratio = Math.min(1f, (float) Math.hypot(dX, dY) / (recyclerView.getWidth() * getSwipeThreshold(viewHolder)));
        viewHolder.itemView.setRotation(15f * dX / recyclerView.getWidth());
        float distance = mSetting.getCardTranslateDistance() * recyclerView.getResources().getDisplayMetrics().density;
        float nextScale = 1f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int level = recyclerView.getChildLayoutPosition(child);
            if (level > 0) {
                float scale = 1 - (level - ratio) * mSetting.getCardScale();
                child.setScaleX(scale);
                child.setScaleY(scale);
                child.setTranslationY((level - ratio) * distance);
                if (level == 1) {
                    nextScale = scale;
                }
            }
        }
        int direction = Math.abs(dX) >= Math.abs(dY) ? (dX < 0 ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT)
                : (dY < 0 ? ItemTouchHelper.UP : ItemTouchHelper.DOWN);
        OnSwipeCardListener<T> listener = listener();
        if (listener != null) {
            listener.onSwiping(viewHolder, ratio, nextScale, direction);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0);
    }
}
