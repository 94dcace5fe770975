/*
 * Tracks the signed-in user by keeping a session token under "key_user_token" in shared
 * preferences and loading the matching record from the ManagerHolder store. Every login check goes
 * through getCurrentUser, so an empty token means logged out. Login success saves the user and
 * token, sends a login-status refresh event and closes the login screens. Logout clears both and
 * sends the same event. The short methods after getCurrentMobile only forward to the core methods.
 */
package app.common;

import android.content.Intent;
import android.text.TextUtils;

import app.db.ManagerHolder;

import cn.jiguang.verifysdk.CtLoginActivity;

import com.cmic.sso.sdk.activity.LoginAuthActivity;
import com.dc.drink.R;
import com.dc.drink.base.BaseApplication;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.db.bean.UserEntity;
import com.dc.drink.ui.activity.GetCodeActivity;
import com.dc.drink.ui.activity.LoginActivity;
import com.dc.drink.ui.activity.LoginForAccountActivity;
import com.dc.drink.ui.activity.LoginForCodeActivity;
import com.dc.drink.ui.activity.LoginForPwdActivity;
import com.dc.drink.utils.EventBusUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 当前用户管理类
 */
public class UserManager {

    /**
     * 获取当前用户信息
     */
    public static UserEntity getCurrentUser() {
        // The stored value is the token saved by onLoginSuccess, used as the lookup key. Logout
        // writes an empty string, which TextUtils.isEmpty treats like an absent key, so the result
        // is null.
        String userId = SPUtils.getInstance().getString("key_user_token");
        if (!TextUtils.isEmpty(userId)) {
            return ManagerHolder.getManager().getUser(userId);
        }
        return null;
    }

    /**
     * 判断用户是否已登录，如果已登录返回true，否则返回false且跳转到登录页
     */
    public static boolean checkLogin() {
        if (getCurrentUser() == null) {
            UserManager.gotoLogin();
            return false;
        }
        return true;
    }

    /**
     * With onlyAuth true this only reports the login state; with false a missing user also opens
     * the code-login screen.
     */
    public static boolean checkLoginOrRedirect(boolean onlyAuth) {
        if (getCurrentUser() == null) {
            if (!onlyAuth) {
                gotoLogin();
            }
            return false;
        }
        return true;
    }

    /**
     * 确认登出
     */
    public static void logout() {
        // The token and the stored user are both cleared before the event is sent, so listeners
        // reacting to it already see a logged-out state.
        SPUtils.getInstance().put("key_user_token", "");
        ManagerHolder.getManager().clear();
        EventBusUtil.sendEvent(new EventMsg<>(EventMsg.CODE_REFRESH_LOGIN_STATUS));
    }

    public static void logoutExpired() {

        SPUtils.getInstance().put("key_user_token", "");
        ManagerHolder.getManager().clear();
        // The launch uses the application context rather than an activity, so Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent();
        intent.setClass(BaseApplication.getAppContext(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
        EventBusUtil.sendEvent(new EventMsg<>(EventMsg.CODE_REFRESH_LOGIN_STATUS));
        ToastUtils.showShort("登录失效,请重新登录");
    }

    public static void gotoLogin() {
        Intent intent = new Intent();
        // Same new-task launch as logoutExpired, but to the verification-code login screen.
        intent.setClass(BaseApplication.getAppContext(), LoginForCodeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
    }

    public static void onLoginSuccess(UserEntity userEntity) {
        // The record is saved, then the token, both before the event, so a listener calling
        // getCurrentUser already finds this user.
        ManagerHolder.getManager().saveUser(userEntity);
        SPUtils.getInstance().put("key_user_token", userEntity.getToken());
        //登录成功,发送事件
        EventBusUtil.sendEvent(new EventMsg<>(EventMsg.CODE_REFRESH_LOGIN_STATUS));
        //处理成功后移除之前的登录页
        ActivityUtils.finishActivity(LoginAuthActivity.class);
        // All seven login-related screens are finished by class, whichever of them are open, so
        // none stays on the back stack.
        ActivityUtils.finishActivity(CtLoginActivity.class);
        ActivityUtils.finishActivity(LoginForCodeActivity.class);
        ActivityUtils.finishActivity(LoginForPwdActivity.class);
        ActivityUtils.finishActivity(LoginActivity.class);
        ActivityUtils.finishActivity(GetCodeActivity.class);
        ActivityUtils.finishActivity(LoginForAccountActivity.class);
    }


    /**
     * Only the exact string "1" maps to the women label; null, "0" or any other value gives the
     * men label.
     */
    public static String getGenderText(String gender) {
        if ("1".equals(gender)) {
            return StringUtils.getString(R.string.text_gender_women);
        } else {
            return StringUtils.getString(R.string.text_gender_men);
        }
    }

    /**
     * 获取当前用户的手机号
     */
    public static String getCurrentMobile() {
        // Returns null when no user is logged in.
        UserEntity userInfo = getCurrentUser();
        if (userInfo != null) {
            return userInfo.getMobile();
        } else {
            return null;
        }
    }

    public static boolean isLogin() {
        return getCurrentUser() != null;
    }

    public static boolean checkLogin(boolean onlyAuth) {
        return checkLoginOrRedirect(onlyAuth);
    }

    public static UserEntity getUserEntity() {
        return getCurrentUser();
    }

    public static UserEntity getUser() {
        return getCurrentUser();
    }

    public static UserEntity getUserInfo() {
        return getCurrentUser();
    }

    public static String getPhone() {
        return getCurrentMobile();
    }

    public static String getMobile() {
        return getCurrentMobile();
    }

    /**
     * This is not a plain save: it runs the full login-success flow, including the refresh event
     * and the closing of the login screens.
     */
    public static void saveUser(UserEntity userEntity) {
        onLoginSuccess(userEntity);
    }

    public static void startLogin() {
        gotoLogin();
    }

}
