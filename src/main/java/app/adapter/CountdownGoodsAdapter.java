/*
 * Binds each Bean1499 into a list row with three countdown buttons (remind, grab, book) and a
 * badge count. convert fills the static text first. For each countdown field that is non-empty and
 * not "0", it tags the button with the item and starts a one-second timer; otherwise it clears the
 * tag and shows a fixed label. Each tick writes the remaining seconds back into the item, so a
 * later bind of the same item resumes from there. Timers live in three public maps keyed by shop
 * id, and starting a timer for a shop cancels the one already stored there.
 */
package app.adapter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.Bean1499;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.GlideUtils;

import java.util.HashMap;
import java.util.List;

public class CountdownGoodsAdapter extends BaseQuickAdapter<Bean1499, BaseViewHolder> {
    //提醒定时器
    public HashMap<String, CountDownTimer> remindTimers = new HashMap<>();
    //抢购定时器
    public HashMap<String, CountDownTimer> grabTimers = new HashMap<>();
    //预约定时器
    public HashMap<String, CountDownTimer> bookTimers = new HashMap<>();

    public CountdownGoodsAdapter(List<Bean1499> data) {
        super(R.layout.item_ds_1499, data);
        // Registers these views with the library's child-click mechanism, so their taps reach the
        // adapter's child-click listener rather than the row click listener.
        addChildClickViewIds(R.id.tvGl, R.id.btnTixing, R.id.btnQianggou, R.id.btnYuyue);
    }

