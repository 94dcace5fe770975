/*
 * Binds choice items into text cells. A selected item gets the selected view state, the selected
 * background colour and fake-bold text; an unselected one gets the plain background and normal
 * weight.
 */
package app.adapter;

import android.text.TextPaint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.ChoseItem;

import java.util.List;

public class PriceTypeAdapter extends BaseQuickAdapter<ChoseItem, BaseViewHolder> {

    public PriceTypeAdapter(List<ChoseItem> data, int which) {
        super(R.layout.item_price_type, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChoseItem item) {
        TextView tvText = helper.getView(R.id.tvText);
        tvText.setText(item.getDisplay());
        // The paint belongs to the TextView, so fake-bold is set in both branches to undo what a
        // recycled cell carried over.
        TextPaint tp = tvText.getPaint();
        if (item.isSelected()) {
            tvText.setSelected(true);
            tvText.setBackgroundResource(R.color.color_publish_selected);
            tp.setFakeBoldText(true);
        } else {
            tvText.setSelected(false);
            tvText.setBackgroundResource(R.color.color_act_bg);
            tp.setFakeBoldText(false);
        }

    }


}
