/*
 * Starts the SDK at app launch on the main thread. It stores the instance and cache, hooks
 * lifecycle and package callbacks, and records the install time. Then it loads the
 * installed-package list and finally starts the background ad load.
 */
package com.prirara.lib.plugin;

import android.app.Application;

import com.prirara.lib.adboost.SelfAgent;
import com.prirara.lib.adboost.receiver.PackageReceiver;
import com.prirara.lib.data.utils.AppInstallHelper;
import com.prirara.lib.data.utils.CacheManager;
import com.prirara.lib.data.utils.ForeBackgroundManager;
import com.prirara.lib.utils.SDiskCache;

/**
 * The SDK's start: the host creates it as its application.
 */
public class AppStart extends Application {
    public static AppStart mApp;
    public static SDiskCache cache;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because later setup, such as AppManager, reads mApp.
        mApp = this;
        cache = SDiskCache.get(this);
        CacheManager.init(this);
        registerActivityLifecycleCallbacks(ForeBackgroundManager.getInstance());
        new PackageReceiver(this).register();
        AppInstallHelper.setAppInstallTimeAt();
        // Filled before the ads load, so push and install checks see the installed apps.
        AppManager.getInstance().initLocalAppData();
        SelfAgent.initData(null);
    }
}
