/*
 * Binds choice items into text cells. Selected items get 13sp dark text on the selected
 * background; the rest get 12sp grey text on white.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.ChoseItem;

import java.util.List;

public class PublishTypeAdapter extends BaseQuickAdapter<ChoseItem, BaseViewHolder> {

    public PublishTypeAdapter(List<ChoseItem> data) {
        super(R.layout.item_publish_type, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChoseItem item) {
        TextView text = helper.getView(R.id.tvText);
        text.setText(item.getDisplay());
        // The selected view state is set together with explicit size, colour and background, and
        // every one of these is reset on each bind for recycled cells.
        text.setSelected(item.isSelected());
        if (item.isSelected()) {
            // setTextSize with a single number uses scaled-pixel (sp) units.
            text.setTextSize(13);
            text.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_333));
            text.setBackgroundResource(R.color.color_publish_selected);
        } else {
            text.setTextSize(12);
            text.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_999));
            text.setBackgroundResource(R.color.white);
        }
    }


}
