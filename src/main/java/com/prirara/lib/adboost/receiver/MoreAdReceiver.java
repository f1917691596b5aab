package com.prirara.lib.adboost.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.prirara.lib.adboost.AdError;
import com.prirara.lib.adboost.adapter.AdAdapterListener;
import com.prirara.lib.adboost.adapter.MoreAdapter;
import com.prirara.lib.utils.DLog;

public class MoreAdReceiver extends BroadcastReceiver {
    public static final String MORE_DISPLAY = ".more.displayed";
    public static final String MORE_DISMISSED = ".more.dismissed";

    private final Context context;
    private final String packageName;
    private final String placementId;
    private final AdAdapterListener adListener;
    private final MoreAdapter moreAdapter;

    public MoreAdReceiver(Context context, String placementId, MoreAdapter adapter, AdAdapterListener listener) {
        // The context must be non-null, because its package name is read here and used to build
        // every action.
        this.placementId = placementId;
        this.context = context;
        this.packageName = context.getPackageName();
        this.moreAdapter = adapter;
        this.adListener = listener;
    }

    public void register() {
        try {
            IntentFilter filter = new IntentFilter();
            // For placement "p1" this becomes "com.example.app.more.displayed:p1"; broadcasts with
            // another placement id do not match the filter.
            filter.addAction(packageName + MORE_DISPLAY + ":" + placementId);
            filter.addAction(packageName + MORE_DISMISSED + ":" + placementId);
            filter.addAction(packageName + ".more.clicked" + ":" + placementId);
            filter.addAction(packageName + ".more.error" + ":" + placementId);

            if (context != null) {
                context.registerReceiver(this, filter);
            }
        } catch (Exception e) {
            // A failed registration is logged, not thrown, so the caller gets no sign that no
            // events will arrive.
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
        // The text before the first colon is kept, e.g. "com.example.app.more.clicked:p1" becomes
        // "com.example.app.more.clicked".
        String baseAction = action.split(":")[0];

        // Without a listener, every broadcast is dropped after parsing.
        if (adListener == null || baseAction == null) {
            return;
        }

        if ((packageName + MORE_DISPLAY).equals(baseAction)) {
            adListener.onAdShow(moreAdapter);
        } else if ((packageName + MORE_DISMISSED).equals(baseAction)) {
            adListener.onAdClose(moreAdapter);
        } else if ((packageName + ".more.clicked").equals(baseAction)) {
            adListener.onAdClicked(moreAdapter);
        } else if ((packageName + ".more.error").equals(baseAction)) {
            // Any error broadcast becomes AdError.INTERNAL_ERROR, with no detail taken from the
            // intent.
            adListener.onAdError(moreAdapter, AdError.INTERNAL_ERROR);
        }
    }
}
