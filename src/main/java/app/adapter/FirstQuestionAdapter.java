/*
 * Binds each ChoseItem to one item_question_first cell. The cell shows the item's display text,
 * and its selected look follows the item's selected flag.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.ChoseItem;

import java.util.List;

/**
 * Answer cells of the first survey question; the selected state drives the cell's look.
 */
public class FirstQuestionAdapter extends BaseQuickAdapter<ChoseItem, BaseViewHolder> {

    public FirstQuestionAdapter(List<ChoseItem> data) {
        super(R.layout.item_question_first, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChoseItem item) {
        TextView tvText = helper.getView(R.id.tvText);
        tvText.setText(item.getDisplay());
        // The selected flag is set again on every bind, so a recycled cell never keeps the
        // previous item's highlight. After changing an item's flag, that row must be rebound
        // before the change shows.
        tvText.setSelected(item.isSelected());
    }
}
