package com.dc.drink.utils.view;

import android.content.Context;

import com.blankj.utilcode.util.BarUtils;

public class ScreenBangUtil {

    /**
     * Height of the status bar, which on notched screens covers the notch.
     */
    public static int getPhoneHeaderHeight(Context context) {
        // In pixels, as read from the system's status bar dimension.
        return BarUtils.getStatusBarHeight();
    }
}
