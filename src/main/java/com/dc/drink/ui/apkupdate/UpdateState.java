package com.dc.drink.ui.apkupdate;

import app.common.AppConfig;

/**
 * App-update state shared by UpVersionDialog, DownloadService and UpdateChecker.
 */
public class UpdateState {

    /**
     * Set when the user taps "later"; automatic checks then stop offering the update.
     */
    public static boolean later;

    /**
     * Built once when the class loads, from AppConfig.externalStorageDir as it is at that moment.
     */
    public static String downloadDir = AppConfig.externalStorageDir + "/download";
}
