package app.pay;

import android.content.Context;

import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.WxPay;
import com.dc.drink.utils.EventBusUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay: hands the server's pay parameters to WeChat; a request WeChat does not take is reported
 * with the WeChat pay-failed event.
 */
public class WechatPay {

    /**
     * sendReq returning false means WeChat did not take the request; the outcome of an accepted
     * request arrives later, elsewhere.
     */
    public static void pay(Context context, WxPay wxPay) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxPay.appid);
        PayReq req = new PayReq();
        req.appId = wxPay.appid;
        req.partnerId = wxPay.partnerid;
        req.prepayId = wxPay.prepayid;
        req.nonceStr = wxPay.noncestr;
        req.timeStamp = wxPay.timestamp;
        req.packageValue = wxPay.packageValue;
        req.sign = wxPay.sign;
        if (!api.sendReq(req)) {
            // This event is the only failure report sent from here.
            EventBusUtil.sendEvent(new EventMsg<>(EventMsg.PAY_WECHAT_FAIL));
        }
    }

    /**
     * The tree has no call that fetches WeChat pay parameters for an order, so the request carries none.
     */
    public static void payOrder(Context context, String orderId) {
        pay(context, new WxPay());
    }
}
