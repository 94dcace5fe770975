/*
 * Binds one deposit record to an item_my_deposit row. The record's string status becomes a
 * coloured badge, and the goods title, time, price and picture fill the rest of the row.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.Deposit;
import com.dc.drink.utils.GlideUtils;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;

import java.util.List;

/**
 * 保证金
 */
public class DepositAdapter2 extends BaseQuickAdapter<Deposit, BaseViewHolder> {
    public DepositAdapter2(List<Deposit> data) {
        super(R.layout.item_my_deposit, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Deposit item) {
        TextView tvTime = holder.getView(R.id.tvTime);
        ImageView ivPic = holder.getView(R.id.ivPic);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvPrice = holder.getView(R.id.tvPrice);
        TextView tvStatus = holder.getView(R.id.tvStatus);

        // Status codes are compared as strings with the literal first: "1" means paid in, "2" not
        // yet returned and "3" returned. Any other value, including null, gets the white badge
        // with empty text.
        if ("1".equals(item.getStatus())) {
            tvStatus.setBackgroundResource(R.drawable.shape_theme_btn);
            tvStatus.setTextColor(ColorUtils.getColor(R.color.color_333));
            tvStatus.setText("缴纳成功");
        } else if ("2".equals(item.getStatus())) {
            tvStatus.setBackgroundResource(R.drawable.shape_btn_home_red);
            tvStatus.setTextColor(ColorUtils.getColor(R.color.white));
            tvStatus.setText("未返还");
        } else if ("3".equals(item.getStatus())) {
            tvStatus.setBackgroundResource(R.drawable.shape_user_time_bg);
            tvStatus.setTextColor(ColorUtils.getColor(R.color.color_999));
            tvStatus.setText("已返还");
        } else {
            tvStatus.setBackgroundResource(R.drawable.shape_white_5dp);
            tvStatus.setText("");
        }

        // The title goes through a span builder so that the name is drawn in color_333.
        String name = item.getGoods_title();
        String year = "";

        if (TextUtils.isEmpty(year)) {
            SpanUtils y = new SpanUtils();
            y.append(name);
            y.setForegroundColor(ColorUtils.getColor(R.color.color_333));
            tvTitle.setText(y.create());
        } else {
            //名称后追加年份
            SpanUtils y1 = new SpanUtils();
            y1.append(name);
            y1.setForegroundColor(ColorUtils.getColor(R.color.color_333));
            y1.append("（" + year + "年）");
            y1.setForegroundColor(Color.parseColor("#C5945B"));
            tvTitle.setText(y1.create());
        }

        // tm is shown exactly as stored, with no formatting.
        tvTime.setText(item.getTm());
        // The price gets a yuan sign in front and is otherwise shown as stored.
        tvPrice.setText("¥" + item.getPrice());
        GlideUtils.loadImageView(item.getPic(), ivPic, R.drawable.shape_gray_bg_4dp);
    }
}
