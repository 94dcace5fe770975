/*
 * Runs one-tap phone-number login through the JVerification SDK and falls back to the regular
 * login entry whenever it cannot be used. showLogin first checks the phone-state permission on API
 * 23 and later and whether the SDK reports verification as available. It then installs the custom
 * auth-page UI from getFullScreenPortraitConfig and calls loginAuth. A success code hands the SDK
 * token to loginForVerify, which exchanges it through ShopApi.loginByToken, stores the returned
 * user via UserManager and shows a toast. The extra "phone number login" button on the auth page
 * opens LoginForCodeActivity instead.
 */
package com.dc.drink.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.PermissionChecker;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.dc.drink.R;
import com.dc.drink.base.BaseApplication;
import com.dc.drink.db.bean.UserEntity;
import com.dc.drink.ui.activity.LoginForCodeActivity;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;
import app.common.UserManager;
import app.api.LoadingCallback;
import app.api.ApiException;
import app.api.ShopApi;

import org.json.JSONObject;

public class LoginVerifyUtils {

    public static final String TAG = "LoginVerifyUtils";

    /**
     * Any failed precondition calls UserManager.startLogin() and returns, so the auth page is only
     * opened when both checks pass.
     */
    public static void showLogin() {
        Context context = BaseApplication.getAppContext();
        if (Build.VERSION.SDK_INT >= 23) {
            // checkSelfPermission exists only from API 23, so older devices skip this check and go
            // straight to the SDK availability check.
            final int read_phone_state = context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
            if (read_phone_state != PermissionChecker.PERMISSION_GRANTED) {
                Log.e(TAG, "当前权限不支持认证");
                UserManager.startLogin();
                return;
            }
        }
        final boolean verifyEnable = JVerificationInterface.checkVerifyEnable(context);
        if (!verifyEnable) {
            Log.e(TAG, "当前网络环境不支持认证");
            UserManager.startLogin();
            return;
        }
        // Cached pre-login results are dropped, then the custom UI is set before loginAuth so the
        // page opens with this configuration.
        JVerificationInterface.clearPreLoginCache();
        setUIConfig(context, false);
        JVerificationInterface.loginAuth(context, false, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, String operator) {
                // 6000 时 content 为登录 token，不写入日志
                Log.d(TAG, "[" + code + "]message=" + (code == 6000 ? "" : content) + ", operator=" + operator);
                // The result is posted to the main looper, so the fallback login screen and the
                // token exchange always start on the main thread, whatever thread the SDK calls
                // back on.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Code 6000 carries the token in content; 6002 is ignored with no
                        // fallback, and every other code opens the regular login.
                        if (code == 6000){
                            loginForVerify(content);
                            Log.e(TAG, "onResult: loginSuccess");
                        } else if (code != 6002){
                            Log.e(TAG, "onResult: loginError");
                            UserManager.startLogin();
                        }
                    }
                });
            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                Log.d(TAG, "[onEvent]. [" + cmd + "]message=" + msg);
            }
        });
    }

    public static void showLoginError() {
        ToastUtils.showShort("登录失败,请重试");
    }

    public static void showLoginSuccess() {
        ToastUtils.showShort("登录成功");
    }

    /**
     * The response must pass AppUtils.requestSucceed on its status, or the method returns with no
     * toast. A non-empty token is attached to the parsed userinfo before saving. An empty token
     * saves nothing and shows nothing. Any exception while parsing or saving, and any
     * ApiException, ends in showLoginError.
     */
    public static void loginForVerify(String content) {
        ShopApi.loginByToken(content, new LoadingCallback() {
            @Override
            public void onSuccessful(String rspData) {
                try {
                    Log.e(TAG, "onSuccessful");
                    JSONObject obj = new JSONObject(rspData);
                    int status =  obj.optInt("status");
                    if (!AppUtils.requestSucceed(BaseApplication.getAppContext(), status)){
                        return;
                    }
                    String token = obj.optString("token");
                    int first_register = obj.optInt("first_resister");
                    if (!TextUtils.isEmpty(token)){
                        UserEntity userEntity = GsonUtils.jsonToBean(obj.optString("userinfo"),UserEntity.class);
                        userEntity.setToken(token);
                        UserManager.saveUser(userEntity);
                        showLoginSuccess();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showLoginError();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showLoginError();
            }
        });
    }

    /**
     * Always builds the full-screen portrait config; isDialogMode does not change the result.
     */
    public static void setUIConfig(Context context, boolean isDialogMode) {
        JVerifyUIConfig uiConfig = getFullScreenPortraitConfig(context);
        JVerificationInterface.setCustomUIWithConfig(uiConfig);
    }

    /**
     * Lays out the auth page top to bottom by Y offsets: logo at 20, number at 142, one-tap button
     * at 215, slogan at 340. The custom button's top margin of 288 dp sits between the one-tap
     * button and the slogan.
     */
    public static JVerifyUIConfig getFullScreenPortraitConfig(Context context) {

        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder();
        uiConfigBuilder.setStatusBarColorWithNav(true);
        uiConfigBuilder.setNavColor(Color.WHITE);
        uiConfigBuilder.setNavText("");
        uiConfigBuilder.setNavTextColor(Color.GREEN);
        uiConfigBuilder.setNavReturnImgPath("jverification_demo_btn_back");
        uiConfigBuilder.setLogoWidth(75);
        uiConfigBuilder.setLogoHeight(75);
        uiConfigBuilder.setLogoOffsetY(20);
        uiConfigBuilder.setLogoImgPath("ic_login_logo");
        uiConfigBuilder.setNumFieldOffsetY(142);
        uiConfigBuilder.setNumberColor(0xFF333333);
        uiConfigBuilder.setNumberTextBold(true);
        uiConfigBuilder.setNumberSize(24);
        uiConfigBuilder.setLogBtnText("本机号码一键登录");
        uiConfigBuilder.setLogBtnTextColor(0xFF333333);
        uiConfigBuilder.setLogBtnTextBold(true);
        uiConfigBuilder.setLogBtnTextSize(16);
        uiConfigBuilder.setLogBtnImgPath("shape_nodata_btn");
        uiConfigBuilder.setLogBtnOffsetY(215);
        uiConfigBuilder.setLogBtnWidth(300);
        uiConfigBuilder.setLogBtnHeight(45);

        uiConfigBuilder.setSloganTextColor(0xFF999999);
        uiConfigBuilder.setSloganOffsetY(340);
        uiConfigBuilder.setSloganTextSize(12);
        uiConfigBuilder.setPrivacyState(true);
        uiConfigBuilder.setCheckedImgPath(null);
        uiConfigBuilder.setAppPrivacyColor(0xFFBBBCC5, 0xFF8998FF);
        uiConfigBuilder.setAppPrivacyOne("服务协议", "http://m.wineshop.example/pages/protocol.html");
        uiConfigBuilder.setAppPrivacyTwo("隐私政策", "http://m.wineshop.example/pages/privacy.html");
        // The four text pieces go before, between and after the agreement names set above, so the
        // names appear inside 《》 brackets after a line break.
        uiConfigBuilder.setPrivacyText("未注册的手机号登录时将自动注册,且表示您已同意\n《","》《","》《","》");
        uiConfigBuilder.setPrivacyCheckboxHidden(true);
        uiConfigBuilder.setPrivacyTextCenterGravity(true);
        uiConfigBuilder.setPrivacyTextSize(12);
        uiConfigBuilder.setPrivacyOffsetX(37);

        //添加自定义的布局
        RelativeLayout.LayoutParams layoutParamPhoneLogin = new RelativeLayout.LayoutParams(dp2Pix(context, 300), dp2Pix(context, 45));
        layoutParamPhoneLogin.setMargins(0, dp2Pix(context, 288), 0, 0);
        layoutParamPhoneLogin.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParamPhoneLogin.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        TextView tvPhoneLogin = new MediumBoldTextView(context);
        tvPhoneLogin.setText("手机号码登录");
        tvPhoneLogin.setGravity(Gravity.CENTER);
        tvPhoneLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvPhoneLogin.setTextColor(ColorUtils.getColor(R.color.color_333));
        tvPhoneLogin.setBackgroundResource(R.drawable.shape_99_5dp);
        tvPhoneLogin.setLayoutParams(layoutParamPhoneLogin);

        // The click waits 200 ms and then starts LoginForCodeActivity. FLAG_ACTIVITY_NEW_TASK is
        // set because the callback context is not required to be an Activity.
        uiConfigBuilder.addCustomView(tvPhoneLogin, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(final Context context, View view) {
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        context.startActivity(new Intent(context, LoginForCodeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                },200);
            }
        });

        return uiConfigBuilder.build();
    }

    /**
     * Uses the application context with FLAG_ACTIVITY_NEW_TASK; the context argument is not read.
     */
    public static void loginForCode(Context context) {
        BaseApplication.getAppContext().startActivity(new Intent(BaseApplication.getAppContext(), LoginForCodeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Rounds to the nearest pixel, e.g. 45 dp at density 3.0 gives (int)(135 + 0.5) = 135, and 300
     * dp at density 2.625 gives (int)(787.5 + 0.5) = 788. If reading the density throws, the dp
     * value is returned unscaled.
     */
    public static int dp2Pix(Context context, float dp) {
        float density;
        try {
            density = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dp;
        }

        return (int) (dp * density + 0.5F);
    }
}
