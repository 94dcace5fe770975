/*
 * Binds mall goods into a list row with price, title and a square rounded-corner picture whose
 * side is a third of the screen width after 92dp is subtracted.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.Mall;
import com.dc.drink.utils.GlideUtils;

import java.util.List;

public class MallLikeAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<Mall, BaseViewHolder> {
    public MallLikeAdapter(List<Mall> data) {
        super(R.layout.item_mall_like_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Mall item) {
        ImageView ivPic = helper.getView(R.id.ivPic);
        helper.setText(R.id.tvPrice, "¥" + item.getPrice())
                .setText(R.id.tvName, item.getTitle());
        // On a 1080px screen at density 3, dp2px(92) is 276, giving (1080 - 276) / 3 = 268px.
        int itemWidth = (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(92.0F)) / 3;
        // This cast requires ivPic's parent in item_mall_like_list to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivPic.getLayoutParams();
        params.height = itemWidth;
        params.width = itemWidth;
        ivPic.setLayoutParams(params);

        GlideUtils.loadRoundedCorners(item.getPic(), ivPic, 4.0F, R.drawable.shape_bg_cc_5dp);
    }

}
