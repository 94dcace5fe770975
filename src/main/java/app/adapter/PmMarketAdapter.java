/*
 * Lays out PmMarket entries in two columns, reusing item_mall_list and matching each picture's
 * height to the image's shape. On the first bind, the image is loaded once just to read its
 * intrinsic size. A 3:4, 1:1 or 4:3 height is then chosen for the column width and stored on the
 * item with setPicH, and the rounded picture is loaded. Later binds read the stored height and
 * skip the measuring load, and a failed load stores a square height.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.PmMarket;
import com.dc.drink.utils.GlideUtils;

import java.util.List;

public class PmMarketAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<PmMarket, BaseViewHolder> {
    public PmMarketAdapter(List<PmMarket> data) {
        super(R.layout.item_mall_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PmMarket item) {
        final ImageView ivPic = helper.getView(R.id.ivPic);
        CardView layout = helper.getView(R.id.layout);
        helper.setText(R.id.tvName, item.getStartprice())
                .setText(R.id.tvYear, item.getYear())
                .setText(R.id.tvPrice, item.getCurprice());
        // Two columns share the width minus 20dp; at 1080px and density 3 that is (1080 - 60) / 2
        // = 510px.
        int itemSize = (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(20.0F)) / 2;
        if (item.getPicH() > 0) {//已有宽高
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivPic.getLayoutParams();
            params.height = item.getPicH();
            params.width = itemSize;
            ivPic.setLayoutParams(params);
            GlideUtils.loadRoundedCorners(item.getPic(), ivPic, 4.0F, R.mipmap.ic_maotai);
        } else {
            //获取图片宽高，按比例显示
            com.bumptech.glide.Glide.with(getContext()).load(item.getPic()).into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                    int w = resource.getIntrinsicWidth();
                    int h = resource.getIntrinsicHeight();
                    int itemHeight;
                    if (w > h) {//高小于宽
                        // With a 510px column: a wider image gets 510 * 3 / 4 = 382px, a square
                        // one 510px, and a taller one 510 * 4 / 3 = 680px.
                        itemHeight = itemSize * 3 / 4;
                    } else if (w == h) {//高等于宽
                        itemHeight = itemSize;
                    } else {//高大于宽
                        itemHeight = itemSize * 4 / 3;
                    }
                    // Storing the height on the item is what lets a rebind take the direct branch
                    // above; the width is stored too, but only the height is checked.
                    item.setPicH(itemHeight);
                    item.setPicW(itemSize);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivPic.getLayoutParams();
                    params.height = itemHeight;
                    params.width = itemSize;
                    ivPic.setLayoutParams(params);

                    // After the view is resized, the picture is requested again, this time with
                    // rounded corners.
                    GlideUtils.loadRoundedCorners(item.getPic(), ivPic, 4.0F, R.mipmap.ic_maotai);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivPic.getLayoutParams();
                    params.height = itemSize;
                    params.width = itemSize;
                    // Only the height is stored on failure, which is enough to take the direct
                    // branch next time.
                    item.setPicH(itemSize);
                    ivPic.setLayoutParams(params);
                    ivPic.setImageResource(R.mipmap.ic_maotai);
                }
            });
        }

    }

}
