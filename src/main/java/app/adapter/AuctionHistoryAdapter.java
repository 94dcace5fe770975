/*
 * Binds one auction-history record to an item_my_auction row. convert first uses goods_status to
 * choose the price label, the status badge, the bid button and the finished-price panel. It then
 * fills the title, picture, end time and deposit line that every row shows. The constructor
 * registers the bid and pay buttons as child-click views, so the base adapter reports taps on them
 * to the owning screen's child-click listener instead of this class handling them. Rows are
 * recycled, so each branch sets the visibility of the views it controls rather than relying on
 * layout defaults.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.AuctionHistory;
import com.dc.drink.utils.GlideUtils;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;

import java.util.List;

public class AuctionHistoryAdapter extends BaseQuickAdapter<AuctionHistory, BaseViewHolder> {
    public AuctionHistoryAdapter(List<AuctionHistory> datas) {
        super(R.layout.item_my_auction, datas);
        // Registering btnBid and btnPay makes the base adapter report their clicks along with the
        // row position; without this, those buttons would give no child-click callback.
        addChildClickViewIds(R.id.btnBid, R.id.btnPay);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, AuctionHistory item) {
        TextView tvTime = helper.getView(R.id.tvTime);
        ImageView ivPic = helper.getView(R.id.ivPic);
        TextView tvStatusLeft = helper.getView(R.id.tvStatusLeft);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvMyPrice = helper.getView(R.id.tvMyPrice);
        TextView tvRedBg = helper.getView(R.id.tvRedBg);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        TextView tvBzj = helper.getView(R.id.tvBzj);
        TextView tvBzjStatus = helper.getView(R.id.tvBzjStatus);
        TextView btnBid = helper.getView(R.id.btnBid);
        ConstraintLayout layoutPriceFinish = helper.getView(R.id.layoutPriceFinish);
        TextView tvPriceFinish = helper.getView(R.id.tvPriceFinish);
        TextView tvPriceStatus = helper.getView(R.id.tvPriceStatus);
        TextView btnPay = helper.getView(R.id.btnPay);

        // Pay is hidden before the branches run because only the ended, won and unpaid case shows
        // it again; otherwise a recycled row that once showed the button would keep it.
        btnPay.setVisibility(View.GONE);//先隐藏，未支付时再显示

        // Status 2 shows curprice under the '当前价' label and hides both the my-price field and the
        // finished-price panel.
        if (item.getGoods_status() == 2) {//等待开拍
            tvPrice.setText(item.getCurprice());
            tvStatusLeft.setBackgroundResource(R.drawable.shape_auction_status_waiting);
            tvRedBg.setText("当前价");
            tvMyPrice.setVisibility(View.GONE);
            layoutPriceFinish.setVisibility(View.GONE);

            // Bid is offered only when deposit_status is 1; any other deposit state, for example
            // 0, hides the button.
            if (item.getDeposit_status() == 1) {
                btnBid.setVisibility(View.VISIBLE);
            } else {
                btnBid.setVisibility(View.GONE);
            }
        } else if (item.getGoods_status() == 1) {//正在拍卖
            tvPrice.setText(item.getStart_price());
            tvStatusLeft.setBackgroundResource(R.drawable.shape_auction_status_doing);
            tvRedBg.setText("起拍价");
            tvMyPrice.setVisibility(View.GONE);
            layoutPriceFinish.setVisibility(View.GONE);

            if (item.getDeposit_status() == 1) {
                btnBid.setVisibility(View.VISIBLE);
            } else {
                btnBid.setVisibility(View.GONE);
            }

        } else if (item.getGoods_status() == 3) {//拍卖结束
            tvPrice.setText(item.getCurprice());
            // status is compared as the string "1" with the literal first, so a null status falls
            // to the else branch without throwing.
            if ("1".equals(item.getStatus())) {
                tvStatusLeft.setBackgroundResource(R.drawable.shape_auction_status_get);

                // pay_status 1 is paid (green) and 2 is timed out; any other value counts as
                // unpaid, and only this case shows the pay button.
                if (item.getPay_status() == 1) {
                    tvPriceStatus.setTextColor(ColorUtils.getColor(R.color.color_status_green));
                    tvPriceStatus.setText("已支付");
                } else if (item.getPay_status() == 2) {
                    tvPriceStatus.setTextColor(ColorUtils.getColor(R.color.color_333));
                    tvPriceStatus.setText("已超时");
                } else {
                    tvPriceStatus.setTextColor(ColorUtils.getColor(R.color.home_tab_red));
                    tvPriceStatus.setText("未支付");
                    btnPay.setVisibility(View.VISIBLE);
                }
                layoutPriceFinish.setVisibility(View.VISIBLE);

            } else {
                tvStatusLeft.setBackgroundResource(R.drawable.shape_auction_status_end);
                layoutPriceFinish.setVisibility(View.GONE);
            }
            btnBid.setVisibility(View.GONE);
            tvRedBg.setText("成交价");
            tvMyPrice.setVisibility(View.GONE);
        }

        String name = item.getGoods_title();

        String year = item.getGoods_year();

        // With no year, the title is just the name in color_333. Otherwise the year is appended in
        // full-width brackets in a second color, so name X and year 1998 give 'X（1998年）' with only
        // the suffix tinted. Each setForegroundColor applies to the span appended just before it.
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

        GlideUtils.loadImageView(item.getPic(), ivPic, R.drawable.shape_gray_bg_4dp);
        tvTime.setText("结束时间：" + item.getEnd_time());
        tvStatusLeft.setText(item.getGoods_display());
        tvBzj.setText("保证金:¥" + item.getDeposit());
        // deposit must be a numeric string, because parseDouble throws on null or non-numeric
        // text. A value that parses to 0, such as "0" or "0.00", shows '免交' and ignores
        // deposit_status.
        if (Double.parseDouble(item.getDeposit()) == 0) {
            tvBzjStatus.setTextColor(ColorUtils.getColor(R.color.color_333));
            tvBzjStatus.setText("免交");
        } else {
            // deposit_status 1 shows as paid and 3 as returned; any other value clears the text,
            // so 2 leaves the status empty.
            if (item.getDeposit_status() == 1) {
                tvBzjStatus.setTextColor(ColorUtils.getColor(R.color.color_status_green));
                tvBzjStatus.setText("已支付");
            } else if (item.getDeposit_status() == 3) {
                tvBzjStatus.setTextColor(Color.parseColor("#C8A500"));
                tvBzjStatus.setText("已返还");
            } else {
                tvBzjStatus.setTextColor(ColorUtils.getColor(R.color.color_status_green));
                tvBzjStatus.setText("");
            }
        }

        // The deal-price text is written on every row, even when its panel is hidden, and uses
        // curprice as the deal price.
        tvPriceFinish.setText("成交价:¥" + item.getCurprice());

    }
}
