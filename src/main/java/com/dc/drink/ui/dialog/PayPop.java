/*
 * Shows a payment sheet anchored at the bottom of the screen with the order total, an optional
 * countdown and two pay options where only one can be selected, and reports the chosen option as
 * an integer code through PayTypeSelectListener. The constructor inflates pop_pay and binds its
 * views. Callers then fill the sheet with showOrder or showPrice and display it with show. show
 * dims the host activity window to 0.65 alpha and the dismiss listener restores it to 1, both
 * through setBackgroundAlpha on the same activity. Closing goes through a confirmation dialog
 * rather than dismissing directly.
 */
package com.dc.drink.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseActivity;
import com.dc.drink.base.dialog.AppDialog;
import com.dc.drink.model.OrderTemp;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.view.MediumBoldTextView;

public class PayPop extends PopupWindow {

    @BindView(R.id.tvPrice)
    public MediumBoldTextView tvPrice;

    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvAliPay)
    public MediumBoldTextView tvAliPay;
    @BindView(R.id.tvWeChat)
    public MediumBoldTextView tvWeChat;
    @BindView(R.id.btnPay)
    public MediumBoldTextView btnPay;
    @BindView(R.id.ivClose)
    public ImageView ivClose;
    @BindView(R.id.llTime)
    public LinearLayout llTime;
    public View contentView;
    public PayTypeSelectListener payTypeListener;
    public BaseActivity activity;
    /**
     * Each startCountDown call creates a new timer; this field holds only the latest one.
     */
    public CountDownTimer countDownTimer;

    public void setOnPayTypeSelectListener(PayTypeSelectListener onPayTypeSelectListener) {
        this.payTypeListener = onPayTypeSelectListener;
    }

    public PayPop(Context context) {
        super(context);

        // The context must be a BaseActivity because setBackgroundAlpha needs its window; any
        // other Context fails this cast with ClassCastException.
        this.activity = (BaseActivity) context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.contentView = inflater.inflate(R.layout.pop_pay, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        // With both flags false, taps outside do not dismiss the sheet; it closes through the
        // confirmed close path or an external dismiss call.
        setFocusable(false);
        // 设置弹出窗体的背景
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        //动画效果的主题定义在style中
        setAnimationStyle(R.style.showPopupAnimation);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    public void show() {
        setBackgroundAlpha(0.65f);
        showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Preselects the tvAliPay option and starts the countdown only for a positive time_expire,
     * taken as seconds; for zero or less, tvTime keeps whatever text the layout gives it.
     */
    public void showOrder(OrderTemp orderTemp) {
        tvAliPay.setSelected(true);
        if (orderTemp.getTime_expire() > 0) {
            startCountDown(orderTemp.getTime_expire());
        }
        tvPrice.setText("¥" + orderTemp.getPrice_total());
    }

    /**
     * In price-only mode the whole timer row is hidden and no countdown starts.
     */
    public void showPrice(String price) {
        llTime.setVisibility(View.GONE);
        tvAliPay.setSelected(true);
        tvPrice.setText("¥" + price);
    }

    /**
     * Example: s = 3725 gives a 3,725,000 ms timer that ticks every second. On a tick with
     * 3,725,000 ms left, l becomes 3725, so day = 0, hour = 1, min = 62 - 60 = 2 and seconds =
     * 3725 - 3600 - 120 = 5. Each part goes through numberFormat00 and they are joined as
     * hour:min:s. Hour is the remainder after whole days, and day is not part of the text.
     */
    public final void startCountDown(long s) {
        countDownTimer = new CountDownTimer(s * 1000, 1000) {

            @Override
            public void onTick(long l) {
                // Converts the remaining milliseconds to whole seconds, truncating, before
                // splitting them into units.
                l = l / 1000;
                long day = l / ( 24 * 60 * 60);
                long hour = (l / (60 * 60) - day * 24);
                long min = ((l / 60) - day * 24 * 60 - hour * 60);
                long s = (l - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

                String strtime = "";
                // When the hour part is zero, only min:s is shown.
                if(hour != 0){
                    strtime = AppUtils.numberFormat00(hour) + ":" + AppUtils.numberFormat00(min) + ":" + AppUtils.numberFormat00(s);
                }else {
                    strtime = AppUtils.numberFormat00(min) + ":" + AppUtils.numberFormat00(s);
                }
                tvTime.setText(strtime);
            }

            @Override
            public void onFinish() {
                // The final text replaces the last tick's text, so the display ends at 00:00.
                tvTime.setText("00:00");
            }
        };

        countDownTimer.start();
    }

    /**
     * lp.alpha sets the opacity of the whole activity window, not the popup, so 0.65 fades the
     * screen behind the sheet.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    @OnClick({R.id.tvAliPay, R.id.tvWeChat, R.id.btnPay,R.id.ivClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAliPay:
                tvAliPay.setSelected(true);
                tvWeChat.setSelected(false);
                break;
            case R.id.tvWeChat:
                tvAliPay.setSelected(false);
                tvWeChat.setSelected(true);
                break;
            case R.id.btnPay:
                // Starts at 1, so with nothing selected the result is still 1; tvWeChat is checked
                // last, so if both were selected the result is 2.
                int pay_type = 1;
                if (tvAliPay.isSelected()) {
                    pay_type = 1;
                }
                if (tvWeChat.isSelected()) {
                    pay_type = 2;
                }
                if (payTypeListener != null) {
                    payTypeListener.onPayTypeSelected(pay_type);
                }
                break;
            case R.id.ivClose:
                // The sure callback dismisses the popup, which also restores the window alpha
                // through the dismiss listener; the cancel button leaves the sheet open.
                AppDialog appDialog = new AppDialog(activity, "确认放弃支付吗？", "超过订单支付时效后，订单将被取消，请尽快按成支付", new AppDialog.SureListener() {
                    @Override
                    public void onSuer() {
                        dismiss();
                    }
                });
                appDialog.setCancelText("继续支付");
                appDialog.setCancelTextColor(R.color.color_999);
                appDialog.setSureText("放弃");
                appDialog.setSureTextColor(R.color.home_tab_red);
                appDialog.showDoubleButtons();
                break;
        }
    }

    /**
     * Receives 1 for the tvAliPay option and 2 for the tvWeChat option.
     */
    public interface PayTypeSelectListener {
        void onPayTypeSelected(int pay_type);
    }
}
