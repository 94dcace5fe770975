/*
 * Fills item_hot_recommend rows from PmMarket entries with the title and four prices, each
 * prefixed with a yen sign.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.PmMarket;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class HotRecommendAdapter extends BaseQuickAdapter<PmMarket, BaseViewHolder> {
    public HotRecommendAdapter(List<PmMarket> list) {
        super(R.layout.item_hot_recommend, list);
    }

    @Override
    public void convert(BaseViewHolder helper, PmMarket bean) {
        // Each price is concatenated unformatted after the ¥ sign, so the row shows whatever
        // string the getter's value converts to.
        helper.setText(R.id.tvName,bean.getTitle()).setText(R.id.tvPrice1,"¥"+bean.getGede_price())
        .setText(R.id.tvPrice2,"¥"+bean.getAdvprice()).setText(R.id.tvPrice3,"¥"+bean.getCurprice())
        .setText(R.id.tvPrice4,"¥"+bean.getZc_price());
    }
}
