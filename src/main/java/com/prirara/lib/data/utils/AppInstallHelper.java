/*
 * Keeps app timing figures in the disk cache through CacheManager: install time in seconds,
 * accumulated use time, session active time, the last pause time in milliseconds and the date the
 * counters were last reset. Most readers catch exceptions and return 0, so a missing or
 * differently typed entry reads as zero. checkSession uses the pause time and
 * DataAgent.sessionLimit to decide whether a new session starts.
 */
package com.prirara.lib.data.utils;

import com.prirara.lib.data.DataAgent;
import com.prirara.lib.utils.DLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppInstallHelper {

    /**
     * app安装时间
     */
    public static boolean setAppInstallTimeAt() {
        try {
            boolean flag = false;
            // Writes only when nothing is stored yet, so the first recorded install time is kept,
            // and returns true only for that write.
            if (getAppInstallTime() == 0) {
                flag = true;
                CacheManager.saveAsync("YiFans_AppInstallTime", System.currentTimeMillis() / 1000);
            }
            return flag;
        } catch (Exception e) {
        }

        return false;
    }

    private static long loadAppInstallTime() {
        long installTime = 0;
        try {
            installTime = (Long) CacheManager.getCache("YiFans_AppInstallTime");
        } catch (Exception e) {
        }

        return installTime;
    }

    /**
     * 获取app安装时间到现在的时间差，单位秒（当前时间-安装时间）
     */
    public static long getAppInstallTime() {
        long installTime = loadAppInstallTime();
        if (installTime == 0) {
            return 0;
        }
        // Elapsed seconds since install: a stored 1000 with the clock at 4600 s gives 3600.
        return System.currentTimeMillis() / 1000 - installTime;
    }

    /**
     * 保存app累计使用时长
     */
    static boolean saveAppUseTime() {
        long appUsedTime = getAppUseTime();
        try {
            CacheManager.saveAsync("YiFans_AppUsedTime", appUsedTime);
            return true;
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * 获取app累计使用时长，单位秒
     */
    public static long getAppUseTime() {
        long appUsedTime;
        try {
            // Adding 300 ms before the integer division rounds the foreground stretch up when its
            // leftover is at least 700 ms, so 1700 ms gives 2 s and 1600 ms gives 1 s.
            appUsedTime = (System.currentTimeMillis() - ForeBackgroundManager.getInstance().foregroundStartTime + 300) / 1000;
            Object savedUsedTime = CacheManager.getCache("YiFans_AppUsedTime");
            if (savedUsedTime != null) {
                appUsedTime += (Long) savedUsedTime;
            }
        } catch (Exception e) {
            // Any failure, including a cached value that is not a Long, drops the whole sum to 0.
            appUsedTime = 0;
        }

        return appUsedTime;
    }

    /**
     * 判断是否为新会话
     */
    public static boolean checkSession() {
        boolean isNewSession = false;
        try {
            Object date = CacheManager.getCache("YiFans_AppActiveDate");
            // With no active date stored, the counters are reset and stamped with the current
            // date.
            if (date == null) {
                clearActiveTime();
            }

            Object pauseTime = CacheManager.getCache("YiFans_AppPauseTime");

            if (pauseTime != null) {
                //判断上一个session时间大于设置值会话则标识为新会话,单位 秒
                isNewSession = (System.currentTimeMillis() - (Long) pauseTime) > DataAgent.sessionLimit * 1000L;
            }
        } catch (Exception e) {
        }
        return isNewSession;
    }

    /**
     * 本次在线时长
     */
    public static long getAppActiveTime() {
        long activeTime = 0;
        try {
            activeTime = (Long) CacheManager.getCache("YiFans_AppActiveTime");
        } catch (Exception e) {
        }
        return activeTime;
    }

    /**
     * 计算本次在线时长
     */
    public static long calcAppActiveTime() {
        long activeTime = 0;
        try {
            // Foreground seconds are truncated here, without getAppUseTime's 300 ms offset: a
            // stored 120 plus 65.9 s gives 185.
            long activeSession = (System.currentTimeMillis() - ForeBackgroundManager.getInstance().foregroundStartTime) / 1000;
            activeTime = getAppActiveTime() + activeSession;
        } catch (Exception e) {
            return activeTime;
        }
        return activeTime;
    }

    public static long getAppPauseTime() {
        long pauseTime = 0;
        try {
            pauseTime = (Long) CacheManager.getCache("YiFans_AppPauseTime");
        } catch (Exception e) {
        }
        return pauseTime;
    }

    public static String getAppActiveDate() {
        String activeDate = "";
        try {
            // A missing entry casts to null without error, so null is returned; "" comes back only
            // when the cast throws.
            activeDate = (String) CacheManager.getCache("YiFans_AppActiveDate");
        } catch (Exception e) {
        }
        return activeDate;
    }

    /**
     * 保存本次在线时长
     */
    public static void setActiveTime() {
        long activeTime = calcAppActiveTime();
        try {
            CacheManager.saveAsync("YiFans_AppActiveTime", activeTime);
            if (DLog.isDebug()) {
                DLog.d("Statistics setActiveTime => active_time: " + activeTime);
            }
        } catch (Exception e) {
        }
    }

    public static void setAppPauseTime() {
        try {
            // Stored in milliseconds, the unit checkSession compares against.
            CacheManager.saveAsync("YiFans_AppPauseTime", System.currentTimeMillis());
        } catch (Exception e) {
        }
    }

    public static void clearActiveTime() {
        try {
            // These zeros are stored as Integer, so the Long casts in getAppPauseTime and
            // getAppActiveTime throw and those getters return 0 anyway.
            CacheManager.saveAsync("YiFans_AppPauseTime", 0);
            CacheManager.saveAsync("YiFans_AppActiveTime", 0);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
            String now = format.format(new Date());
            CacheManager.saveAsync("YiFans_AppActiveDate", now);
        } catch (Exception e) {
        }
    }

}
