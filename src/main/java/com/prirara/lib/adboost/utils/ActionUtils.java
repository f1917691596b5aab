/*
 * Turns a self ad into an intent that opens the app or its store page, and marks the ad as waiting
 * for its install.
 */
package com.prirara.lib.adboost.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.prirara.lib.adboost.model.SelfAdData;

public class ActionUtils {

    /**
     * The installed app's launch intent, else its market page; null without a package.
     */
    public static Intent getIntent(Context context, SelfAdData data) {
        if (data == null || TextUtils.isEmpty(data.pkgname)) {
            return null;
        }
        // Null when the package is not installed or has no launcher activity; the market page is
        // used instead.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(data.pkgname);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + data.pkgname));
        }
        // Lets the intent be started from any context, not only from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Remembers the ad, shown on the page, as waiting for its install.
     */
    public static void gotoAction(Context context, SelfAdData data, String page) {
        // Changes the shared ad object itself, which SelfAgent's list also holds, so the install
        // is credited to the page where the click happened.
        data.page = page;
        TaskUtils.waitInstall(data);
    }
}
