package com.prirara.lib.adboost.module;

import com.prirara.lib.adboost.modelview.MoreModelView;
import com.prirara.lib.utils.jsbridge.JsModule;

public class MoreModule implements JsModule {

    @Override
    public String getModuleName() {
        return "more";
    }

    public static String getMoreDatas(MoreModelView modelView, String params) {
        return modelView.getMoreDatas().toString();
    }

    public static void gotoMarket(MoreModelView modelView, String params) {
        // params must be a decimal integer such as "3", which passes 3; any other text makes
        // Integer.parseInt throw NumberFormatException.
        modelView.gotoMarketByMore(Integer.parseInt(params));
    }

    public static void exit(MoreModelView modelView, String params) {
        modelView.finish();
    }

}
