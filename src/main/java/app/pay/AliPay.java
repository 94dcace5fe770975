/*
 * Runs an Alipay payment. payOrder checks that some app handles the alipays scheme, then fetches
 * the order string from ShopApi, and startAlipay passes it to the SDK's PayTask on a new thread.
 * The SDK result comes back to the static payHandler as message 111, which shows a toast and posts
 * a success or failure event on EventBus. On success it also calls getPayConfig with 2 through
 * reportPayResult.
 */
package app.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.EventBusUtil;

import com.blankj.utilcode.util.ToastUtils;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

import java.util.Map;

import org.json.JSONObject;

public class AliPay {
    @SuppressLint("HandlerLeak")
    public static Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 111:
                    // The unchecked cast holds because startAlipay puts the map returned by payV2
                    // in obj for code 111.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.parseResult();
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultStatus = payResult.getResultStatus();
                    // Only resultStatus "9000" takes the success path; every other status,
                    // including an empty one, shows the SDK's memo text and sends PAY_ALI_FAIL.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        Log.d("alipay", "支付成功 == " + payResult.toString());
                        ToastUtils.showShort("支付成功");
                        EventBusUtil.sendEvent(new EventMsg<>(EventMsg.PAY_ALI_SUCCESS));
                        onPaySuccess();
                    } else {
                        Log.d("alipay", "支付失败 == " + payResult.toString());
//                       支付失败
                        ToastUtils.showShort(payResult.getMemo());
                        EventBusUtil.sendEvent(new EventMsg<>(EventMsg.PAY_ALI_FAIL));
                    }
            }
        }
    };

    /**
     * 支付成功调用
     */
    public static void onPaySuccess() {
        reportPayResult();
    }

    public static void reportPayResult() {
        // Neither callback acts on the response, so nothing here depends on whether this request
        // succeeds.
        ShopApi.getPayConfig(2, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
            }

            @Override
            public void onError(ApiException e) {
            }
        });

    }

    /**
     * 支付宝支付业务
     */
    public static void payOrder(Context context, String orderId) {
        if (!AlipayUtils.isAlipayInstalled(context)) {
            ToastUtils.showShort("您没有安装支付宝，请先安装");
            return;
        }

        //【订单支付】接口
        ShopApi.getOrderPayInfo(orderId, new LoadingCallback(context) {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    // requestSucceed decides from the status field whether to go on; the data
                    // field is passed unchanged to the SDK as the order string.
                    if (AppUtils.requestSucceed(context, status)) {
                        String orderInfo = jsonObject.optString("data");
                        if (TextUtils.isEmpty(orderInfo)) {
                            ToastUtils.showShort("订单获取失败");
                        } else {
                            startAlipay(context, orderInfo);
                        }
                    }
                } catch (Exception e) {
                    // Malformed JSON is only printed, so no toast appears and the payment does not
                    // start.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                ToastUtils.showShort(e.message);
            }
        });
    }

    public static void startAlipay(Context context, final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask((Activity) context);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                // 处理支付结果
                Message msg = new Message();
                msg.what = 111;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


}
