/*
 * Shows hot mall goods as square pictures inside slightly taller frames sized from the screen
 * width. The first, second and remaining positions each get a different background image.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.Mall;
import com.dc.drink.utils.GlideUtils;

import java.util.List;

public class MallHotAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<Mall, BaseViewHolder> {
    public MallHotAdapter(List<Mall> data) {
        super(R.layout.item_mall_hot, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Mall item) {
        ImageView ivPic = helper.getView(R.id.ivPic);
        RelativeLayout layout = helper.getView(R.id.layout);
        // Three columns share the screen width minus 82dp; on a 1080px screen at density 3 that is
        // (1080 - 246) / 3 = 278px per picture.
        int itemWidth = (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(82.0F)) / 3;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivPic.getLayoutParams();
        params.height = itemWidth;
        params.width = itemWidth;
        ivPic.setLayoutParams(params);
        ViewGroup.LayoutParams params2 = layout.getLayoutParams();
        // The frame keeps a 300:330 ratio, so 278 * 330 / 300 = 305px after integer division.
        int itemHeight = itemWidth * 330 / 300;
        params2.height = itemHeight;
        layout.setLayoutParams(params2);

        GlideUtils.loadRoundedCorners(item.getPic(), ivPic, 5.0F, R.drawable.shape_gray_bg_4dp);
        // Position 0 gets tj01, position 1 gets tj02, and every later position gets tj03.
        if (helper.getAdapterPosition() == 0) {
            layout.setBackgroundResource(R.mipmap.ic_mall_tj01);
        } else if (helper.getAdapterPosition() == 1) {
            layout.setBackgroundResource(R.mipmap.ic_mall_tj02);
        } else {
            layout.setBackgroundResource(R.mipmap.ic_mall_tj03);
        }
    }

}
