/*
 * Binds mall goods into grid cards. Auction goods show the current price and a view count, and
 * take their name from goods_title, falling back to title. Other goods show the price plus a
 * struck-through old price only when PriceUtils.isDiscount reports a discount. A set, non-"0" year
 * appends a coloured year suffix to the name. The picture is made square, half the screen width
 * less 40dp, and positions 0 and 1 get a larger top margin.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.Mall;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.PriceUtils;

import java.util.List;

/**
 * 商城看新版
 */

public class MallListAdapter2 extends BaseQuickAdapter<Mall, BaseViewHolder> {


    public MallListAdapter2(List<Mall> data) {
        super(R.layout.item_mall_list_v2, data);


    }

    @Override
    public void convert(BaseViewHolder holder, Mall item) {
        ImageView ivPic = holder.getView(R.id.ivPic);
        LinearLayout layout = holder.getView(R.id.layout);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvWeiGuan = holder.getView(R.id.tvWeiGuan);
        TextView tvOldPrice = holder.getView(R.id.tvOldPrice);
        String name = "";
        //是否是拍卖商品
        if (item.getIs_auction() == 1) {
            // Uses title when goods_title is null or empty.
            if (TextUtils.isEmpty(item.getGoods_title())) {
                name = item.getTitle();
            } else {
                name = item.getGoods_title();
            }
            holder.setText(R.id.tvPrice, "¥" + item.getCurprice());
            tvOldPrice.setVisibility(View.GONE);
            tvWeiGuan.setVisibility(View.VISIBLE);
            tvWeiGuan.setText(item.getWeiguan_count() + "次围观");
        } else {
            name = item.getTitle();
            holder.setText(R.id.tvPrice, "¥" + item.getPrice())
                    .setText(R.id.tvOldPrice, "¥" + item.getOld_price());
            // setFlags replaces all paint flags, leaving only anti-aliasing and strike-through.
            tvOldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            // Visibility is set in both branches so a recycled card does not keep the previous
            // item's state.
            if (!PriceUtils.isDiscount(item.getPrice(), item.getOld_price())) {
                tvOldPrice.setVisibility(View.GONE);
            } else {
                tvOldPrice.setVisibility(View.VISIBLE);
            }
            tvWeiGuan.setVisibility(View.GONE);
        }
        // SpanUtils.setForegroundColor styles the most recently appended text. With year "2015",
        // the name is dark and "（2015年）" is drawn in #C5945B.
        if (TextUtils.isEmpty(item.getYear()) || "0".equals(item.getYear())) {
            com.blankj.utilcode.util.SpanUtils sb = new com.blankj.utilcode.util.SpanUtils();
            sb.append(name);
            sb.setForegroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_333));
            tvName.setText(sb.create());
        } else {
            com.blankj.utilcode.util.SpanUtils sb = new com.blankj.utilcode.util.SpanUtils();
            sb.append(name);
            sb.setForegroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_333));
            sb.append("（" + item.getYear() + "年）");
            sb.setForegroundColor(Color.parseColor("#C5945B"));
            tvName.setText(sb.create());
        }
        // Integer pixels, floored. For example, a 1080 px screen at density 3 has 40dp = 120 px,
        // so (1080 - 120) / 2 = 480 px for both width and height.
        int width = (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(40.0F)) / 2;
        // The cast requires ivPic's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivPic.getLayoutParams();
        params.height = width;
        params.width = width;
        ivPic.setLayoutParams(params);
        GlideUtils.loadRoundedCorners(item.getPic(), ivPic, 5.0F, R.drawable.shape_pic_bg_5dp);
        // The cast holds only while layout is the item root inside a RecyclerView using a
        // GridLayoutManager.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) layout.getLayoutParams();
        // Both branches set the margin because a recycled card may carry the other value;
        // positions 0 and 1 get 10dp and every later position gets 2dp.
        if (holder.getAdapterPosition() < 2) {
            layoutParams.topMargin = com.blankj.utilcode.util.SizeUtils.dp2px(10.0F);
        } else {
            layoutParams.topMargin = com.blankj.utilcode.util.SizeUtils.dp2px(2.0F);
        }
        layout.setLayoutParams(layoutParams);

    }


}
