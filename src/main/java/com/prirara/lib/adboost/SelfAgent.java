/*
 * Holds the self ads loaded from dataUrl and filters them by page. initData fetches and parses on
 * the shared background thread, then runs the callback there whether or not the load worked. Until
 * the new list is assigned, readers see the old one, which starts empty.
 */
package com.prirara.lib.adboost;

import android.text.TextUtils;

import com.prirara.lib.adboost.model.SelfAdData;
import com.prirara.lib.data.statistics.EventTask;
import com.prirara.lib.utils.DLog;
import com.prirara.lib.utils.HttpUtils;
import com.prirara.lib.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自推广告数据
 */
public class SelfAgent {
    /**
     * Setting: where the self ads (a JSON array of SelfAdData) are read from; empty loads nothing.
     */
    public static String dataUrl = "";

    /**
     * Replaced as a whole and never edited, so a reader's loop sees one stable list; a failed load
     * keeps the earlier list.
     */
    private static List<SelfAdData> selfAdDatas = new ArrayList<>();

    public static void initData(final Runnable callback) {
        EventTask.submitTask(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!TextUtils.isEmpty(dataUrl)) {
                        // A null body makes HttpUtils send a GET.
                        selfAdDatas = JsonUtils.parseArray(HttpUtils.request(dataUrl, null), SelfAdData.class);
                    }
                } catch (Exception e) {
                    DLog.e("self ads load error", e);
                }
                // Runs on the background thread even after an error or with an empty url.
                if (callback != null) {
                    callback.run();
                }
            }
        });
    }

    /**
     * 某页面的自推广告
     */
    public static List<SelfAdData> getSelfAdDatas(String page) {
        // A new list on each call. Because TextUtils.equals treats two nulls as equal, a null page
        // matches the ads that have no page.
        List<SelfAdData> datas = new ArrayList<>();
        for (SelfAdData data : selfAdDatas) {
            if (TextUtils.equals(page, data.page)) {
                datas.add(data);
            }
        }
        return datas;
    }
}
