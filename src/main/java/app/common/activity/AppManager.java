/*
 * Keeps a static stack of open activities that screens push and pop, so they can be finished
 * together. finishAllExceptMain keeps only MainActivity. restartApp finishes everything, asks the
 * system to restart the package, then ends the process unless told it runs in the background.
 */
package app.common.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.dc.drink.MainActivity;

import java.util.Stack;

/**
 * activity栈管理类，用于对activity进行管理
 */
public class AppManager {
    public static Stack<Activity> activityStack;

    public volatile static AppManager instance;

    /**
     * Double-checked locking on the volatile instance. The stack is created along with the first
     * instance, and pushActivity also creates it if it is still null.
     */
    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                    activityStack = new Stack<Activity>();
                }
            }
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    public void popActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAll() {
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (activityStack.get(i) != null) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    public void finishAllExceptMain() {
        int size = activityStack.size();
        Activity mainActivity = null;
        for (int i = 0; i < size; i++) {
            Activity activity = activityStack.get(i);
            // The else branch also runs for null entries, so the kept entry is the last one that
            // was either a MainActivity or null. The stack ends with that single entry, which is
            // null when no MainActivity was found.
            if (activityStack.get(i) != null && !MainActivity.class.equals(activity.getClass())) {
                activityStack.get(i).finish();
            } else {
                mainActivity = activity;
            }
        }
        activityStack.clear();
        activityStack.add(mainActivity);
    }

    public void restartApp(Context context, Boolean background) {
        try {
            finishAll();
            ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.restartPackage(context.getPackageName());
        } catch (Exception e) {
            if (background) {
                //do nothing
            } else {
                System.exit(0);
            }
        } finally {
            // With background false, System.exit(0) runs from finally after the restart request,
            // or from catch when it throws; with true the method just returns.
            if (background) {
                //do nothing
            } else {
                System.exit(0);
            }
        }
    }
}
