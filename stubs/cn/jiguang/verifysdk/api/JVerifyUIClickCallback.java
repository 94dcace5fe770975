// Stand-in for JiGuang JVerification JVerifyUIClickCallback (sign-in SDK not rebuilt).
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
