/*
 * Fills item_market_card cells from MarketFav entries. Each card gets a title, the hot and trend
 * title/value pairs, and a picture with rounded corners loaded through GlideUtils.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.MarketFav;
import com.dc.drink.utils.GlideUtils;

import java.util.List;

/**
 * Swipe card for one suggested market item: picture, title and the hot and trend label/value
 * pairs, each left blank when the server omits it.
 */
public class MarketCardAdapter extends BaseQuickAdapter<MarketFav, BaseViewHolder> {

    public MarketCardAdapter(List<MarketFav> data) {
        super(R.layout.item_market_card, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MarketFav item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        // When the hot or trend pair is null, both of its views are set to empty text rather than
        // left untouched. This keeps a recycled card from showing the previous item's values.
        if (item.getHot() != null) {
            helper.setText(R.id.tvHotTitle, item.getHot().getT())
                    .setText(R.id.tvHotValue, item.getHot().getV());
        } else {
            helper.setText(R.id.tvHotTitle, "").setText(R.id.tvHotValue, "");
        }
        if (item.getTrend() != null) {
            helper.setText(R.id.tvTrendTitle, item.getTrend().getT())
                    .setText(R.id.tvTrendValue, item.getTrend().getV());
        } else {
            helper.setText(R.id.tvTrendTitle, "").setText(R.id.tvTrendValue, "");
        }
        ImageView ivPic = helper.getView(R.id.ivPic);
        // The picture gets a corner value of 5.0F and the shape_gray_bg_4dp drawable. The goods
        // list passes 4.0F with the same drawable.
        GlideUtils.loadRoundedCorners(item.getPic(), ivPic, 5.0F, R.drawable.shape_gray_bg_4dp);
    }
}
