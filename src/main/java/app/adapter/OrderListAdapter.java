/*
 * Binds orders into rows with the order id, the total, a coloured status label, a status-specific
 * set of action buttons and a nested vertical goods list. updateOrderStatus chooses the buttons
 * and the label by status. For status 1 with a positive expiry it starts a per-order countdown
 * through startCountDown; every other path calls cancelTimer, and both share the timers map keyed
 * by order id. The status view's tag holds the order only while a countdown owns it, so ticks from
 * the timer of a recycled row leave that view alone. Button taps go through BaseQuickAdapter's
 * child-click mechanism, and tapping a goods row opens the order detail.
 */
package app.adapter;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.Order;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.EventBusUtil;

import java.util.HashMap;
import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {

    // 按订单号保存的倒计时
    public HashMap<String, CountDownTimer> timers = new HashMap<>();

    public OrderListAdapter(List<Order> data) {
        super(R.layout.item_order_list, data);
        // Registering these ids makes BaseQuickAdapter dispatch taps on them to the host's
        // item-child click listener. Buttons not listed here would not report clicks.
        addChildClickViewIds(R.id.btnKefu,R.id.btnRefund,
                R.id.btnCancel,R.id.btnKaiPiao,R.id.btnTXFH,
                R.id.btnChangeAddress,R.id.btnPay,R.id.btnDelete,R.id.btnSeeLocation,
                R.id.btnSure,R.id.btnShouHou,R.id.btnResell,R.id.btnBuyAgain);

    }

    @Override
    public void convert(BaseViewHolder helper, Order item) {

        RecyclerView rvGoods = helper.getView(R.id.recyclerView);
        helper.setText(R.id.tvOrderId,item.getOrder_id());
        helper.setText(R.id.tvPrice, "¥" + item.getPrice_total());

        // Status is handled before the nested list is rebuilt. It also clears the status view's
        // tag, so a timer left running from this holder's previous order stops writing to it.
        updateOrderStatus(item,helper);

        // A fresh layout manager and goods adapter are created on every bind. Clearing the item
        // animator means the nested rows are swapped without change animations.
        rvGoods.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvGoods.setItemAnimator(null);

        // The nested adapter is built straight from the order's goods list.
        MallOrderListAdapter mAdapter=new MallOrderListAdapter(item.getGoods_list());
        rvGoods.setAdapter(mAdapter);

        // Any goods row opens the detail for the outer order, using its status and id. The clicked
        // position is not used.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityJumpUtils.toOrderDetail(getContext(),item.getStatus(),item.getOrder_id());
        });

    }

    /**
     * Clears the tag first so that only the status-1 countdown path re-establishes ownership of
     * the view. It also resets the amount prefix to "实付：", which status 0 then overrides. setGone
     * with true hides a button and false shows it. Status 0 shows delete and buy-again; 1 shows
     * cancel, change-address and pay; 2 shows TXFH and change-address; 3 shows sure; 4 shows
     * resell; and any other status shows none.
     */
    public final void updateOrderStatus(Order item,BaseViewHolder helper){
        TextView textView=helper.getView(R.id.tvStatus);
        textView.setTag(null);
        helper.setText(R.id.textView4, "实付：");

        switch (item.getStatus()) {
            case 0:
                helper.setGone(R.id.btnKefu, true)
                        .setGone(R.id.btnRefund, true)
                        .setGone(R.id.btnCancel, true)
                        .setGone(R.id.btnKaiPiao, true)
                        .setGone(R.id.btnTXFH, true)
                        .setGone(R.id.btnChangeAddress, true)
                        .setGone(R.id.btnPay, true)
                        .setGone(R.id.btnDelete, false)
                        .setGone(R.id.btnSeeLocation, true)
                        .setGone(R.id.btnSure, true)
                        .setGone(R.id.btnShouHou, true)
                        .setGone(R.id.btnResell, true)
                        .setGone(R.id.btnBuyAgain, false);

                textView.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_999));
                // Cancelling stops this order's timer from ticking on and writing back
                // time_expire. It also stops the timer from posting the expiry event later.
                cancelTimer(item);
                textView.setText("交易关闭");
                helper.setText(R.id.textView4, "应付款：");

                break;

            case 1:
                helper.setGone(R.id.btnKefu, true)
                        .setGone(R.id.btnRefund, true)
                        .setGone(R.id.btnCancel, false)
                        .setGone(R.id.btnKaiPiao, true)
                        .setGone(R.id.btnTXFH, true)
                        .setGone(R.id.btnChangeAddress, false)
                        .setGone(R.id.btnPay, false)
                        .setGone(R.id.btnDelete, true)
                        .setGone(R.id.btnSeeLocation, true)
                        .setGone(R.id.btnSure, true)
                        .setGone(R.id.btnShouHou, true)
                        .setGone(R.id.btnResell, true)
                        .setGone(R.id.btnBuyAgain, true);

                textView.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_price_red));
                // An expiry of zero or less means no countdown, so the plain label is shown and
                // any old timer is stopped.
                if (item.getTime_expire() <= 0) {
                    cancelTimer(item);
                    textView.setText("待支付");
                } else {
                    // The tag must precede startCountDown so that its first tick passes the
                    // identity check and replaces the label with the clock.
                    textView.setTag(item);
                    startCountDown(item, textView, item.getTime_expire());
                }
                break;

            case 2:
                helper.setGone(R.id.btnKefu, true)
                        .setGone(R.id.btnRefund, true)
                        .setGone(R.id.btnCancel, true)
                        .setGone(R.id.btnKaiPiao, true)
                        .setGone(R.id.btnTXFH, false)
                        .setGone(R.id.btnChangeAddress, false)
                        .setGone(R.id.btnPay, true)
                        .setGone(R.id.btnDelete, true)
                        .setGone(R.id.btnSeeLocation, true)
                        .setGone(R.id.btnSure, true)
                        .setGone(R.id.btnShouHou, true)
                        .setGone(R.id.btnResell, true)
                        .setGone(R.id.btnBuyAgain, true);

                textView.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.app_theme_color));
                cancelTimer(item);
                textView.setText("买家已付款");
                break;

            case 3:
                helper.setGone(R.id.btnKefu, true)
                        .setGone(R.id.btnRefund, true)
                        .setGone(R.id.btnCancel, true)
                        .setGone(R.id.btnKaiPiao, true)
                        .setGone(R.id.btnTXFH, true)
                        .setGone(R.id.btnChangeAddress, true)
                        .setGone(R.id.btnPay, true)
                        .setGone(R.id.btnDelete, true)
                        .setGone(R.id.btnSeeLocation, true)
                        .setGone(R.id.btnSure, false)
                        .setGone(R.id.btnShouHou, true)
                        .setGone(R.id.btnResell, true)
                        .setGone(R.id.btnBuyAgain, true);

                textView.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.app_theme_color));
                cancelTimer(item);
                textView.setText("已发货");
                break;

            case 4:
                helper.setGone(R.id.btnKefu, true)
                        .setGone(R.id.btnRefund, true)
                        .setGone(R.id.btnCancel, true)
                        .setGone(R.id.btnKaiPiao, true)
                        .setGone(R.id.btnTXFH, true)
                        .setGone(R.id.btnChangeAddress, true)
                        .setGone(R.id.btnPay, true)
                        .setGone(R.id.btnDelete, true)
                        .setGone(R.id.btnSeeLocation, true)
                        .setGone(R.id.btnSure, true)
                        .setGone(R.id.btnShouHou, true)
                        .setGone(R.id.btnResell, false)
                        .setGone(R.id.btnBuyAgain, true);

                textView.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.app_theme_color));
                cancelTimer(item);
                textView.setText("交易成功");
                break;

            default:
                helper.setGone(R.id.btnKefu, true)
                        .setGone(R.id.btnRefund, true)
                        .setGone(R.id.btnCancel, true)
                        .setGone(R.id.btnKaiPiao, true)
                        .setGone(R.id.btnTXFH, true)
                        .setGone(R.id.btnChangeAddress, true)
                        .setGone(R.id.btnPay, true)
                        .setGone(R.id.btnDelete, true)
                        .setGone(R.id.btnSeeLocation, true)
                        .setGone(R.id.btnSure, true)
                        .setGone(R.id.btnShouHou, true)
                        .setGone(R.id.btnResell, true)
                        .setGone(R.id.btnBuyAgain, true);

                textView.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_999));
                cancelTimer(item);
                // An unrecognised status gets an empty label, grey text and no visible buttons.
                textView.setText("");
                break;

        }
    }

    /**
     * Looks the timer up by order id and cancels it if present; an unknown id does nothing. The
     * map entry stays until the next startCountDown for that id replaces it.
     */
    public final void cancelTimer(Order order){
        CountDownTimer countDownTimer= timers.get(order.getOrder_id());
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * time is the remaining seconds until payment expires. Any timer already stored under this
     * order id is cancelled first, so one order never has two clocks writing its expiry and label.
     */
    public final void startCountDown(Order order,TextView tvStatus,long time){

        CountDownTimer oldTimer = timers.get(order.getOrder_id());
        if (oldTimer != null) {
            oldTimer.cancel();
        }

        // The seconds become milliseconds with a one-second interval. For example, 900s starts at
        // 900000ms, and its first tick yields min 15 and s 0 in the two-part form.
        CountDownTimer countDownTimer=new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long second = millisUntilFinished / 1000;
                // Days are computed but left out of the text, so for spans of a day or more only
                // the hour part above 24-hour multiples is displayed.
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

                // The remaining seconds are written back to the order, so the next rebind resumes
                // from the current value instead of the original one.
                order.setTime_expire(second);
                Object tag = tvStatus.getTag();
                // Identity check on the tag: only the view still bound to this order is updated.
                if (tag == order) {
                    tvStatus.setText(strTime + " 待支付");
                }
            }

            @Override
            public void onFinish() {
                // On finish the view is written only if still bound to this order, and event 69
                // carries the order id so the host can react to the expiry.
                if (tvStatus.getTag() == order) {
                    tvStatus.setText("待支付");
                }
                EventBusUtil.sendEvent(new EventMsg<>(EventMsg.CODE_ORDER_TIME_OUT, order.getOrder_id()));
            }
        };

        countDownTimer.start();

        // Storing under the order id lets cancelTimer and the next startCountDown for this order
        // find this timer.
        timers.put(order.getOrder_id(), countDownTimer);
    }

}
