package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.PmMarket;

import com.blankj.utilcode.util.ColorUtils;

import java.util.List;

/**
 * Watched market row with a swipe-out delete button; content and tvDelete report child clicks.
 * The flag argument is not kept.
 */
public class MarketFavAdapter extends BaseQuickAdapter<PmMarket, BaseViewHolder> {

    public MarketFavAdapter(List<PmMarket> data, boolean edit) {
        super(R.layout.item_market_fav, data);
        // Taps on these two views go to the child-click listener rather than the item-click
        // listener.
        addChildClickViewIds(R.id.content, R.id.tvDelete);
    }

    @Override
    public void convert(BaseViewHolder helper, PmMarket item) {
        helper.setText(R.id.tvName, item.getTitle())
                .setText(R.id.tvPrice, "¥" + item.getNow_price());
        TextView tvChange = helper.getView(R.id.tvChange);
        tvChange.setText(item.getTrend_rate());
        // Same colours as the other price rows: grey for "0%", red when trend is 1, else green.
        if ("0%".equals(item.getTrend_rate())) {
            tvChange.setTextColor(ColorUtils.getColor(R.color.color_text_low_black));
        } else if (item.getTrend() == 1) {
            tvChange.setTextColor(ColorUtils.getColor(R.color.color_price_red));
        } else {
            tvChange.setTextColor(ColorUtils.getColor(R.color.color_price_green));
        }
    }
}
