package app.recyclerview.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Interface definition for a callback to be invoked when an item in this
 * RecyclerView has been drag over or swiped
 */
public interface OnItemSwipeListener {

    /**
     * This method will be called when an item is swiped.
     *
     * @param viewHolder the view holder
     * @param pos        the pos
     */
    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * This method will be called while the user swipes an item.
     *
     * @param canvas                Canvas
     * @param viewHolder            The source {@link RecyclerView.ViewHolder}
     * @param dX                    The amount of horizontal displacement caused by user's action
     * @param dY                    The amount of vertical displacement caused by user's action
     * @param isCurrentlyActive True if this view is currently being controlled by the user or false it is
     *                              simply animating back to its original state.
     */
    void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);

    /**
     * This method will be called when an item is swiped, unhighlight the item in this method.
     * 滑动结束回调
     *
     * @param viewHolder the view holder
     * @param pos        the pos
     */
    void onItemSwipeEnd(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * This method will be called when the item in the list is selected, unhighlight the item in this method.
     * 清理操作(撤销)回调
     *
     * @param viewHolder the view holder
     * @param pos        the pos
     */
    void clearItemSwipe(RecyclerView.ViewHolder viewHolder, int pos);

}
