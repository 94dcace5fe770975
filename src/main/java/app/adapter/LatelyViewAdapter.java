/*
 * Binds recently viewed goods to item_see_lately cells, each showing the price with a yuan sign,
 * the title and a square picture sized for three per row.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.ViewHistory;
import com.dc.drink.utils.GlideUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class LatelyViewAdapter extends BaseQuickAdapter<ViewHistory, BaseViewHolder> {

    public LatelyViewAdapter(List<ViewHistory> data) {
        super(R.layout.item_see_lately, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ViewHistory item) {
        ImageView ivPic = holder.getView(R.id.ivPic);
        holder.setText(R.id.tvPrice, "¥" + item.getCurprice()).setText(R.id.tvName, item.getGoods_title());

        // Three columns: the screen width minus 74dp, divided by 3. At 1080px and density 3 this
        // is (1080-222)/3 = 286px, used as both width and height. The cast requires ivPic's layout
        // params to be LinearLayout params.
        int sizeWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(74.0F)) / 3;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivPic.getLayoutParams();
        params.height = sizeWidth;
        params.width = sizeWidth;
        ivPic.setLayoutParams(params);
        GlideUtils.loadImageView(item.getPic(), ivPic);
    }
}
