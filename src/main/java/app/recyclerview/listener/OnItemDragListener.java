package app.recyclerview.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The interface Draggable item listener.
 */
public interface OnItemDragListener {

    /**
     * This method will be called when the item in the list is selected, highlight the item in this method.
     * 拖动开始回调
     *
     * @param viewHolder the view holder
     * @param pos        the pos
     */
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * This method will be called while the user moves an item.
     *
     * @param source The source {@link RecyclerView.ViewHolder}
     * @param from   The start position
     * @param target The target {@link RecyclerView.ViewHolder}
     * @param to     The end position
     */
    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    /**
     * This method will be called when the item in the list is selected, unhighlight the item in this method.
     * 拖动结束回调
     *
     * @param viewHolder the view holder
     * @param pos        the pos
     */
    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
