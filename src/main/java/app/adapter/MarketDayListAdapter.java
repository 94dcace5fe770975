/*
 * Binds PmMarket entries into daily-list rows showing the title, the current price with a ¥ prefix
 * and the difference price with a ¥ prefix. It also shows a source icon chosen from the item's src
 * field. Unlike the auction list, it applies no rank badge, platform flag or countdown.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.PmMarket;

import java.util.List;

public class MarketDayListAdapter extends BaseQuickAdapter<PmMarket, BaseViewHolder> {

    public MarketDayListAdapter(List<PmMarket> data) {
        super(R.layout.item_day_jl, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PmMarket item) {
        holder.setText(R.id.tvName,item.getTitle());

        TextView tvNowPrice=holder.getView(R.id.tvNowPrice);
        TextView tvChange=holder.getView(R.id.tvChange);
        ImageView ivPic=holder.getView(R.id.ivPic);
        View line=holder.getView(R.id.line);

        tvNowPrice.setText("¥"+item.getCurprice());
        tvChange.setText("¥"+item.getDiffprice());

        // An empty source shows one icon and "jd" shows another. Any other value hides the image,
        // and since every branch sets visibility, recycled rows stay correct.
        if (TextUtils.isEmpty(item.getSrc())){
            ivPic.setVisibility(View.VISIBLE);
            ivPic.setImageResource(R.mipmap.icon_market_ali);
        }else if (item.getSrc().equals("jd")){
            ivPic.setVisibility(View.VISIBLE);
            ivPic.setImageResource(R.mipmap.icon_market_jd);
        }else {
            ivPic.setVisibility(View.GONE);
        }
    }
}
