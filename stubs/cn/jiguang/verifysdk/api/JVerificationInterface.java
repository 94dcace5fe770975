// Stand-in for JiGuang JVerification one-tap sign-in: not available, so callers fall back to code login.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void clearPreLoginCache() {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    /**
     * This stub calls the listener at once, on the caller's thread, and shows no page; the real
     * SDK opens its auth page first.
     */
    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener eventListener) {
        listener.onResult(6001, "", "");
    }
}
