/*
 * Static wrapper over one SDiskCache bound to the application context: init creates it once,
 * saveAsync hands each write to EventTask, and reads or removals before init return null or do
 * nothing.
 */
package com.prirara.lib.data.utils;

import android.content.Context;

import com.prirara.lib.data.statistics.EventTask;
import com.prirara.lib.utils.SDiskCache;

import java.io.Serializable;

public class CacheManager {
    private static SDiskCache diskCache;

    public static synchronized void init(Context ctx) {
        if (diskCache == null) {
            diskCache = SDiskCache.get(ctx.getApplicationContext());
        }
    }


    public static void saveAsync(final String key, final Serializable value) {
        EventTask.submitTask(new Runnable() {
            @Override
            public void run() {
                // init must have run before this task executes, because diskCache is used here
                // without a null check.
                diskCache.put(key, value);
            }
        });
    }

    public static Object getCache(String key) {
        if (diskCache == null) {
            return null;
        }

        return diskCache.getAsObject(key);
    }

    public static void clearCache(String key) {
        if (null == diskCache) {
            return;
        }
        diskCache.remove(key);
    }
}
