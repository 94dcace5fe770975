/*
 * Binds each bid record to a history row showing a circular avatar, nickname, price, time and the
 * amount earned after a deal, plus a status badge. The badge comes only from the row's adapter
 * position, never from a field of the bid, so the order of the list passed in decides which row
 * reads as the leader.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.BidBean;
import com.dc.drink.utils.GlideUtils;
import com.blankj.utilcode.util.ColorUtils;

import java.util.List;

public class BidHistoryAdapter extends BaseQuickAdapter<BidBean, BaseViewHolder> {
    public BidHistoryAdapter(List<BidBean> data) {
        super(R.layout.item_bid_history, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BidBean item) {

        ImageView ivPic = helper.getView(R.id.ivPic);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        TextView tvZhuan = helper.getView(R.id.tvZhuan);
        TextView tvTime = helper.getView(R.id.tvTime);


        // Position 0 gets the light badge with dark text and the leading label, and every other
        // position gets the grey badge with white text and the out label. Both branches set all
        // three properties, so a recycled row never keeps the other style.
        if (helper.getAdapterPosition() == 0) {
            tvStatus.setBackgroundResource(R.drawable.shape_nodata_btn);
            tvStatus.setTextColor(ColorUtils.getColor(R.color.color_333));
            tvStatus.setText("领先");
        } else {
            tvStatus.setBackgroundResource(R.drawable.shape_bg_cc_5dp);
            tvStatus.setTextColor(ColorUtils.getColor(R.color.white));
            tvStatus.setText("出局");
        }

        GlideUtils.loadCircleCrop(item.getPic(), ivPic, R.mipmap.ic_mine_head_man);
        tvName.setText(item.getNickname());
        tvPrice.setText(item.getPrice());
        tvTime.setText(item.getCreatetime());
        tvZhuan.setText("成交后赚：¥" + item.getSb_price());
    }
}
