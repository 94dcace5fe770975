/*
 * Binds PicList entries into item_update_pic tiles. Each bind sizes the tile square from the
 * screen width, hides the add icon and loads the picture with rounded corners over the ic_pic_qpdt
 * placeholder. It then shows the picture's title as a tip.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.PicList;
import com.dc.drink.utils.GlideUtils;

import java.util.List;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 *照片适配器
 */

public class UpdatePicAdapter extends BaseQuickAdapter<PicList, BaseViewHolder> {

    public UpdatePicAdapter(List<PicList> data) {
        super(R.layout.item_update_pic, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PicList item) {

        RelativeLayout layoutPic = helper.getView(R.id.layoutPic);
        ImageView ivPic = helper.getView(R.id.ivPic);
        ImageView ivAdd = helper.getView(R.id.ivAdd);

        TextView tvTip = helper.getView(R.id.tvTip);

        // Tiles are square, and the width is the first value minus SizeUtils.dp2px(60), split four ways with
        // integer division. For example, 1080 minus 180 gives 900, so each tile is 225.
        int mWidth = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(60)) / 4;
        // The cast needs layoutPic's parent to be a LinearLayout. Width and height are both set so
        // tiles stay square, and setLayoutParams is called again so the new size takes effect in
        // the next layout pass.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutPic.getLayoutParams();
        layoutParams.width=mWidth;
        layoutParams.height=mWidth;
        layoutPic.setLayoutParams(layoutParams);

        // Every row in this adapter is a picture, so the add icon is hidden. It is set on each
        // bind because reused holders keep earlier visibility.
        ivAdd.setVisibility(View.GONE);

        GlideUtils.loadRoundedCorners(item.getPic(), ivPic, 5, R.mipmap.ic_pic_qpdt);

        tvTip.setText(item.getPic_title());

    }
}
