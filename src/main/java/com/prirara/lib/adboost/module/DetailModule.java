/*
 * Exposes a detail screen's model view to JavaScript under the module name "offer": the data call
 * returns the model view's task detail data as text, while gotoOffer and exit both just finish the
 * screen.
 */
package com.prirara.lib.adboost.module;

import com.prirara.lib.adboost.modelview.DetailModelView;
import com.prirara.lib.utils.jsbridge.JsModule;

public class DetailModule implements JsModule {
    @Override
    public String getModuleName() {
        return "offer";
    }

    public static String getTaskDetailData(DetailModelView modelView, String params) {
        return modelView.getTaskDetailData().toString();
    }

    public static void gotoFollow(DetailModelView modelView, String params) {
        modelView.gotoFollow();
    }

    public static void gotoOffer(DetailModelView modelView, String params) {
        modelView.finish();
    }

    public static void exit(DetailModelView modelView, String params) {
        modelView.finish();
    }


}
