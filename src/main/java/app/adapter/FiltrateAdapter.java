package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.FiltrateItem;

import java.util.List;

import f.h.a.b.a.b;

/**
 *筛选
 */

public class FiltrateAdapter extends b<FiltrateItem, BaseViewHolder> {

    /**
     * This is passed to getName so one item class can give different labels per filter type.
     */
    public int filtrateType;
    public FiltrateAdapter(List<FiltrateItem> data,int type) {
        super(R.layout.item_filtrate, data);
        this.filtrateType = type;
    }

    @Override
    public void g(BaseViewHolder helper, FiltrateItem item) {
        TextView tvText = helper.getView(R.id.tvText);
        tvText.setText(item.getName(filtrateType));
        // Selection is stored on each item and reapplied on every call.
        tvText.setSelected(item.isSelected());
    }
}
