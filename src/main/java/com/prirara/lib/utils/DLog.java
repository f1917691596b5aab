/*
 * Logs under one fixed tag. Error logs are always written, and isDebug lets callers check whether
 * the tag's debug level is on.
 */
package com.prirara.lib.utils;

import android.text.TextUtils;
import android.util.Log;

public class DLog {
    private static final String TAG = "prirara";

    /**
     * Debug logs are on when the log level of the tag allows them: adb shell setprop log.tag.prirara DEBUG
     */
    public static boolean isDebug() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void d(Object... args) {
        // Arguments are joined with spaces through their toString; d does not check isDebug
        // itself.
        Log.d(TAG, TextUtils.join(" ", args));
    }

    public static void e(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }

    public static void e(Throwable e) {
        Log.e(TAG, "", e);
    }
}
