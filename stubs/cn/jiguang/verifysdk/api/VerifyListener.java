// Stand-in for JiGuang JVerification VerifyListener (sign-in SDK not rebuilt).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
