/*
 * Binds auction items to home-screen cards that have a square picture and a live hour, minute and
 * second countdown. convert sizes the picture, fills the name and price, tags tvHour with the item
 * and starts a timer through startCountdown when the countdown is positive. Timers are kept in
 * countdownTimers by cycle id, so rebinding the same item cancels its old timer before a new one
 * starts. The tag lets a running timer skip views that have since been recycled for another item.
 */
package app.adapter;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.PmMarket;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.GlideUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 首页拍卖列表，带倒计时
 */
public class HomePmMarketAdapter extends BaseQuickAdapter<PmMarket, BaseViewHolder> {

    /**
     * Maps each cycle id to its running timer; starting the same id again replaces the entry
     * instead of adding one.
     */
    public HashMap<String, CountDownTimer> countdownTimers = new HashMap<>();

    public HomePmMarketAdapter(List<PmMarket> data) {
        super(R.layout.item_home_pm_home, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PmMarket item) {
        //hour min second
        ImageView ivPic = holder.getView(R.id.ivPic);
        TextView tvHour = holder.getView(R.id.tvHour);
        TextView tvMinute = holder.getView(R.id.tvMinute);
        TextView tvSecond = holder.getView(R.id.tvSecond);
        // Two columns: the screen width minus 32dp, halved. At 1080px and density 3 this is
        // (1080-96)/2 = 492px, set as the height so the picture is square to its column.
        int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32.0F)) / 2;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivPic.getLayoutParams();
        layoutParams.height = width;
        ivPic.setLayoutParams(layoutParams);

        GlideUtils.loadImageView(item.getPic(), ivPic, R.drawable.shape_mall_bg);

        holder
                .setText(R.id.tvName, item.getTitle())
                .setText(R.id.tvPrice, item.getCurprice());

        // Timers compare against this tag, so it must be set before startCountdown for the first
        // tick to recognise this item.
        tvHour.setTag(item);
        if (item.getCountdown() > 0) {
            startCountdown(item, tvHour, tvMinute, tvSecond, item.getCountdown());
        } else {
            tvHour.setText("00");
            tvMinute.setText("00");
            tvSecond.setText("00");
        }
    }

    /**
     * time is in seconds. CountDownTimer is given milliseconds with a one-second tick, and any
     * earlier timer for the same cycle id is cancelled first.
     */
    public final void startCountdown(PmMarket item, TextView tv1, TextView tv2, TextView tv3, long time) {
        CountDownTimer countDownTimer1 = countdownTimers.get(item.getCycleId());
        if (countDownTimer1 != null) {
            countDownTimer1.cancel();
        }
        if (time == 0) {
            tv1.setText("00");
            tv2.setText("00");
            tv3.setText("00");
            return;
        }
        CountDownTimer countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // The remaining milliseconds are floored to seconds and then split into days,
                // hours, minutes and seconds. For example, 3725000 ms becomes 3725 s, which is 0
                // d, 1 h, 2 m and 5 s.
                l = l / 1000;
                long d = l / (60 * 60 * 24);
                long h = (l / (60 * 60)) - (d * 24);
                long m = (l / (60)) - (d * 24 * 60) - (h * 60);
                long s = l - (d * 24 * 60 * 60) - (h * 60 * 60) - (m * 60);
                String digitalNumb;
                if (h != 0) {
                    digitalNumb = AppUtils.numberFormat00(h) + ":" +
                            AppUtils.numberFormat00(m) + ":" +
                            AppUtils.numberFormat00(s);
                } else {
                    digitalNumb = AppUtils.numberFormat00(m) + ":" +
                            AppUtils.numberFormat00(s);
                }
                // The remaining seconds are written back to the item, so a later rebind restarts
                // from the current value instead of the original countdown.
                item.setCountdown(l);
                //只更新仍绑定此商品的视图
                if (tv1.getTag() == item) {
                    tv1.setText(AppUtils.numberFormat00(h));
                    tv2.setText(AppUtils.numberFormat00(m));
                    tv3.setText(AppUtils.numberFormat00(s));
                }
            }

            @Override
            public void onFinish() {
                tv1.setText("00");
                tv2.setText("00");
                tv3.setText("00");
            }
        };
        countDownTimer.start();
        // The timer is stored after it starts, so the next call for this cycle id can cancel it.
        countdownTimers.put(item.getCycleId(), countDownTimer);
    }
}
