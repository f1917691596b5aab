package com.prirara.lib.adboost.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.prirara.lib.adboost.PushAd;
import com.prirara.lib.adboost.SelfAgent;
import com.prirara.lib.adboost.SelfConstant;
import com.prirara.lib.adboost.model.SelfAdData;
import com.prirara.lib.adboost.utils.ActionUtils;
import com.prirara.lib.adboost.utils.EventUtils;
import com.prirara.lib.data.DataAgent;
import com.prirara.lib.plugin.AppManager;
import com.prirara.lib.utils.DLog;
import com.prirara.lib.utils.JsonUtils;

import java.util.HashMap;

final class ReceiverHandler {

    public static void onReceive(final Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        try {
            final String action = intent.getAction();

            if ("com.android.app.START_REFERRER".equals(action)) {
                String app = intent.getStringExtra("packageName");

                if (!TextUtils.isEmpty(app)) {
                    // Broadcasts that name another package are ignored; only this app's own
                    // package name leads to parsing the "selfAdData" JSON.
                    if (context.getPackageName().equals(app)) {
                        final SelfAdData data = JsonUtils.parseObject(intent.getStringExtra("selfAdData"), SelfAdData.class);
                        final Intent startIntent = ActionUtils.getIntent(context, data);
                        if (startIntent != null) {
                            handlePushClick(context, startIntent, data);
                        }
                    }
                }
            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                AppManager.getInstance().initLocalAppData();
                SelfAgent.initData(null);
                PushAd.getInstance().showPush(context);
            } else if ("com.android.vending.INSTALL_REFERRER".equals(action)) {
                trackReferrer(intent);
            }

        } catch (Exception e) {
            DLog.e("onReceive error", e);
        }
    }

    /**
     * trackGoogleEvent takes the values by position, in this order: source, medium, term, content,
     * campaign.
     */
    private final static String[] utmKeys = new String[]{
            "utm_source",
            "utm_medium",
            "utm_term",
            "utm_content",
            "utm_campaign",
    };

    private static void trackReferrer(Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        HashMap<String, String> referrerMaps = new HashMap<>();

        // Turns "utm_source=google&utm_medium=cpc" into {utm_source: google, utm_medium: cpc}.
        // Pairs like "a=b=c" or "a=" do not split into exactly two items and are dropped. A null
        // referrer throws here, and onReceive catches it.
        String[] pairs = referrer.split("&");
        for (int i = 0, size = pairs.length; i < size; i++) {
            String[] items = pairs[i].split("=");
            if (items.length == 2) {
                referrerMaps.put(items[0], items[1]);
            }
        }

        // Only when no plain pair was found is the string read as percent-encoded. It is split on
        // "%26" and "%3D", so "utm_source%3Dgoogle" gives utm_source = google.
        if (referrerMaps.size() == 0) {
            String[] encodedPairs = referrer.split("%26");
            for (int i = 0, size = encodedPairs.length; i < size; i++) {
                String[] items = encodedPairs[i].split("%3D");
                if (items.length == 2) {
                    referrerMaps.put(items[0], items[1]);
                }
            }
        }

        // Keys missing from the referrer are passed as null.
        DataAgent.trackGoogleEvent(referrerMaps.get(utmKeys[0]), referrerMaps.get(utmKeys[1]),
                referrerMaps.get(utmKeys[2]), referrerMaps.get(utmKeys[3]), referrerMaps.get(utmKeys[4]));
    }

    private static void handlePushClick(Context context, Intent intent, SelfAdData data) {
        try {
            DLog.d("adboost", "push", data.page, "click==>" + data.pkgname);
            // The ad's action runs and the click event is recorded before the activity starts; an
            // exception at any step skips the rest and is only logged.
            ActionUtils.gotoAction(context, data, "push");

            if (SelfConstant.hasDataAgent) {
                EventUtils.event("push", null, "click", data);
            }

            context.startActivity(intent);
        } catch (Exception e) {
            DLog.e(e);
        }
    }

}
