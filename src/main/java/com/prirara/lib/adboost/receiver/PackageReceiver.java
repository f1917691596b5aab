package com.prirara.lib.adboost.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.prirara.lib.adboost.utils.TaskUtils;
import com.prirara.lib.plugin.AppManager;
import com.prirara.lib.utils.DLog;

public class PackageReceiver extends BroadcastReceiver {
    private final Context context;

    public PackageReceiver(Context context) {
        this.context = context;
    }

    public void register() {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            // Package broadcasts carry a "package:" data URI, so without this scheme the filter
            // would match none of them.
            filter.addDataScheme("package");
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
    public void onReceive(Context context, final Intent intent) {
        DLog.d("update package list");
        // onReceive runs on the main thread, so the work moves to a new thread, and the app list
        // is reloaded before checkEvent runs.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppManager.getInstance().initLocalAppData();
                TaskUtils.checkEvent();
            }
        }).start();
    }
}
