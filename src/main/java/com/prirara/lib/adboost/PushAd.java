/*
 * Posts at most one notification for a "push" self ad whose app is not installed, taking ads in
 * the order SelfAgent returns them. The ad is turned into JSON and placed in a broadcast intent
 * limited to this app's own package, so tapping the notification delivers it back to the app. If
 * SelfAgent has not loaded yet, nothing is found. If the installed-package list is still empty,
 * every ad counts as not installed.
 */
package com.prirara.lib.adboost;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.prirara.lib.adboost.model.SelfAdData;
import com.prirara.lib.plugin.Constant;
import com.prirara.lib.utils.JsonUtils;

/**
 * 推送自推广告
 */
public class PushAd {
    private static final PushAd instance = new PushAd();

    public static PushAd getInstance() {
        return instance;
    }

    /**
     * Shows the first push ad whose app is not installed; tapping it broadcasts START_REFERRER to this app.
     */
    public void showPush(Context context) {
        for (SelfAdData data : SelfAgent.getSelfAdDatas("push")) {
            if (Constant.INSTALL_PACKAGE_NAMES.contains(data.pkgname)) {
                continue;
            }
            Intent click = new Intent("com.android.app.START_REFERRER");
            click.setPackage(context.getPackageName());
            click.putExtra("packageName", context.getPackageName());
            click.putExtra("selfAdData", JsonUtils.toJSONString(data));
            // Request code 0 with FLAG_UPDATE_CURRENT makes a later push replace the extras of an
            // earlier pending broadcast instead of creating a second one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, click,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists is allowed on Android, so this can run on
            // every push.
            manager.createNotificationChannel(new NotificationChannel("push", "push", NotificationManager.IMPORTANCE_DEFAULT));
            Notification notification = new Notification.Builder(context, "push")
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle(data.title)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .build();
            // The id comes from the package name, so a repeat push for the same app replaces its
            // notification instead of stacking.
            manager.notify(data.pkgname.hashCode(), notification);
            // Only the first eligible ad is posted per call.
            return;
        }
    }
}
