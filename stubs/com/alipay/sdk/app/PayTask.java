// Stand-in for Alipay SDK PayTask: no payment is made; payV2 answers cancelled (resultStatus "6001").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile Map<String, String> nextResult;

    public PayTask(Activity activity) {
    }

    /** Tests only: the answer of the next payV2 call. */
    public static void setNextResult(Map<String, String> result) {
        nextResult = result;
    }

    /**
     * This stub returns at once and shows no payment screen, unlike Alipay's call, which blocks
     * while the user pays.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = nextResult;
        nextResult = null;
        if (result == null) {
            result = new HashMap<>();
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "");
        }
        return result;
    }
}
