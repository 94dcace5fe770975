/*
 * Binds PmMarket entries into ranking rows with the title, the current price, a rounded photo and
 * a source label. The label's style and text depend first on is_plt and then on src. The old price
 * view receives the difference price and a strike-through paint, but is always hidden at the end
 * of convert.
 */
package app.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.PmMarket;
import com.dc.drink.utils.GlideUtils;

import java.util.List;

public class MarketRankAdapter extends BaseQuickAdapter<PmMarket, BaseViewHolder> {

    public MarketRankAdapter(List<PmMarket> data) {
        super(R.layout.item_rank_jl, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PmMarket item) {
        holder.setText(R.id.tvName,item.getTitle());

        TextView tvPrice=holder.getView(R.id.tvPrice);
        TextView tvOldPrice =holder.getView(R.id.tvOldPrice);
        // The view under id ivPic is read as a TextView and serves as the source label below.
        TextView tvTag=holder.getView(R.id.ivPic);
        ImageView ivPhoto=holder.getView(R.id.ivPhoto);

        tvPrice.setText("¥"+item.getCurprice());
        tvOldPrice.setText("¥"+item.getDiffprice());

        // The photo gets 5-pixel-unit rounded corners, with a grey placeholder while it loads.
        GlideUtils.loadRoundedCorners(item.getPic(),ivPhoto,5f,R.drawable.shape_gray_bg_4dp);

        // is_plt equal to 1 gives the theme-coloured label "自营". Otherwise the label gets a red
        // background and white text, shows "淘宝" for an empty source and "京东" for "jd", and is
        // hidden for any other source. The background and colour are set in both branches so that
        // a recycled label never keeps the other style.
        if (item.getIs_plt()==1){
            tvTag.setBackgroundResource(R.drawable.shape_btn_bg_33_5dp);
            tvTag.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.app_theme_color));
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText("自营");
        }else {
            tvTag.setBackgroundResource(R.drawable.shape_btn_bg_red_5dp);
            tvTag.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.white));
            if (TextUtils.isEmpty(item.getSrc())){
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText("淘宝");
            }else if (item.getSrc().equals("jd")){
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText("京东");
            }else {
                tvTag.setVisibility(View.GONE);
            }
        }

        // The strike-through is applied, but the view is then hidden unconditionally, so the
        // difference price set above never shows.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvOldPrice.setVisibility(View.GONE);
    }
}
