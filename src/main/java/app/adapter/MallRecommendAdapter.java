/*
 * Binds Mall items into item_mall_recommend rows with a rounded picture and the ¥ price. The ¥ old
 * price is struck through and shown only when PriceUtils.isDiscount returns true for the two
 * prices.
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
 *商城-推荐
 */

public class MallRecommendAdapter extends BaseQuickAdapter<Mall, BaseViewHolder> {

    public MallRecommendAdapter(List<Mall> data) {
        super(R.layout.item_mall_recommend, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Mall item) {
        ImageView ivPic = helper.getView(R.id.ivPic);

        GlideUtils.loadRoundedCorners(item.getPic(), ivPic, 5, R.drawable.shape_bg_cc_5dp);

        helper.setText(R.id.tvPrice, "¥"+item.getPrice())
                .setText(R.id.tvOldPrice, "¥"+item.getOld_price());

        TextView tvOldPrice = helper.getView(R.id.tvOldPrice);
        // setFlags replaces every paint flag, so anti-aliasing is added back alongside the
        // strike-through.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Visibility is set in both branches because a recycled holder may still carry GONE from
        // an earlier row.
        if (!PriceUtils.isDiscount(item.getPrice(), item.getOld_price())) {
            tvOldPrice.setVisibility(View.GONE);
        } else {
            tvOldPrice.setVisibility(View.VISIBLE);
        }

    }
}
