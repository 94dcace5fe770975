/*
 * Binds MarketGoods rows to item_market_goods: a name, the current price prefixed with ¥, the plt
 * text and a rounded picture. Which field supplies the name depends on the auction flag given at
 * construction.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.MarketGoods;
import com.dc.drink.utils.GlideUtils;

import java.util.List;

/**
 * Goods on auction or on sale for one market item; auction rows prefer the goods title.
 */
public class MarketGoodsAdapter extends BaseQuickAdapter<MarketGoods, BaseViewHolder> {
    /**
     * Set once in the constructor. convert reads it on every bind to choose the name source.
     */
    public boolean isAuction;

    public MarketGoodsAdapter(List<MarketGoods> data, boolean isAuction) {
        super(R.layout.item_market_goods, data);
        this.isAuction = isAuction;
    }

    @Override
    public void convert(BaseViewHolder helper, MarketGoods item) {
        String name = item.getTitle();
        // An auction row uses goods_title only when it is non-empty; otherwise it falls back to
        // title. For example, title "A" with goods_title "B" shows "B". Non-auction rows always
        // show title.
        if (isAuction && !TextUtils.isEmpty(item.getGoods_title())) {
            name = item.getGoods_title();
        }
        helper.setText(R.id.tvName, name)
                .setText(R.id.tvPrice, "¥" + item.getCurprice())
                .setText(R.id.tvPlt, item.getPlt());
        ImageView ivPic = helper.getView(R.id.ivPic);
        GlideUtils.loadRoundedCorners(item.getPic(), ivPic, 4.0F, R.drawable.shape_gray_bg_4dp);
    }
}
