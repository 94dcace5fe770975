/*
 * Binds mall goods into a two-column card layout: price, crossed-out original price, title, year
 * followed by 年, and a square picture sized from the screen width. The original price shows only
 * when PriceUtils.isDiscount reports a discount. The bordered card background is applied only when
 * showLine is set.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.Mall;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.PriceUtils;

import java.util.List;

public class MallListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<Mall, BaseViewHolder> {

    /**
     * This flag is read at each bind, so a change affects only rows bound after it.
     */
    public boolean showLine = false;

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public MallListAdapter(List<Mall> data) {
        super(R.layout.item_mall_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Mall item) {
        final ImageView ivPic = helper.getView(R.id.ivPic);
        CardView layout = helper.getView(R.id.layout);
        helper.setText(R.id.tvPrice, "¥" + item.getPrice())
                .setText(R.id.tvOldPrice, "¥" + item.getOld_price())
                .setText(R.id.tvName, item.getTitle())
                .setText(R.id.tvYear, item.getYear() + "年");
        TextView tvOldPrice = helper.getView(R.id.tvOldPrice);
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (!PriceUtils.isDiscount(item.getPrice(), item.getOld_price())) {
            tvOldPrice.setVisibility(View.GONE);
        } else {
            tvOldPrice.setVisibility(View.VISIBLE);
        }

        // Two columns share the width minus 56dp; at 1080px and density 3 that is (1080 - 168) / 2
        // = 456px.
        int itemWidth = (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(56.0F)) / 2;
        // This cast requires ivPic's parent in item_mall_list to be a LinearLayout;
        // PmMarketAdapter binds the same layout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivPic.getLayoutParams();
        params.height = itemWidth;
        params.width = itemWidth;
        ivPic.setLayoutParams(params);

        GlideUtils.loadRoundedCorners(item.getPic(), ivPic, 4.0F, R.drawable.shape_bg_cc_5dp);

        if (showLine) {
            layout.setBackgroundResource(R.drawable.shape_mall_line_bg);
        }

    }

}
