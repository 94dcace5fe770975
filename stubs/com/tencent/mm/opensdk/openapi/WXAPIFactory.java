// Stand-in for the WeChat OpenSDK factory: there is no WeChat to pay through, so no request is ever
// sent and every payment stays unpaid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return req -> false;
    }
}
