/*
 * Shows FiltrateItem entries in item_filtrate rows. The name text depends on the filtrateType
 * given at construction, and the selected state follows each item's flag.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.FiltrateItem;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 *筛选
 */

public class FiltrateAdapter extends BaseQuickAdapter<FiltrateItem, BaseViewHolder> {

    /**
     * Passed to getName on every bind. If this changes after creation, only rows bound afterwards
     * use the new value unless the adapter is notified.
     */
    public int filtrateType;
    public FiltrateAdapter(List<FiltrateItem> data,int type) {
        super(R.layout.item_filtrate, data);
        this.filtrateType = type;
    }

    @Override
    public void convert(BaseViewHolder helper, FiltrateItem item) {
        TextView tvText = helper.getView(R.id.tvText);
        tvText.setText(item.getName(filtrateType));
        tvText.setSelected(item.isSelected());
    }
}