    @Override
    public void convert(BaseViewHolder helper, Bean1499 item) {
        ImageView ivLogo = helper.getView(R.id.ivLogo);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView btnTixing = helper.getView(R.id.btnTixing);
        TextView tvYYtime = helper.getView(R.id.tvYYtime);//预约时间
        TextView btnYuyue = helper.getView(R.id.btnYuyue);
        TextView btnQianggou = helper.getView(R.id.btnQianggou);
        TextView tvDot = helper.getView(R.id.tvDot);

        GlideUtils.loadRoundedCorners(item.getIcon(), ivLogo, 4.0F, R.drawable.shape_gray_bg_4dp);
        tvName.setText("开抢");
        tvTime.setText(item.getTime());
        // TextUtils.isEmpty treats both null and "" as empty, so either shows the no-booking
        // label.
        if (TextUtils.isEmpty(item.getBook_times())) {
            tvYYtime.setText("无需预约");
        } else {
            tvYYtime.setText("预约 " + item.getBook_times());
        }
        // Empty or "0" means no countdown. Clearing the tag makes any earlier timer still holding
        // this recycled view skip its text update, because onTick compares the tag with its own
        // item by reference.
        if (TextUtils.isEmpty(item.getRemind_time()) || "0".equals(item.getRemind_time())) {
            btnTixing.setTag(null);
            btnTixing.setText("提醒");
        } else {
            btnTixing.setTag(item);
            // The value is parsed as whole seconds, and non-numeric text throws
            // NumberFormatException here. Once a timer has run, this reads the remaining seconds
            // that onTick stored, not the original value.
            startRemindCountdown(item, btnTixing, Long.parseLong(item.getRemind_time()));
        }
        if (TextUtils.isEmpty(item.getQg_time()) || "0".equals(item.getQg_time())) {
            btnQianggou.setTag(null);
            btnQianggou.setText("抢购");
        } else {
            btnQianggou.setTag(item);
            startGrabCountdown(item, btnQianggou, Long.parseLong(item.getQg_time()));

        }
        if (TextUtils.isEmpty(item.getYy_time()) || "0".equals(item.getYy_time())) {
            btnYuyue.setTag(null);
            // With no book countdown the label is the same either way; only book_status 1 gets the
            // dark text and border, and any other status gets the grey style.
            if (item.getBook_status() == 1) {
                btnYuyue.setText("预约");
                btnYuyue.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_333));
                btnYuyue.setBackgroundResource(R.drawable.shape_btn_333_3dp);
            } else {
                btnYuyue.setText("预约");
                btnYuyue.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_999));
                btnYuyue.setBackgroundResource(R.drawable.shape_btn_999_3dp);
            }
        } else {
            // Colour and background are set in every branch because a recycled view keeps whatever
            // style the previous item left on it.
            btnYuyue.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_333));
            btnYuyue.setBackgroundResource(R.drawable.shape_btn_333_3dp);
            btnYuyue.setTag(item);
            startBookCountdown(item, btnYuyue, Long.parseLong(item.getYy_time()));
        }
        // The badge shows only for a positive count, and is otherwise GONE so it takes no space.
        if (item.getRemind_num() > 0) {
            tvDot.setVisibility(View.VISIBLE);
            tvDot.setText(String.valueOf(item.getRemind_num()));
        } else {
            tvDot.setVisibility(View.GONE);
        }

    }

    /**
     * Replaces any remind timer for the item's shop id with a new one that counts down time
     * seconds, ticking once a second. Two items with the same shop id share one slot, so starting
     * one cancels the other.
     */
    public final void startRemindCountdown(Bean1499 item, TextView tv, long time) {
        CountDownTimer countDownTimer = remindTimers.get(item.getShop_id());
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // CountDownTimer takes milliseconds for both the total and the tick interval, hence time *
        // 1000 and 1000.
        CountDownTimer timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long date) {
                // Converts milliseconds to whole seconds by flooring. For 3725000 ms: date = 3725,
                // day = 0, hour = 1, min = 62 - 60 = 2, s = 3725 - 3600 - 120 = 5, which gives
                // "01:02:05". The day count is subtracted out of hour, so 90061 s displays as
                // "01:01:01".
                date = date / 1000;
                long day = date / (60 * 60 * 24);
                long hour = date / (60 * 60) - day * 24;
                long min = date / 60 - day * 24 * 60 - hour * 60;
                long s = date - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
                String strtime = "";
                // With zero hours only minutes and seconds show; for example, 125 s gives "02:05".
                if (hour != 0) {
                    strtime = AppUtils.numberFormat00(hour) + ":" + AppUtils.numberFormat00(min) + ":" + AppUtils.numberFormat00(s);
                } else {
                    strtime = AppUtils.numberFormat00(min) + ":" + AppUtils.numberFormat00(s);
                }
                // Stores the remaining seconds on the item, which is what convert parses when the
                // row is rebound.
                item.setRemind_time(String.valueOf(date));
                // Reference comparison: if the view has since been rebound to another item, or its
                // tag was cleared, this timer leaves the text alone.
                if (tv.getTag() == item) {
                    tv.setText(strtime);
                }
            }

            @Override
            public void onFinish() {
                tv.setText("提醒");
            }
        };
        timer.start();
        // The map entry is replaced, so the old timer's cancellation above is the only thing that
        // stops it.
        remindTimers.put(item.getShop_id(), timer);
    }

    /**
     * Same scheme as startRemindCountdown, but it uses the bookTimers map, writes yy_time on each
     * tick and shows "预约" when finished.
     */
    public final void startBookCountdown(Bean1499 item, TextView tv, long time) {
        CountDownTimer countDownTimer = bookTimers.get(item.getShop_id());
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CountDownTimer timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long date) {
                date = date / 1000;
                long day = date / (60 * 60 * 24);
                long hour = date / (60 * 60) - day * 24;
                long min = date / 60 - day * 24 * 60 - hour * 60;
                long s = date - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
                String strtime = "";
                if (hour != 0) {
                    strtime = AppUtils.numberFormat00(hour) + ":" + AppUtils.numberFormat00(min) + ":" + AppUtils.numberFormat00(s);
                } else {
                    strtime = AppUtils.numberFormat00(min) + ":" + AppUtils.numberFormat00(s);
                }
                item.setYy_time(String.valueOf(date));
                if (tv.getTag() == item) {
                    tv.setText(strtime);
                }
            }

            @Override
            public void onFinish() {
                tv.setText("预约");
            }
        };
        timer.start();
        bookTimers.put(item.getShop_id(), timer);
    }

    /**
     * Same scheme as startRemindCountdown, but it uses the grabTimers map, writes qg_time on each
     * tick and shows "抢购" when finished.
     */
    public final void startGrabCountdown(Bean1499 item, TextView tv, long time) {
        CountDownTimer countDownTimer = grabTimers.get(item.getShop_id());
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CountDownTimer timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long date) {
                date = date / 1000;
                long day = date / (60 * 60 * 24);
                long hour = date / (60 * 60) - day * 24;
                long min = date / 60 - day * 24 * 60 - hour * 60;
                long s = date - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
                String strtime = "";
                if (hour != 0) {
                    strtime = AppUtils.numberFormat00(hour) + ":" + AppUtils.numberFormat00(min) + ":" + AppUtils.numberFormat00(s);
                } else {
                    strtime = AppUtils.numberFormat00(min) + ":" + AppUtils.numberFormat00(s);
                }
                item.setQg_time(String.valueOf(date));
                if (tv.getTag() == item) {
                    tv.setText(strtime);
                }
            }

            @Override
            public void onFinish() {
                tv.setText("抢购");
            }
        };
        timer.start();
        grabTimers.put(item.getShop_id(), timer);
    }

}
