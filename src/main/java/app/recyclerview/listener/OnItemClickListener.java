package app.recyclerview.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Interface definition for a callback to be invoked when an item in this
 * RecyclerView has been clicked.
 */

public interface OnItemClickListener {

    /**
     * Called with the adapter and the clicked view; position is the item's position in the list.
     */
    void onItemClick(BaseQuickAdapter adapter, View view, int position);

}
