/*
 * Binds each MallDetail into a two-column row whose height is half of the screen width less 32dp.
 * Each row places the image and the tag text on opposite sides, swapping sides by adapter
 * position. The adapter base class calls convert once per bound row. The row layout holds an image
 * view and a text view on each side, and convert hides one of each pair so that each side shows
 * exactly one of them.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.MallDetail;
import com.dc.drink.utils.GlideUtils;

import java.util.List;

public class AuctionDetailAdapter extends BaseQuickAdapter<MallDetail, BaseViewHolder> {


    public AuctionDetailAdapter(List<MallDetail> data) {
        super(R.layout.item_auction_detail, data);
    }


    @Override
    public void convert(BaseViewHolder helper, MallDetail item) {

        LinearLayout layout=helper.getView(R.id.layout);
        RelativeLayout layoutLeft=helper.getView(R.id.layoutLeft);
        RelativeLayout layoutRight=helper.getView(R.id.layoutRight);

        ViewGroup.LayoutParams layoutParams=layout.getLayoutParams();
        // The height is recomputed on every bind because holders are recycled. For example, a
        // 1080px-wide screen at density 3 gives (1080 - 96) / 2 = 492px.
        layoutParams.height=(com.blankj.utilcode.util.ScreenUtils.getScreenWidth()- com.blankj.utilcode.util.SizeUtils.dp2px(32f))/2;
        layout.setLayoutParams(layoutParams);


        ImageView ivPicLeft=helper.getView(R.id.ivPicLeft);
        ImageView ivPicRight=helper.getView(R.id.ivPicRight);
        TextView tvLeft=helper.getView(R.id.tvLeft);
        TextView tvRight=helper.getView(R.id.tvRight);

        // Even positions (0, 2, 4…) put the image on the left and the tag on the right, and odd
        // positions mirror this. Both branches set all four visibilities so that a recycled holder
        // never keeps the other arrangement.
        if (helper.getAdapterPosition()%2==0){
            ivPicLeft.setVisibility(View.VISIBLE);
            tvLeft.setVisibility(View.GONE);
            ivPicRight.setVisibility(View.GONE);
            tvRight.setVisibility(View.VISIBLE);
            // The white rounded drawable is the placeholder that GlideUtils receives while the
            // image loads.
            GlideUtils.loadImageView(item.getImg(),ivPicLeft,R.drawable.shape_bg_white_2dp);
            tvRight.setText(item.getTag());
        }else {
            ivPicLeft.setVisibility(View.GONE);
            tvLeft.setVisibility(View.VISIBLE);
            ivPicRight.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.GONE);
            GlideUtils.loadImageView(item.getImg(),ivPicRight,R.drawable.shape_bg_white_2dp);
            tvLeft.setText(item.getTag());
        }
    }

}
