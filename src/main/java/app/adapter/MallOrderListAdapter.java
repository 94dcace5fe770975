/*
 * Binds each OrderMall goods line into a row with the current price, a struck-through old price,
 * the name and a picture. OrderListAdapter creates this adapter for the nested goods list inside
 * each order row. The old price appears only when PriceUtils.isDiscount accepts the current and
 * old pair.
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

public class MallOrderListAdapter extends BaseQuickAdapter<OrderMall, BaseViewHolder> {


    public MallOrderListAdapter(List<OrderMall> data) {
        super(R.layout.item_order_list_mall, data);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderMall item) {
        ImageView ivPic=holder.getView(R.id.ivPic);
        holder.setText(R.id.tvPrice,"¥"+item.getPrice())
                .setText(R.id.tvOldPrice,"¥"+item.getOld_price())
                .setText(R.id.tvName,item.getGoods_name());

        TextView tvOldPrice =holder.getView(R.id.tvOldPrice);
        // setFlags overwrites all paint flags with strike-through plus anti-alias.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Both visibilities are set explicitly because the holder may be recycled from a row where
        // the old price was in the other state.
        if (!PriceUtils.isDiscount(item.getPrice(),item.getOld_price())){
            tvOldPrice.setVisibility(View.GONE);
        }else {
            tvOldPrice.setVisibility(View.VISIBLE);
        }

        GlideUtils.loadImageView(item.getGoods_pic(),ivPic,R.drawable.shape_bg_cc_5dp);
    }

}
