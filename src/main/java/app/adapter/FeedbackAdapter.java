/*
 * Renders each Feedback as an item_feedback row of tvText, whose selected state follows the item's
 * isSelected flag.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.Feedback;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 *反馈类型
 */

public class FeedbackAdapter extends BaseQuickAdapter<Feedback, BaseViewHolder> {

    public FeedbackAdapter(List<Feedback> data) {
        super(R.layout.item_feedback, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Feedback item) {
        TextView tvText = helper.getView(R.id.tvText);

        tvText.setText(item.getTitle());

        // The selection lives on the model, so changing it means updating the Feedback objects and
        // notifying the adapter; this line only reflects the flag.
        tvText.setSelected(item.isSelected());
    }
}
