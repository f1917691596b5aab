/*
 * Decides whether the user has not agreed to the privacy policy, caching the stored "is_eu" value
 * in euState, where -1 means not loaded yet.
 */
package com.prirara.lib.data.utils;

import com.prirara.lib.plugin.AppStart;
import com.prirara.lib.plugin.Constant;

public class GDPR {

    private static int euState = -1;

    /**
     * 是否未同意隐私政策
     */
    public static boolean disagreePolicy() {
        if (euState == -1) {
            euState = AppStart.cache.getInt("is_eu");
        }
        switch (euState) {
            case 0: // 非欧区
                return false;
            case 1:
                if (Constant.iseu == -1) {
                    return !AppStart.cache.getBoolean("agree_policy");
                } else {
                    return !Constant.agreePolicy;
                }
            default:
                // Any value other than 0 or 1 counts as not agreed.
                return true;
        }
    }



}
