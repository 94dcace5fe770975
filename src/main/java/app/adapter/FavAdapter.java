/*
 * Fills item_fav_list rows from FavBean with the picture, the title and the price prefixed with ¥.
 * The btn view is a child click target, shown only for entries not marked as auctions.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.FavBean;
import com.dc.drink.utils.GlideUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 *收藏列表
 */

public class FavAdapter extends BaseQuickAdapter<FavBean, BaseViewHolder> {

    public FavAdapter(List<FavBean> data) {
        super(R.layout.item_fav_list, data);
        addChildClickViewIds(R.id.btn);
    }

    @Override
    public void convert(BaseViewHolder helper, FavBean item) {
        ImageView ivPic = helper.getView(R.id.ivPic);

        TextView tvTitle = helper.getView(R.id.tvTitle);

        ImageView btn = helper.getView(R.id.btn);

        TextView tvPrice = helper.getView(R.id.tvPrice);
        TextView tvOldPrice = helper.getView(R.id.tvOldPrice);

        GlideUtils.loadImageView(item.getPic(), ivPic, R.drawable.shape_gray_bg_4dp);

        tvTitle.setText(item.getTitle());

        tvPrice.setText("¥"+item.getPrice());

        // Only the exact string "1" in is_auction hides btn; null or any other value shows it.
        // Both branches set visibility because holders are reused across rows.
        if ("1".equals(item.getIs_auction())){//1拍卖
            btn.setVisibility(View.GONE);
        }else {
            btn.setVisibility(View.VISIBLE);
        }



    }
}
