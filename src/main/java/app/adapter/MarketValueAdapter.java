/*
 * Shows each MarketValue title in tvValue, painted with the item's own color. getColor is passed
 * as a color value, not a resource id. The adapter starts without data, which the caller supplies
 * later.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.MarketValue;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class MarketValueAdapter extends BaseQuickAdapter<MarketValue, BaseViewHolder> {

    public MarketValueAdapter() {
        super(R.layout.item_market_value);
    }

    @Override
    public void convert(BaseViewHolder helper, MarketValue item) {
        helper.setText(R.id.tvValue, item.getTitle()).setTextColor(R.id.tvValue, item.getColor());
    }
}
