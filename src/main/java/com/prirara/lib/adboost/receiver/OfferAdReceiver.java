package com.prirara.lib.adboost.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.prirara.lib.adboost.AdError;
import com.prirara.lib.adboost.adapter.AdAdapterListener;
import com.prirara.lib.adboost.adapter.OfferAdapter;
import com.prirara.lib.utils.DLog;

public class OfferAdReceiver extends BroadcastReceiver {
    public static final String OFFER_DISPLAY = ".offer.displayed";
    public static final String OFFER_DISMISSED = ".offer.dismissed";

    private final Context context;
    private final String packageName;
    private final String placementId;
    private final AdAdapterListener adListener;
    private final OfferAdapter offerAdapter;

    public OfferAdReceiver(Context context, String placementId, OfferAdapter adapter, AdAdapterListener listener) {
        this.placementId = placementId;
        this.context = context;
        // The context must be non-null, because the package name read here is the prefix of every
        // action.
        this.packageName = context.getPackageName();
        this.offerAdapter = adapter;
        this.adListener = listener;
    }

    public void register() {
        try {
            IntentFilter filter = new IntentFilter();
            // For placement "p1" the action is "com.example.app.offer.displayed:p1"; another
            // placement's broadcasts fail the exact match.
            filter.addAction(packageName + OFFER_DISPLAY + ":" + placementId);
            filter.addAction(packageName + OFFER_DISMISSED + ":" + placementId);
            filter.addAction(packageName + ".offer.clicked" + ":" + placementId);
            filter.addAction(packageName + ".offer.error" + ":" + placementId);

            if (context != null) {
                context.registerReceiver(this, filter);
            }
        } catch (Exception e) {
            // Failures are only logged, so the caller cannot tell that registration did not
            // happen.
            DLog.e("register error ", e);
        }
    }

    public void unregister() {
        try {
            if (context != null) {
                context.unregisterReceiver(this);
            }
        } catch (Exception e) {
            // Unregistering a receiver that was never registered makes Android throw; here that is
            // only logged.
            DLog.e("unregister error ", e);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // The part before the first colon is kept, e.g. "com.example.app.offer.error:p1" becomes
        // "com.example.app.offer.error".
        String baseAction = action.split(":")[0];

        if (adListener == null || baseAction == null) {
            return;
        }

        if ((packageName + OFFER_DISPLAY).equals(baseAction)) {
            adListener.onAdShow(offerAdapter);
        } else if ((packageName + OFFER_DISMISSED).equals(baseAction)) {
            adListener.onAdClose(offerAdapter);
        } else if ((packageName + ".offer.clicked").equals(baseAction)) {
            adListener.onAdClicked(offerAdapter);
        } else if ((packageName + ".offer.error").equals(baseAction)) {
            // Error broadcasts all map to AdError.INTERNAL_ERROR.
            adListener.onAdError(offerAdapter, AdError.INTERNAL_ERROR);
        }
    }
}
