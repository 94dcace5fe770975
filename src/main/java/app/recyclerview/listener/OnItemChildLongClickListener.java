package app.recyclerview.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Interface definition for a callback to be invoked when an item in this
 * RecyclerView has been long clicked.
 * 子view事件
 */
public interface OnItemChildLongClickListener {

    /**
     * Called for a long click on a child view; the result reports whether it was handled.
     */
    boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);

}
