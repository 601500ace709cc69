/*
 * The constructor registers this object with the Application, so tracking starts from that moment.
 * Started and stopped events keep a counter. Each resume replaces the weakly held current activity
 * and flushes the pending first-activity callbacks.
 */
package com.sv.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 跟踪前台 Activity：当前 Activity、应用是否在后台、第一个 Activity 出现时的回调
 */
public class InBackMoitor implements Application.ActivityLifecycleCallbacks {
    /**
     * Held weakly so a finished activity can still be collected; get may return null.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    /**
     * Started minus stopped activities; for example, one start followed by one stop gives 0, which
     * reads as background.
     */
    private int startedCount;
    private final List<FirstActivityCallback> firstActivityCallbacks = new ArrayList<>();

    public interface FirstActivityCallback {
        void onResume(Activity activity);
    }

    public InBackMoitor(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public boolean isAppInBack() {
        // Uses <= so a counter that went negative still reads as background, for example after
        // stops of activities started before registration.
        return startedCount <= 0;
    }

    /**
     * If an activity is already current, the callback runs at once on the caller's thread.
     * Otherwise it waits for the next resume and runs once.
     */
    public void addFirstActivityCallback(FirstActivityCallback callback) {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            callback.onResume(activity);
        } else {
            firstActivityCallbacks.add(callback);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        // The list is copied and cleared before the loop so a callback that adds another does not
        // disturb it. Such a new callback runs at once, since the current activity is already set.
        List<FirstActivityCallback> callbacks = new ArrayList<>(firstActivityCallbacks);
        firstActivityCallbacks.clear();
        for (FirstActivityCallback callback : callbacks) {
            callback.onResume(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is the tracked one, so destroying another
        // activity keeps the current reference.
        if (activity == getCurrentActivity()) {
            currentActivity = new WeakReference<>(null);
        }
    }
}
