/*
 * Offer wall model: lists the "offer" ads copied once at construction, opens one by index, and
 * tracks which offer the detail view shows.
 */
package com.prirara.lib.adboost.modelview;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.prirara.lib.adboost.SelfAgent;
import com.prirara.lib.adboost.model.SelfAdData;

import java.util.List;

/**
 * 任务墙
 */
public class OfferModelView extends DetailModelView {
    private final List<SelfAdData> offers = SelfAgent.getSelfAdDatas("offer");

    public OfferModelView(Activity activity) {
        super(activity, null);
    }

    public JSONArray getOfferDatas() {
        return (JSONArray) JSON.toJSON(offers);
    }

    public void gotoMarketByOffer(int index) {
        gotoMarket(offers.get(index), "offer");
    }

    public void gotoTaskDetial(int index) {
        // Selects the offer that getTaskDetailData and gotoFollow then use; an index out of range
        // throws.
        task = offers.get(index);
    }

    public void gotoOffer() {
        // Clearing the task returns to the wall; gotoFollow then does nothing.
        task = null;
    }
}
