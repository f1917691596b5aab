/*
 * Thin layer over Firebase Remote Config. init sets in-app defaults, and fetch downloads and
 * activates values, then returns every current value as a string.
 */
package com.prirara.lib.data.firebase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 远程配置
 */
public class RemoteConfigs {

    public interface FetchConfigBack {
        void onSuccess(Map<String, String> configs);

        void onFailed(String error);
    }

    public static boolean init(Map<String, Object> defaults) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
        // Returns true at once; the defaults are set asynchronously and that result is not
        // checked.
        return true;
    }

    /**
     * Fetches and activates, then hands every activated value to the callback.
     */
    public static void fetch(final FetchConfigBack callBack) {
        final FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (!task.isSuccessful()) {
                    // String.valueOf gives the exception's class name with its message.
                    callBack.onFailed(String.valueOf(task.getException()));
                    return;
                }
                Map<String, String> configs = new HashMap<>();
                // The empty prefix selects every key, and each value is read as a string after
                // activation.
                for (String key : config.getKeysByPrefix("")) {
                    configs.put(key, config.getString(key));
                }
                callBack.onSuccess(configs);
            }
        });
    }
}
