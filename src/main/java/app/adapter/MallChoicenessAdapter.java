/*
 * Binds mall items to cards, filling the subtitle, title, goods tag and price through chained
 * setText calls. It then loads the picture with a 4.0 corner radius, using the grey rounded shape
 * as placeholder while it loads.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.Mall;
import com.dc.drink.utils.GlideUtils;

import java.util.List;

public class MallChoicenessAdapter extends BaseQuickAdapter<Mall, BaseViewHolder> {

    public MallChoicenessAdapter(List<Mall> data) {
        super(R.layout.item_mall_choiceness, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Mall item) {
        ImageView ivPic = helper.getView(R.id.ivPic);
        helper.setText(R.id.tvTypeName, item.getSubtitle())
                .setText(R.id.tvName, item.getTitle())
                .setText(R.id.tvGoodsType, item.getGoods_tag())
                .setText(R.id.tvPrice, item.getPrice());
        GlideUtils.loadRoundedCorners(item.getPic(), ivPic, 4.0F, R.drawable.shape_bg_cc_5dp);
    }
}
