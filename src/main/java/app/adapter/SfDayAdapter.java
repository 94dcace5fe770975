/*
 * Lists SFday entries in item_sf_day rows, writing display_tm into tvDay in color_333 when
 * selected and color_999 otherwise.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.SFday;

import java.util.List;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SfDayAdapter extends BaseQuickAdapter<SFday,BaseViewHolder> {

    public SfDayAdapter(List<SFday> data) {
        super(R.layout.item_sf_day, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SFday item) {
        // Passing true hides the line view. SfTimeAdapter shares this layout and shows the line,
        // so each adapter sets it on every bind.
        helper.setGone(R.id.line,true);
        TextView tvDay = helper.getView(R.id.tvDay);
        tvDay.setText(item.getDisplay_tm());
        if (item.isSelected()) {
            tvDay.setTextColor(ColorUtils.getColor(R.color.color_333));
        } else {
            tvDay.setTextColor(ColorUtils.getColor(R.color.color_999));
        }
    }
}
