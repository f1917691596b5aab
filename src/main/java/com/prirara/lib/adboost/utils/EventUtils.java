/*
 * Builds one boost log from page, placement, action and package, then hands it to DataAgent, which
 * may drop it if the action is switched off.
 */
package com.prirara.lib.adboost.utils;

import com.prirara.lib.adboost.model.SelfAdData;
import com.prirara.lib.data.DataAgent;
import com.prirara.lib.data.statistics.aliyunsdk.Log;
import com.prirara.lib.data.utils.LogEventController;

public class EventUtils {

    public static void event(String page, String placementId, String action, SelfAdData data) {
        Log log = new Log();
        log.putContent("page", page);
        log.putContent("placement", placementId);
        log.putContent("action", action);
        // A null ad is logged with a null package instead of failing.
        log.putContent("package", data == null ? null : data.pkgname);
        DataAgent.sendLog(LogEventController.ACION_BOOST, log);
    }
}
