/*
 * Thin wrappers over android.util.Log; d joins several messages into one entry with newlines, and
 * e without a tag uses "AppLog".
 */
package com.dc.drink.utils;

import android.text.TextUtils;
import android.util.Log;

public class AppLog {

    public static void d(String tag, String... msgs) {
        Log.d(tag, TextUtils.join("\n", msgs));
    }

    public static void e(String msg) {
        Log.e("AppLog", msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
