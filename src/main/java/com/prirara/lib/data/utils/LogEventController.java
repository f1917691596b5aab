/*
 * Decides whether logging for an action name is switched off, using the Constant.logSwitch map,
 * where a value of 0 closes and any other value opens.
 */
package com.prirara.lib.data.utils;

import com.prirara.lib.plugin.Constant;

public class LogEventController {

    public static final String ACION_GOOGLE = "google_source";
    public static final String ACION_START = "start";
    public static final String ACION_AD = "ad";
    public static final String ACION_AD_EFFECT = "ad_effect_analyze";
    public static final String ACION_GAME = "game";
    public static final String ACION_ACTIVE_TIME = "active_time";
    public static final String ACION_TASK = "task";
    public static final String ACION_BOOST = "boost";

    public static boolean isClosed(String actions) {
        /* 广告日志不使用默认配置 */
        if(ACION_AD.equals(actions) && (Constant.logSwitch == null || !Constant.logSwitch.containsKey(ACION_AD))) return true;
        /* 广告日志不使用默认配置 - 广告效果分析 */
        if(ACION_AD_EFFECT.equals(actions) && (Constant.logSwitch == null || !Constant.logSwitch.containsKey(ACION_AD_EFFECT))) return true;
        /* 其他使用默认配置 */
        if(Constant.logSwitch == null || !Constant.logSwitch.containsKey(actions)) {
            // For names absent from the map, the "default" entry decides, otherwise logging stays
            // open; with {default: 0, game: 1}, "task" is closed, "game" open, and "ad" has
            // already returned closed.
            if(Constant.logSwitch != null && Constant.logSwitch.containsKey("default")) {
                int switchValue = Constant.logSwitch.get("default");
                return switchValue == 0;
            } else {
                return false;
            }
        }
        int switchValue = Constant.logSwitch.get(actions);
        return switchValue == 0;
    }
}
