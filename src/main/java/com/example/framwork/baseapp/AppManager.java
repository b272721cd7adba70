/*
 * Keeps a process-wide list of live activities in the order they were created: QuickActivity adds
 * itself in onCreate and removes itself in onDestroy. The two finishAllActivity methods finish
 * activities in bulk.
 */
package com.example.framwork.baseapp;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈管理
 */
public class AppManager {
    private static AppManager instance;
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    /**
     * Created on first use; synchronized so concurrent first calls get the same instance.
     */
    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从栈中移除Activity
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }

    /**
     * 结束除指定类之外的所有Activity
     */
    public void finishAllActivity(Class<?> keep) {
        // A copy is iterated because matching activities are removed from the list inside the
        // loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // The class must match exactly, so a subclass of keep is finished too.
            if (activity.getClass() != keep) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }
}
