/*
 * Binds each image path string to one page's picture view through GlideUtils, together with a gray
 * shape drawable.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.utils.GlideUtils;

import java.util.List;

public class PicPagerAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<String, BaseViewHolder> {
    public PicPagerAdapter(List<String> data) {
        super(R.layout.item_pic_pager, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String s) {
        ImageView ivPic = baseViewHolder.getView(R.id.ivPic);
        GlideUtils.loadImageView(s, ivPic, R.drawable.shape_gray_bg_4dp);
    }
}
