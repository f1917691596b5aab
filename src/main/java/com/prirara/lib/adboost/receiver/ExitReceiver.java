package com.prirara.lib.adboost.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.prirara.lib.adboost.AdError;
import com.prirara.lib.adboost.adapter.ExitAdapter;
import com.prirara.lib.adboost.adapter.ExitAdapterListener;
import com.prirara.lib.utils.DLog;

public class ExitReceiver extends BroadcastReceiver {
    public static final String INTERSTITIAL_EXIT_CLICKED = ".interstitial.exit.clicked";
    public static final String INTERSTITIAL_NO_CLICKED = ".interstitial.no.clicked";

    private final Context context;
    private final String packageName;
    private final String placementId;
    private final ExitAdapterListener exitListener;
    private final ExitAdapter exitAdapter;

    public ExitReceiver(Context context, String placementId, ExitAdapter adapter, ExitAdapterListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.packageName = context.getPackageName();
        this.exitAdapter = adapter;
        this.exitListener = listener;
    }

    public void register() {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(packageName + ".interstitial.displayed" + ":" + placementId);
            filter.addAction(packageName + ".interstitial.dismissed" + ":" + placementId);
            filter.addAction(packageName + ".interstitial.clicked" + ":" + placementId);
            filter.addAction(packageName + ".interstitial.no.clicked" + ":" + placementId);
            filter.addAction(packageName + ".interstitial.exit.clicked" + ":" + placementId);
            filter.addAction(packageName + ".interstitial.error" + ":" + placementId);

            if (context != null) {
                context.registerReceiver(this, filter);
            }
        } catch (Exception e) {
            DLog.e("register error ", e);
        }
    }

    public void unregister() {
        try {
            if (context != null) {
                context.unregisterReceiver(this);
            }
        } catch (Exception e) {
            DLog.e("unregister error ", e);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        String action1 = action.split(":")[0];

        if (exitListener == null || action1 == null) {
            return;
        }

        if ((packageName + ".interstitial.displayed").equals(action1)) {
            exitListener.onAdShow(exitAdapter);
        } else if ((packageName + ".interstitial.dismissed").equals(action1)) {
            exitListener.onAdClose(exitAdapter);
        } else if ((packageName + ".interstitial.clicked").equals(action1)) {
            exitListener.onAdClicked(exitAdapter);
        } else if ((packageName + ".interstitial.no.clicked").equals(action1)) {
            exitListener.onNoClicked(exitAdapter);
        } else if ((packageName + ".interstitial.exit.clicked").equals(action1)) {
            exitListener.onExitClicked(exitAdapter);
        } else if ((packageName + ".interstitial.error").equals(action1)) {
            exitListener.onAdError(exitAdapter, AdError.INTERNAL_ERROR);
        }
    }
}
