/*
 * At startup, stores the application as a static context and initialises the utility library with
 * it.
 */
package com.dc.drink.base;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class BaseApplication extends Application {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        Utils.init(this);
    }

    public static Context getAppContext() {
        return appContext;
    }
}
