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
    /**
     * The package name goes in front of this suffix, and ":" plus the placement id goes after it,
     * to form the full action.
     */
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
            // With package "com.example.app" and placement "p1", this yields
            // "com.example.app.interstitial.displayed:p1". The filter matches whole actions, so
            // only broadcasts for this placement are delivered.
            filter.addAction(packageName + ".interstitial.displayed" + ":" + placementId);
            filter.addAction(packageName + ".interstitial.dismissed" + ":" + placementId);
            filter.addAction(packageName + ".interstitial.clicked" + ":" + placementId);
            filter.addAction(packageName + INTERSTITIAL_NO_CLICKED + ":" + placementId);
            filter.addAction(packageName + INTERSTITIAL_EXIT_CLICKED + ":" + placementId);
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
                // Android throws if this receiver is not registered; the exception is caught and
                // logged, so an unmatched unregister only logs.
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
        // Keeps the text before the first colon, so "com.example.app.interstitial.clicked:p1"
        // becomes "com.example.app.interstitial.clicked". An action with no colon is kept whole.
        String baseAction = action.split(":")[0];

        if (exitListener == null || baseAction == null) {
            return;
        }

        if ((packageName + ".interstitial.displayed").equals(baseAction)) {
            exitListener.onAdShow(exitAdapter);
        } else if ((packageName + ".interstitial.dismissed").equals(baseAction)) {
            exitListener.onAdClose(exitAdapter);
        } else if ((packageName + ".interstitial.clicked").equals(baseAction)) {
            exitListener.onAdClicked(exitAdapter);
        } else if ((packageName + INTERSTITIAL_NO_CLICKED).equals(baseAction)) {
            exitListener.onNoClicked(exitAdapter);
        } else if ((packageName + INTERSTITIAL_EXIT_CLICKED).equals(baseAction)) {
            exitListener.onExitClicked(exitAdapter);
        } else if ((packageName + ".interstitial.error").equals(baseAction)) {
            // Every error broadcast is reported as AdError.INTERNAL_ERROR; nothing else from the
            // intent is read.
            exitListener.onAdError(exitAdapter, AdError.INTERNAL_ERROR);
        }
    }
}
