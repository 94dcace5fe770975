package app.pay;

import android.content.Context;

import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.WxPay;
import com.dc.drink.utils.EventBusUtil;

/**
 * WeChat Pay. No WeChat SDK is in this build, so every payment answers unpaid with the WeChat
 * pay-failed event.
 */
public class WechatPay {

    public static void pay(Context context, WxPay wxPay) {
        EventBusUtil.sendEvent(new EventMsg<>(EventMsg.PAY_WECHAT_FAIL));
    }

    /**
     * Nothing is fetched for the order, since the payment answers unpaid anyway.
     */
    public static void payOrder(Context context, String orderId) {
        pay(context, null);
    }
}
