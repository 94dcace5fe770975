/*
 * Binds each cart line item into item_cart_list, showing the price and original price with a ¥
 * prefix, the name, the picture, the check state and a divider. The check icon is registered as a
 * child click view, so taps on it reach whoever listens for child clicks, such as CartShopAdapter.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.CartItem;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.PriceUtils;

import java.util.List;

public class CartItemAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<CartItem, BaseViewHolder> {

    public CartItemAdapter(List<CartItem> data) {
        super(R.layout.item_cart_list, data);
        addChildClickViewIds(R.id.ivCheck);
    }

    @Override
    public void convert(BaseViewHolder helper, CartItem item) {
        ImageView ivPic = helper.getView(R.id.ivPic);
        helper.setText(R.id.tvPrice, "¥" + item.getPrice())
                .setText(R.id.tvOldPrice, "¥" + item.getOld_price())
                .setText(R.id.tvName, item.getGoods_name());
        GlideUtils.loadImageView(item.getGoods_pic(), ivPic, R.drawable.shape_bg_cc_5dp);

        ImageView ivCheck = helper.getView(R.id.ivCheck);
        // A checked value of exactly "1" selects the icon; any other value, including null, leaves
        // it unselected.
        ivCheck.setSelected("1".equals(item.getChecked()));

        // The divider is hidden only under the last row.
        helper.setGone(R.id.line, helper.getAdapterPosition() == getItemCount() - 1);

        TextView tvOldPrice = helper.getView(R.id.tvOldPrice);
        // setFlags replaces the paint flags with strike-through plus anti-aliasing, so the
        // original price is drawn crossed out.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (!PriceUtils.isDiscount(item.getPrice(), item.getOld_price())) {
            tvOldPrice.setVisibility(View.GONE);
        } else {
            tvOldPrice.setVisibility(View.VISIBLE);
        }

    }

}
