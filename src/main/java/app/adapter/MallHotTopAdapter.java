/*
 * Supplies the view-type-1 layout for a multi-type Mall list: price, struck-through old price,
 * title and year with a 年 suffix. The old price shows only when PriceUtils reports a discount, and
 * a top badge marks the first three positions.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.Mall;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.PriceUtils;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class MallHotTopAdapter extends BaseItemProvider<Mall> {

    @Override
    public int getItemViewType() {
        // The multi-type adapter picks this provider for items whose type equals this value, so
        // another provider in the same adapter must not return 1.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mall_hot_top;
    }

    @Override
    public void convert(BaseViewHolder helper, Mall item) {
        ImageView ivPic = helper.getView(R.id.ivPic);
        ImageView ivTop = helper.getView(R.id.ivTop);
        CardView layout = helper.getView(R.id.layout);
        helper.setText(R.id.tvPrice,"¥"+item.getPrice())
                .setText(R.id.tvOldPrice,"¥"+item.getOld_price())
                .setText(R.id.tvName,item.getTitle())
                .setText(R.id.tvYear,item.getYear()+"年");
        TextView tvOldPrice = helper.getView(R.id.tvOldPrice);
        // setFlags replaces the whole flag set, so strike-through and anti-aliasing are set
        // together and any other flags on this paint are cleared.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);

        if (!PriceUtils.isDiscount(item.getPrice(),item.getOld_price())){
            tvOldPrice.setVisibility(View.GONE);
        }else {
            tvOldPrice.setVisibility(View.VISIBLE);
        }

        // Positions 0, 1 and 2 get the badge; the else branch hides it again on recycled rows.
        if (helper.getAdapterPosition()<3){
            ivTop.setVisibility(View.VISIBLE);
        }else {
            ivTop.setVisibility(View.GONE);
        }

        GlideUtils.loadRoundedCorners(item.getPic(),ivPic,4.0f,R.mipmap.ic_maotai);
    }
}
