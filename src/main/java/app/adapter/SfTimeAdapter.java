/*
 * Lists SFtime entries in the same item_sf_day layout as the day list. The display text goes into
 * tvDay, in color_status_red when selected and color_333 otherwise.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.SFtime;

import java.util.List;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SfTimeAdapter extends BaseQuickAdapter<SFtime,BaseViewHolder> {

    public SfTimeAdapter(List<SFtime> data) {
        super(R.layout.item_sf_day, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SFtime item) {

        // Passing false keeps the line view visible in time rows, the opposite of the day list
        // that shares this layout.
        helper.setGone(R.id.line,false);
        TextView tvDay = helper.getView(R.id.tvDay);
        tvDay.setText(item.getDisplay());
        if (item.isSelected()){
            tvDay.setTextColor(ColorUtils.getColor(R.color.color_status_red));
        }else {
            tvDay.setTextColor(ColorUtils.getColor(R.color.color_333));
        }
    }
}
