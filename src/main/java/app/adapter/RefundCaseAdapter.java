/*
 * Displays DailogItem titles in item_refund_case rows and marks as selected the row whose id
 * equals selectedId.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.DailogItem;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class RefundCaseAdapter extends BaseQuickAdapter<DailogItem,BaseViewHolder> {


    /**
     * Starts at -1, which selects nothing as long as no item has that id. setSelectedId only
     * stores the value, so the caller must notify the adapter for rows to redraw.
     */
    public int selectedId = -1;

    public RefundCaseAdapter(List<DailogItem> data) {
        super(R.layout.item_refund_case, data);
    }
    public void setSelectedId(int id){
        selectedId = id;
    }

    @Override
    public void convert(BaseViewHolder helper, DailogItem item) {

        TextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText(item.getTitle());
        tvTitle.setSelected(selectedId == item.getId());

    }
}
