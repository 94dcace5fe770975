/*
 * Shows a ranked list of PmMarket entries with current, difference and zc prices, a rank badge, a
 * source icon and an optional live countdown. convert fills the static fields. When the item's
 * remaining time is positive, it tags the time view with the item and calls startCountDown.
 * startCountDown replaces any timer stored in the shared timers map under the item's cycle id.
 * Each tick writes the remaining seconds back into the item, so a later rebind restarts from the
 * current value. The tag identity check keeps a recycled view from showing another item's clock.
 */
package app.adapter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.PmMarket;
import com.dc.drink.utils.AppUtils;

import java.util.HashMap;
import java.util.List;

public class AuctionListAdapter extends BaseQuickAdapter<PmMarket, BaseViewHolder> {

    // 按 cycleId 保存的倒计时
    public HashMap<String, CountDownTimer> timers = new HashMap<>();

    public AuctionListAdapter(List<PmMarket> data) {
        super(R.layout.item_auction_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PmMarket item) {
        helper.setText(R.id.tvName,item.getTitle());

        TextView tvNowPrice=helper.getView(R.id.tvNowPrice);
        TextView tvZc=helper.getView(R.id.tvZc);
        TextView tvCha=helper.getView(R.id.tvCha);
        ImageView ivPic=helper.getView(R.id.ivPic);
        TextView tvRank=helper.getView(R.id.tvRank);
        ImageView ivRank=helper.getView(R.id.ivRank);
        LinearLayout layout=helper.getView(R.id.layout);

        TextView tvTime=helper.getView(R.id.tvTime);
        LinearLayout layoutTime=helper.getView(R.id.layoutTime);

        tvNowPrice.setText("¥"+item.getCurprice());
        tvCha.setText("¥"+item.getDiffprice());
        tvZc.setText("¥"+item.getZc_price());

        // Positions 0 to 2 show the rank 1 to 3 images and hide the text. Later positions show
        // position + 1 as text, so position 3 shows "4".
        if (helper.getAdapterPosition()==0){
            ivRank.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.GONE);
            ivRank.setImageResource(R.mipmap.ic_rank1);
        }else if (helper.getAdapterPosition()==1){
            ivRank.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.GONE);
            ivRank.setImageResource(R.mipmap.ic_rank2);
        }else if (helper.getAdapterPosition()==2){
            ivRank.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.GONE);
            ivRank.setImageResource(R.mipmap.ic_rank3);
        }else {

            if (helper.getAdapterPosition()%2==0){
                ivRank.setVisibility(View.GONE);
                tvRank.setVisibility(View.VISIBLE);
                tvRank.setText((helper.getAdapterPosition()+1)+"");
            }else {
                ivRank.setVisibility(View.GONE);
                tvRank.setVisibility(View.VISIBLE);
                tvRank.setText((helper.getAdapterPosition()+1)+"");
            }
        }

        // An is_plt value of 1 takes precedence over the source and shows the platform icon.
        // Otherwise an empty source shows one icon, "jd" shows another, and any other source hides
        // the image.
        if (item.getIs_plt()==1){
            ivPic.setVisibility(View.VISIBLE);

            ivPic.setImageResource(R.mipmap.icon_market_jjt);
        }else {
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

        // A remaining time of zero or less hides the whole time row and starts no timer.
        if (item.getTn_time()>0){
            layoutTime.setVisibility(View.VISIBLE);
            // The tag must be set before startCountDown so that the first tick finds the identity
            // match and writes the text.
            tvTime.setTag(item);
            startCountDown(item,tvTime,item.getTn_time());
        }else {
            layoutTime.setVisibility(View.GONE);
        }
    }


    /**
     * time is in seconds. It becomes the timer's total in milliseconds, with a tick every second.
     * The timer is keyed by the item's cycle id, so at most one timer per cycle id is kept in the
     * map.
     */
    public final void startCountDown(PmMarket pmMarket,TextView tvTime,long time){

        // Cancelling the stored timer first stops two timers from counting down the same item and
        // racing on its view.
        CountDownTimer oldTimer = timers.get(pmMarket.getCycleId());
        if (oldTimer != null) {
            oldTimer.cancel();
        }

        // 创建一个每秒更新一次的定时器
        CountDownTimer countDownTimer=new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The seconds are split into day, hour, minute and second. Days are computed but
                // never shown, so 90000s gives day 1 and hour 1 and displays as hour 1. As another
                // example, 3725s gives hour 1, min 2 and s 5, which uses the three-part form. 125s
                // gives hour 0, so only the minute and second parts appear.
                long second = millisUntilFinished / 1000;
                long day = second / 60 / 60 / 24;
                long hour = second / 60 / 60 - day * 24;//时
                long min = second / 60 - day * 24 * 60 - hour * 60;//分
                long s = second - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;//秒

                String strTime = "";
                if (hour != 0) {
                    strTime = AppUtils.numberFormat00(hour) + ":" + AppUtils.numberFormat00(min) + ":" + AppUtils.numberFormat00(s);
                } else {
                    strTime = AppUtils.numberFormat00(min) + ":" + AppUtils.numberFormat00(s);
                }

                // Writing the seconds back keeps the model current, so convert restarts from this
                // value when the row is rebound.
                pmMarket.setTn_time(second);
                Object tag = tvTime.getTag();
                // The identity comparison skips the text update when the view has been rebound to
                // another item.
                if (tag == pmMarket) {
                    tvTime.setText(strTime);
                }
            }

            @Override
            public void onFinish() {
                // Unlike onTick, the finish text is written without checking the tag.
                tvTime.setText("已结束");
            }
        };

        countDownTimer.start();

        // Storing the timer under the cycle id is what lets the next startCountDown call for the
        // same id find and cancel it.
        timers.put(pmMarket.getCycleId(), countDownTimer);
    }
}
