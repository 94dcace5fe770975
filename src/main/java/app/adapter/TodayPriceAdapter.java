/*
 * Binds one row of today's price table: year, type, alcohol degrees, volume and quoted price, each
 * with its unit suffix or yuan sign.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.PmMarket;

import java.util.List;

public class TodayPriceAdapter extends BaseQuickAdapter<PmMarket, BaseViewHolder> {
    public TodayPriceAdapter(List<PmMarket> data) {
        super(R.layout.item_today_price, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PmMarket item) {
        holder.setText(R.id.text1, item.getYear() + "年")//年份
                .setText(R.id.text2, item.getMode())//类型
                .setText(R.id.text3, item.getDegrees() + "度")//度数
                .setText(R.id.text4, item.getMl() + "ml")//容量
                .setText(R.id.text5, "¥" + item.getAdvprice());//今日报价
        // Only the last row hides its divider; with 3 items, rows 0 and 1 keep it and row 2 drops
        // it.
        holder.setGone(R.id.line, holder.getAdapterPosition() == getItemCount() - 1);
    }
}
