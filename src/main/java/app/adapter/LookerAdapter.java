/*
 * Binds each bid record to a row that holds only its picture, loaded as a circle crop with the
 * default head image as placeholder. No other field of the record is used.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.BidBean;
import com.dc.drink.utils.GlideUtils;

import java.util.List;

public class LookerAdapter extends BaseQuickAdapter<BidBean, BaseViewHolder> {
    public LookerAdapter(List<BidBean> data) {
        super(R.layout.item_looker_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BidBean item) {
        ImageView ivPic = helper.getView(R.id.ivPic);
        GlideUtils.loadCircleCrop(item.getPic(), ivPic, R.mipmap.ic_mine_head_man);
    }
}
