/*
 * Binds Mall items into item_mall_sold_out rows with a rounded picture over a cc placeholder and
 * the ¥ price. A struck-through ¥ old price stays hidden unless PriceUtils.isDiscount returns true
 * for the price pair.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.Mall;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.PriceUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 *商城-已售罄
 */

public class MallSoldOutAdapter extends BaseQuickAdapter<Mall, BaseViewHolder> {

    public MallSoldOutAdapter(List<Mall> data) {
        super(R.layout.item_mall_sold_out, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Mall item) {
        ImageView ivPic = helper.getView(R.id.ivPic);

        GlideUtils.loadRoundedCorners(item.getPic(), ivPic, 5, R.drawable.shape_bg_cc_5dp);

        helper.setText(R.id.tvPrice, "¥"+item.getPrice())
                .setText(R.id.tvOldPrice, "¥"+item.getOld_price());

        TextView tvOldPrice = helper.getView(R.id.tvOldPrice);
        // Passing both flags matters: setFlags overwrites the paint's flags, and leaving out
        // ANTI_ALIAS_FLAG would drop smoothing from the old price text.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Both outcomes are written on each bind so a reused holder never keeps the old price's
        // visibility from a different item.
        if (!PriceUtils.isDiscount(item.getPrice(), item.getOld_price())) {
            tvOldPrice.setVisibility(View.GONE);
        } else {
            tvOldPrice.setVisibility(View.VISIBLE);
        }

    }
}
