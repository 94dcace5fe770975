/*
 * Binds filter choices to item_filtrate rows, showing each item's display text and copying
 * isSelected into the view's selected state so the layout can style chosen entries.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.ChoseItem;

import java.util.List;

public class TypedFiltrateAdapter extends BaseQuickAdapter<ChoseItem, BaseViewHolder> {
    public TypedFiltrateAdapter(List<ChoseItem> data, int type) {
        super(R.layout.item_filtrate, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ChoseItem item) {
        TextView tvText = holder.getView(R.id.tvText);
        tvText.setText(item.getDisplay());
        tvText.setSelected(item.isSelected());
    }
}
