/*
 * Sends statistics events. Each event is a Log tagged with its action and posted as JSON to logUrl
 * on the shared background thread. Actions that LogEventController reports as closed are dropped
 * before any work is done, and network errors are only logged.
 */
package com.prirara.lib.data;

import android.text.TextUtils;

import com.prirara.lib.data.statistics.EventTask;
import com.prirara.lib.data.statistics.aliyunsdk.Log;
import com.prirara.lib.data.utils.LogEventController;
import com.prirara.lib.utils.DLog;
import com.prirara.lib.utils.HttpUtils;
import com.prirara.lib.utils.JsonUtils;

/**
 * 统计
 */
public class DataAgent {
    /**
     * 会话间隔, 单位秒: a pause longer than this starts a new session
     */
    public static int sessionLimit = 30;

    /**
     * Setting: where each event is posted as JSON; empty sends nothing.
     */
    public static String logUrl = "";

    /**
     * Reports the five campaign parameters under their utm_ keys as one event.
     */
    public static void trackGoogleEvent(String source, String medium, String term, String content, String campaign) {
        Log log = new Log();
        log.putContent("utm_source", source);
        log.putContent("utm_medium", medium);
        log.putContent("utm_term", term);
        log.putContent("utm_content", content);
        log.putContent("utm_campaign", campaign);
        sendLog(LogEventController.ACION_GOOGLE, log);
    }

    public static void sendLog(String action, final Log log) {
        if (LogEventController.isClosed(action)) {
            return;
        }
        // Added on the caller's thread before queuing, so the log is complete when the task reads
        // it.
        log.putContent("_action", action);
        EventTask.submitTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // Read when the task runs, so changing logUrl also affects events already
                    // queued.
                    if (!TextUtils.isEmpty(logUrl)) {
                        HttpUtils.request(logUrl, JsonUtils.toJSONString(log.getContent()));
                    }
                } catch (Exception e) {
                    DLog.e("send log error", e);
                }
            }
        });
    }
}
