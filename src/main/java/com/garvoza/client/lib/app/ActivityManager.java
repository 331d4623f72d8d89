package com.garvoza.client.lib.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities, last opened on top. Activities are named either by class or by
 * local class name ("base.activity.MapActivity").
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    public synchronized int getSize() {
        return mActivities.size();
    }

    /**
     * The local class name of the top activity, or "" when there is none.
     */
    public synchronized String getTopLocalClassName() {
        return mActivities.isEmpty() ? "" : mActivities.get(mActivities.size() - 1).getLocalClassName();
    }

    public synchronized boolean existActivity(String localClassName) {
        for (Activity a : mActivities) {
            if (isNamed(a, localClassName)) {
                return true;
            }
        }
        return false;
    }

    public synchronized void finishTopActivity() {
        if (!mActivities.isEmpty()) {
            mActivities.remove(mActivities.size() - 1).finish();
        }
    }

    public synchronized void finishActivity(Class<?> cls) {
        for (Activity a : new ArrayList<>(mActivities)) {
            if (a.getClass().equals(cls)) {
                mActivities.remove(a);
                a.finish();
            }
        }
    }

    public synchronized void finishActivity(String localClassName) {
        for (Activity a : new ArrayList<>(mActivities)) {
            if (isNamed(a, localClassName)) {
                mActivities.remove(a);
                a.finish();
            }
        }
    }

    public synchronized void finishAllActivity() {
        for (Activity a : new ArrayList<>(mActivities)) {
            a.finish();
        }
        mActivities.clear();
    }

    /**
     * Finishes every activity but those with the given local class name.
     */
    public synchronized void finishAllActivity(String exceptLocalClassName) {
        for (Activity a : new ArrayList<>(mActivities)) {
            if (!isNamed(a, exceptLocalClassName)) {
                mActivities.remove(a);
                a.finish();
            }
        }
    }

    /**
     * The local class name is the class name after the application's package; the class name's
     * ending is compared as well, so the names hold whatever package the app runs under.
     */
    private static boolean isNamed(Activity activity, String localClassName) {
        return localClassName != null && (localClassName.equals(activity.getLocalClassName())
                || activity.getClass().getName().endsWith("." + localClassName));
    }
}
