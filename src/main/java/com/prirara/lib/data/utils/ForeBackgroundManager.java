/*
 * Counts started activities to tell when the whole app enters or leaves the foreground. On the
 * first start it asks AppInstallHelper whether a new session began and records when the foreground
 * began. On the last stop it saves the usage, active and pause times.
 */
package com.prirara.lib.data.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells when the app comes to the foreground and goes to the background, and keeps its usage time.
 */
public class ForeBackgroundManager implements Application.ActivityLifecycleCallbacks {
    private static final ForeBackgroundManager instance = new ForeBackgroundManager();

    public long foregroundStartTime;
    /**
     * Number of activities between onStart and onStop, where 0 means background; it changes only
     * in lifecycle callbacks, which run on the main thread.
     */
    private int startedActivities;

    public static ForeBackgroundManager getInstance() {
        return instance;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment: only the step from 0 to 1 counts as coming to the foreground, not a
        // switch between activities.
        if (startedActivities++ == 0) {
            if (AppInstallHelper.checkSession()) {
                AppInstallHelper.clearActiveTime();
            }
            foregroundStartTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pre-decrement: runs only when the last started activity stops. During a switch, Android
        // starts the next activity before stopping the old one, so the count does not reach 0 in
        // between.
        if (--startedActivities == 0) {
            AppInstallHelper.saveAppUseTime();
            AppInstallHelper.setActiveTime();
            AppInstallHelper.setAppPauseTime();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
