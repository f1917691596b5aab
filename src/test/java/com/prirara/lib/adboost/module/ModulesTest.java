/*
 * Calls the static JS-bridge methods of OfferModule, MoreModule and DetailModule the way the web
 * page would, passing a model view that wraps an activity and the call's params as a string. setUp
 * loads two offer-page ads and one more-page ad, so each module lists only its own page's ads, in
 * server order. Params such as "1" are indexes into that list. After each jump the test checks the
 * opened URI and that the package was added to adboost_wait_install.
 */
package com.prirara.lib.adboost.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.prirara.lib.TestServer;
import com.prirara.lib.adboost.model.SelfAdData;
import com.prirara.lib.adboost.modelview.DetailModelView;
import com.prirara.lib.adboost.modelview.MoreModelView;
import com.prirara.lib.adboost.modelview.OfferModelView;
import com.prirara.lib.data.utils.CacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
    private TestServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        server.loadAds("[{pkgname:'com.example.a',page:'offer',title:'A'},{pkgname:'com.example.b',page:'offer',title:'B'},"
                + "{pkgname:'com.example.c',page:'more',title:'C'}]");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String opened() {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    /**
     * Flushes first so queued cache writes have run, then looks for pkg in the
     * adboost_wait_install map.
     */
    private static boolean waiting(String pkg) throws InterruptedException {
        TestServer.flush();
        return ((Map<?, ?>) CacheManager.getCache("adboost_wait_install")).containsKey(pkg);
    }

    @Test
    public void offerWall() throws Exception {
        OfferModelView view = new OfferModelView(activity);
        // Only A and B, the offer-page ads, come back, and index 1 is B.
        JSONArray offers = JSON.parseArray(OfferModule.getOfferDatas(view, ""));
        assertEquals(2, offers.size());
        assertEquals("com.example.b", offers.getJSONObject(1).getString("pkgname"));

        OfferModule.gotoMarket(view, "1");
        assertEquals("market://details?id=com.example.b", opened());
        assertTrue(waiting("com.example.b"));

        // A launcher activity registered for com.example.a makes following A start that app
        // directly rather than its market page.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new android.content.pm.ActivityInfo();
        launcher.activityInfo.packageName = "com.example.a";
        launcher.activityInfo.name = "com.example.a.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.a"), launcher);
        // gotoTaskDetial with 0 selects A as the task that getTaskDetailData returns.
        OfferModule.gotoTaskDetial(view, "0");
        assertEquals("A", JSON.parseObject(OfferModule.getTaskDetailData(view, "")).getString("title"));
        OfferModule.gotoFollow(view, "");
        assertEquals("com.example.a", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        assertTrue(waiting("com.example.a"));

        // After gotoOffer, gotoFollow starts no activity.
        OfferModule.gotoOffer(view, "");
        OfferModule.gotoFollow(view, "");
        assertNull(shadowOf(activity).getNextStartedActivity());
        OfferModule.exit(view, "");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreApps() throws Exception {
        MoreModelView view = new MoreModelView(activity);
        // Only C, the more-page ad, is listed.
        assertEquals("com.example.c", JSON.parseArray(MoreModule.getMoreDatas(view, "")).getJSONObject(0).getString("pkgname"));
        MoreModule.gotoMarket(view, "0");
        assertEquals("market://details?id=com.example.c", opened());
        assertTrue(waiting("com.example.c"));
        MoreModule.exit(view, "");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void taskDetail() throws Exception {
        SelfAdData task = new SelfAdData();
        task.pkgname = "com.example.d";
        task.title = "D";
        // The detail view is built from a task that TestServer never served. com.example.d has no
        // launcher, so following it opens its market page.
        DetailModelView view = new DetailModelView(activity, task);
        assertEquals("D", JSON.parseObject(DetailModule.getTaskDetailData(view, "")).getString("title"));
        DetailModule.gotoFollow(view, "");
        assertEquals("market://details?id=com.example.d", opened());
        assertTrue(waiting("com.example.d"));
        // gotoOffer from the detail screen finishes the activity.
        DetailModule.gotoOffer(view, "");
        assertTrue(activity.isFinishing());
    }
}
