/*
 * Singleton that refreshes the shared installed-package list, replacing
 * Constant.INSTALL_PACKAGE_NAMES with a new list.
 */
package com.prirara.lib.plugin;

import com.prirara.lib.utils.SystemUtils;

public class AppManager {
    private static final AppManager instance = new AppManager();

    public static AppManager getInstance() {
        return instance;
    }

    /**
     * 刷新本机已安装应用
     */
    public void initLocalAppData() {
        // Needs AppStart.mApp, so it must run after AppStart.onCreate has set it.
        Constant.INSTALL_PACKAGE_NAMES = SystemUtils.getInstalledPackages(AppStart.mApp);
    }
}
