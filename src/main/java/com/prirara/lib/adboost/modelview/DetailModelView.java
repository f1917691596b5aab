/*
 * Backs a detail screen for one task ad. It gives the ad to the UI as a JSON object, opens the
 * ad's app or market page, and closes the activity. The list subclasses reuse gotoMarket and
 * change which ad is the current task.
 */
package com.prirara.lib.adboost.modelview;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prirara.lib.adboost.model.SelfAdData;
import com.prirara.lib.adboost.utils.ActionUtils;

/**
 * 任务详情
 */
public class DetailModelView {
    protected final Activity activity;
    /**
     * May be null, since the list subclasses start with none; gotoFollow then does nothing because
     * ActionUtils.getIntent returns null for it.
     */
    protected SelfAdData task;

    public DetailModelView(Activity activity, SelfAdData task) {
        this.activity = activity;
        this.task = task;
    }

    public JSONObject getTaskDetailData() {
        return (JSONObject) JSON.toJSON(task);
    }

    public void gotoFollow() {
        gotoMarket(task, "offer");
    }

    public void finish() {
        activity.finish();
    }

    /**
     * Opens the ad's app or market page and remembers it as waiting for its install.
     */
    protected void gotoMarket(SelfAdData data, String page) {
        Intent intent = ActionUtils.getIntent(activity, data);
        if (intent != null) {
            // Recorded only when an intent exists, so an ad without a package is never added to
            // the install wait list; this also overwrites the ad's page.
            ActionUtils.gotoAction(activity, data, page);
            activity.startActivity(intent);
        }
    }
}
