package com.dc.drink.utils;

import android.content.Context;

import com.blankj.utilcode.util.CleanUtils;

public class CacheUtil {

    /**
     * Empties the app's internal and external cache folders.
     */
    public static void clearAllCache(Context context) {
        // Only cache folders are emptied. Other files and databases of the app stay.
        CleanUtils.cleanInternalCache();
        CleanUtils.cleanExternalCache();
    }
}
