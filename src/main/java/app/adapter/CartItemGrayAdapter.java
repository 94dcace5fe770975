/*
 * Binds cart items into the same item_cart_list layout as CartItemAdapter but grays the price,
 * original price and name with color_999. Unlike that adapter it sets no check state and no
 * strike-through, and it does not consult PriceUtils, so the original price's visibility stays as
 * the layout defines it.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.CartItem;
import com.dc.drink.utils.GlideUtils;

import java.util.List;

public class CartItemGrayAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<CartItem, BaseViewHolder> {

    public CartItemGrayAdapter(List<CartItem> data) {
        super(R.layout.item_cart_list, data);
        addChildClickViewIds(R.id.ivCheck);
    }

    @Override
    public void convert(BaseViewHolder helper, CartItem item) {
        ImageView ivPic = helper.getView(R.id.ivPic);
        helper.setText(R.id.tvPrice, "¥" + item.getPrice())
                .setText(R.id.tvOldPrice, "¥" + item.getOld_price())
                .setText(R.id.tvName, item.getGoods_name());
        // All three texts use one color resource, fetched through ColorUtils for each call.
        helper.setTextColor(R.id.tvPrice, com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_999))
                .setTextColor(R.id.tvOldPrice, com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_999))
                .setTextColor(R.id.tvName, com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_999));
        GlideUtils.loadImageView(item.getGoods_pic(), ivPic, R.drawable.shape_bg_cc_5dp);

        ImageView ivCheck = helper.getView(R.id.ivCheck);
        // As in CartItemAdapter, the divider is hidden only under the last row.
        helper.setGone(R.id.line, helper.getAdapterPosition() == getItemCount() - 1);
    }

}
