/*
 * Binds today's market quotes: name, end time, current price, market price and a trend rate whose
 * colour and arrow depend on the rate text and the trend flag.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.PmMarket;

import com.blankj.utilcode.util.ColorUtils;

import java.util.List;

/**
 * 今日行情适配器
 */
public class TodayMarketAdapter extends BaseQuickAdapter<PmMarket,BaseViewHolder> {
    public TodayMarketAdapter(List<PmMarket> data) {
        super (R.layout.item_today_market,data);
    }

    @Override
    public void convert(BaseViewHolder holder, PmMarket item) {
        holder.setText(R.id.tvName,item.getTitle())
                .setText(R.id.tvTime,item.getEndtime());
        TextView tvPrice = holder.getView(R.id.tvPrice);
        TextView tvNowPrice = holder.getView(R.id.tvNowPrice);
        TextView tvChange = holder.getView(R.id.tvChange);

        tvNowPrice.setText("现价：¥"+item.getCurprice());
        tvPrice.setText("市场价：¥"+item.getGede_price());
        tvChange.setText(item.getTrend_rate());
        // The divider shows on every row except the last; with 5 items, positions 0 to 3 show it
        // and position 4 does not.
        holder.setVisible(R.id.line,holder.getAdapterPosition() < getItemCount()-1);
        // A rate of exactly "0%" takes priority over trend and gets the neutral colour and icon.
        // Otherwise trend 1 gets red text and the red arrow, and any other value gets the green
        // ones.
        if ("0%".equals(item.getTrend_rate())) {
            tvChange.setTextColor(ColorUtils.getColor(R.color.color_text_low_black));
            tvChange.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_price_00, 0);
        } else if (item.getTrend() == 1) {
            tvChange.setTextColor(ColorUtils.getColor(R.color.color_price_red));
            tvChange.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_red, 0);
        } else {
            tvChange.setTextColor(ColorUtils.getColor(R.color.color_price_green));
            tvChange.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_green, 0);
        }
    }
}
