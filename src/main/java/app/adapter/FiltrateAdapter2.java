/*
 * Binds a filter choice to an item_filtrate row, showing its display text and copying its selected
 * flag into the TextView's selected state. convert reads isSelected on each bind, so a changed
 * flag appears only after that row is bound again.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.ChoseItem;

import java.util.List;

/**
 * 筛选
 */
public class FiltrateAdapter2 extends BaseQuickAdapter<ChoseItem, BaseViewHolder> {

    public FiltrateAdapter2(List<ChoseItem> data) {
        super(R.layout.item_filtrate, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ChoseItem item) {
        TextView tvText = holder.getView(R.id.tvText);
        tvText.setText(item.getDisplay());
        tvText.setSelected(item.isSelected());
    }

    public void setMall(boolean mall) {
    }
}
