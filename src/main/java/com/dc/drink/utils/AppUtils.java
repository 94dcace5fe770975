package com.dc.drink.utils;

import android.content.Context;

/**
 * Small checks shared by the screens.
 */
public class AppUtils {

    /**
     * LoadingCallback counts only status 1 as success, so the same value is checked here.
     */
    public static boolean requestSucceed(Context context, int status) {
        return status == 1;
    }

    /**
     * Pads to two digits for countdowns, e.g. 5 gives "05".
     */
    public static String numberFormat00(long number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    public static boolean isAppInstalled(String packageName) {
        // Named in full, because this class shares its name with the utilcode class.
        return com.blankj.utilcode.util.AppUtils.isAppInstalled(packageName);
    }

    /**
     * 6 to 16 letters or digits.
     */
    public static boolean isPassWord(String pwd) {
        // null is rejected. matches needs the whole string, so 17 characters or a space fail.
        return pwd != null && pwd.matches("[0-9A-Za-z]{6,16}");
    }
}
