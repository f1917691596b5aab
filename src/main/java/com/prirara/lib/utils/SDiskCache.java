/*
 * Stores Serializable values with Java object serialization, one file per key inside a SDiskCache
 * folder of the app's cache dir, reached through one lazily created process-wide instance. put
 * creates the folder if needed and overwrites the key's file. Reads return null, or the typed
 * getters' defaults, when the file is missing or can't be deserialized, and errors are logged
 * rather than thrown.
 */
package com.prirara.lib.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Serializable values kept as files under the app's cache dir, one file per key.
 */
public class SDiskCache {
    private static SDiskCache instance;

    private final File dir;

    private SDiskCache(File dir) {
        this.dir = dir;
    }

    public static synchronized SDiskCache get(Context ctx) {
        if (instance == null) {
            // The first caller's Context fixes the folder; later calls reuse this instance
            // whatever Context they pass.
            instance = new SDiskCache(new File(ctx.getCacheDir(), "SDiskCache"));
        }
        return instance;
    }

    public void put(String key, Serializable value) {
        dir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            DLog.e("cache put error", e);
        }
    }

    public Object getAsObject(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            DLog.e("cache read error", e);
            return null;
        }
    }

    public void remove(String key) {
        new File(dir, key).delete();
    }

    public int getInt(String key) {
        Object value = getAsObject(key);
        // A missing file, an unreadable file and a non-Integer value all give 0, so a stored 0
        // can't be told apart from absence.
        return value instanceof Integer ? (Integer) value : 0;
    }

    public boolean getBoolean(String key) {
        Object value = getAsObject(key);
        return value instanceof Boolean && (Boolean) value;
    }
}
