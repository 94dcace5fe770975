// Stand-in for JiGuang JVerification AuthPageEventListener (sign-in SDK not rebuilt).
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
