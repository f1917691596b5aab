/*
 * Remembers ads the user clicked until their app appears as installed, then reports one install
 * event for each. The map loads lazily from CacheManager, and every change saves a copy, so
 * pending ads are kept across restarts. Both entry points are synchronized on the class.
 */
package com.prirara.lib.adboost.utils;

import com.prirara.lib.adboost.model.SelfAdData;
import com.prirara.lib.data.utils.CacheManager;
import com.prirara.lib.plugin.Constant;

import java.util.HashMap;
import java.util.Iterator;

public class TaskUtils {
    private static final String WAIT_INSTALL = "adboost_wait_install";

    /**
     * pkgname -> ad waiting for its install, kept through CacheManager
     */
    private static HashMap<String, SelfAdData> waiting;

    @SuppressWarnings("unchecked")
    private static HashMap<String, SelfAdData> waiting() {
        if (waiting == null) {
            Object cached = CacheManager.getCache(WAIT_INSTALL);
            // A missing cache value, or one that is not a map, starts an empty map.
            waiting = cached instanceof HashMap ? (HashMap<String, SelfAdData>) cached : new HashMap<String, SelfAdData>();
        }
        return waiting;
    }

    static synchronized void waitInstall(SelfAdData data) {
        // Keyed by package, so clicking the same app again replaces the earlier entry and its
        // page.
        waiting().put(data.pkgname, data);
        // A copy is saved, so the async save never sees later changes to the live map.
        CacheManager.saveAsync(WAIT_INSTALL, new HashMap<>(waiting));
    }

    /**
     * Reports each waiting ad whose app is now installed, once.
     */
    public static synchronized void checkEvent() {
        boolean changed = false;
        // Removing through the iterator avoids a ConcurrentModificationException while scanning.
        for (Iterator<SelfAdData> it = waiting().values().iterator(); it.hasNext(); ) {
            SelfAdData data = it.next();
            // Installed state comes from Constant.INSTALL_PACKAGE_NAMES, so it is only as fresh as
            // the last refresh of that list.
            if (Constant.INSTALL_PACKAGE_NAMES.contains(data.pkgname)) {
                EventUtils.event(data.page, null, "install", data);
                it.remove();
                changed = true;
            }
        }
        if (changed) {
            CacheManager.saveAsync(WAIT_INSTALL, new HashMap<>(waiting));
        }
    }
}
