/*
 * Lays out mall detail images as square tiles sized from the screen width, each holding a rounded
 * picture and a tag text.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.MallDetail;
import com.dc.drink.utils.GlideUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class MallDetailAdapter extends BaseQuickAdapter<MallDetail, BaseViewHolder> {

    public MallDetailAdapter(List<MallDetail> data) {
        super(R.layout.item_mall_detail, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MallDetail item) {
        RelativeLayout layout = helper.getView(R.id.layout);
        ImageView ivPic = helper.getView(R.id.ivPic);

        // square cell: half of the screen width minus the margins
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // Width and height use the same formula, which keeps the tile square. For example, a 1080
        // px screen at density 3 turns 44dp into 132 px, giving (1080 − 132) / 2 = 474 px. Integer
        // division drops any odd leftover pixel.
        params.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(44.0F)) / 2;
        params.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(44.0F)) / 2;
        layout.setLayoutParams(params);
        GlideUtils.loadRoundedCorners(item.getImg(), ivPic, 10.0F, R.drawable.shape_gray_bg_10dp);
        helper.setText(R.id.tvTip, item.getTag());
    }
}
