package app.recyclerview.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Interface definition for a callback to be invoked when an item in this
 * RecyclerView has been long clicked.
 */
public interface OnItemLongClickListener {

    /**
     * The boolean result reports whether the long click was handled.
     */
    boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);

}
