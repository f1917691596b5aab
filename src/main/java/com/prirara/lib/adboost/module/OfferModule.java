package com.prirara.lib.adboost.module;

import com.prirara.lib.adboost.modelview.OfferModelView;
import com.prirara.lib.utils.jsbridge.JsModule;

public class OfferModule implements JsModule {
    @Override
    public String getModuleName() {
        return "offer";
    }

    public static String getOfferDatas(OfferModelView modelView, String params) {
        return modelView.getOfferDatas().toString();
    }

    public static void gotoMarket(OfferModelView modelView, String params) {
        // params is parsed as a decimal integer, so "2" selects 2. An empty or non-numeric string
        // throws NumberFormatException before the model view is reached.
        modelView.gotoMarketByOffer(Integer.parseInt(params));
    }

    public static void exit(OfferModelView modelView, String params) {
        modelView.finish();
    }

    public static void gotoTaskDetial(OfferModelView modelView, String params) {
        modelView.gotoTaskDetial(Integer.parseInt(params));
    }

    public static String getTaskDetailData(OfferModelView modelView, String params) {
        return modelView.getTaskDetailData().toString();
    }

    public static void gotoFollow(OfferModelView modelView, String params) {
        modelView.gotoFollow();
    }

    public static void gotoOffer(OfferModelView modelView, String params) {
        modelView.gotoOffer();
    }
}
