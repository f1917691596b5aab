/*
 * List screen for the "more" apps. The ad list is copied once when the object is built, so ads
 * loaded later appear only in a new instance.
 */
package com.prirara.lib.adboost.modelview;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.prirara.lib.adboost.SelfAgent;
import com.prirara.lib.adboost.model.SelfAdData;

import java.util.List;

/**
 * 更多应用
 */
public class MoreModelView extends DetailModelView {
    private final List<SelfAdData> mores = SelfAgent.getSelfAdDatas("more");

    public MoreModelView(Activity activity) {
        super(activity, null);
    }

    public JSONArray getMoreDatas() {
        return (JSONArray) JSON.toJSON(mores);
    }

    public void gotoMarketByMore(int index) {
        // The index must fall within the list copied at construction, or get throws.
        gotoMarket(mores.get(index), "more");
    }
}
