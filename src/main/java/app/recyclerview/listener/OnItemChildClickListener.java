package app.recyclerview.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Interface definition for a callback to be invoked when an item in this
 * RecyclerView has been clicked.
 */

public interface OnItemChildClickListener {

    /**
     * Callback method to be invoked when an item in this RecyclerView has
     * been clicked.
     *
     * @param adapter  The adapter where the click happened.
     * @param view     The view within the RecyclerView that was clicked
     * @param position The position of the view in the list
     */
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);

}
