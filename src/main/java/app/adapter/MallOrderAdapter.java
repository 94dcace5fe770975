/*
 * Binds each OrderMall goods line into a row with the current price, a struck-through old price,
 * the name and a picture. The old price is shown only when PriceUtils.isDiscount accepts the
 * current and old pair. The picture loads through GlideUtils with a grey placeholder.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.OrderMall;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.PriceUtils;

import java.util.List;

public class MallOrderAdapter extends BaseQuickAdapter<OrderMall, BaseViewHolder> {


    public MallOrderAdapter(List<OrderMall> data) {
        super(R.layout.item_order_mall, data);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderMall item) {
        ImageView ivPic=holder.getView(R.id.ivPic);
        holder.setText(R.id.tvPrice,"¥"+item.getPrice())
                .setText(R.id.tvOldPrice,"¥"+item.getOld_price())
                .setText(R.id.tvName,item.getGoods_name());

        TextView tvOldPrice =holder.getView(R.id.tvOldPrice);
        // setFlags replaces every paint flag with strike-through plus anti-alias, rather than
        // adding to the existing flags.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Visibility is set in both branches because a recycled row may still carry the previous
        // item's state.
        if (!PriceUtils.isDiscount(item.getPrice(),item.getOld_price())){
            tvOldPrice.setVisibility(View.GONE);
        }else {
            tvOldPrice.setVisibility(View.VISIBLE);
        }

        GlideUtils.loadImageView(item.getGoods_pic(),ivPic,R.drawable.shape_bg_cc_5dp);
    }

}
