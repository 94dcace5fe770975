/*
 * Binds each Mall into an item_more_auction row with a rounded picture and the current price. It
 * also gives the first and last rows wider outer margins than the gaps between inner rows.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.Mall;
import com.dc.drink.utils.GlideUtils;

import java.util.List;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 *更多拍卖
 */

public class AuctionAdapter extends BaseQuickAdapter<Mall, BaseViewHolder> {

    public AuctionAdapter(List<Mall> data) {
        super(R.layout.item_more_auction, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Mall item) {
        ImageView ivPic = helper.getView(R.id.ivPic);

        GlideUtils.loadRoundedCorners(item.getPic(), ivPic, 5, R.drawable.shape_gray_bg_4dp);

        helper.setText(R.id.tvPrice, item.getCurprice());

        LinearLayout layout = helper.getView(R.id.layout);

        // The cast requires the view with id layout to be the item's root, whose params
        // RecyclerView supplies; any other parent's params would throw ClassCastException here.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) layout.getLayoutParams();
        // Edge rows get 12.5dp on their outer side and inner sides get 2.5dp, so neighbours sit
        // 5dp apart. A single item is both first and last and gets 12.5dp on each side. Both
        // margins are recomputed on every bind because a reused holder keeps the previous row's
        // margins.
        lp.leftMargin = helper.getAdapterPosition() == 0 ? SizeUtils.dp2px(12.5f) : SizeUtils.dp2px(2.5f);
        lp.rightMargin = helper.getAdapterPosition() == getItemCount() - 1 ? SizeUtils.dp2px(12.5f) : SizeUtils.dp2px(2.5f);
        layout.setLayoutParams(lp);
    }
}
