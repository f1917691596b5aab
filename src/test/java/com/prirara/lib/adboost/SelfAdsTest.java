/*
 * Robolectric tests of the self-promoted ads path. They cover ads served by TestServer, a
 * notification raised on a connectivity broadcast, market links opened on a tap, boost events
 * posted back, and installs matched to remembered ads. Each test gets a new TestServer in setUp
 * and stops it in tearDown. broadcast idles the main looper so receivers run before the next line,
 * and TestServer.flush waits for queued posts before the server's log is read.
 */
package com.prirara.lib.adboost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.prirara.lib.TestServer;
import com.prirara.lib.adboost.model.SelfAdData;
import com.prirara.lib.adboost.utils.ActionUtils;
import com.prirara.lib.adboost.utils.TaskUtils;
import com.prirara.lib.data.utils.CacheManager;
import com.prirara.lib.plugin.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SelfAdsTest {
    private Application app;
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new TestServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Registers a package with the shadow PackageManager, so SDK code sees it as installed.
     */
    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushShowsFirstAdNotInstalledAndItsTapOpensMarket() throws Exception {
        // Of the three ads, the first push ad is already installed and the second belongs to the
        // offer page, so only Game qualifies for the push.
        install("com.example.installed");
        server.loadAds("[{pkgname:'com.example.installed',page:'push',title:'Installed'},"
                + "{pkgname:'com.example.offer',page:'offer',title:'Offer'},"
                + "{pkgname:'com.example.game',page:'push',title:'Game'}]");
        // The connectivity broadcast is what makes the SDK raise the push in this test.
        broadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(1, notifications.size());
        assertEquals("Game", shadowOf(notifications.get(0)).getContentTitle());

        // Firing the notification's PendingIntent opens the ad's market page. It also posts a
        // boost event with action click and page push, and adds the package to the
        // adboost_wait_install map.
        notifications.get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.example.game", shadowOf(app).getNextStartedActivity().getDataString());
        TestServer.flush();
        JSONObject click = server.events("boost", "com.example.game").get(0);
        assertEquals("click", click.getString("action"));
        assertEquals("push", click.getString("page"));
        assertTrue(((Map<?, ?>) CacheManager.getCache("adboost_wait_install")).containsKey("com.example.game"));

        // A START_REFERRER broadcast whose packageName differs from the ad's package starts no
        // activity.
        broadcast(new Intent("com.android.app.START_REFERRER").putExtra("packageName", "com.other")
                .putExtra("selfAdData", "{pkgname:'com.example.game',page:'push'}"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void installReferrerPostsUtmValues() throws Exception {
        // The referrer may arrive raw or URL-encoded: utm_source%3Dfb%26utm_campaign%3Dspring
        // decodes to utm_source=fb&utm_campaign=spring. Each broadcast posts one google_source
        // event carrying its utm fields.
        broadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=google&utm_medium=cpc"));
        broadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source%3Dfb%26utm_campaign%3Dspring"));
        TestServer.flush();
        List<JSONObject> events = server.events("google_source", null);
        assertEquals(2, events.size());
        assertEquals("google", events.get(0).getString("utm_source"));
        assertEquals("cpc", events.get(0).getString("utm_medium"));
        assertEquals("fb", events.get(1).getString("utm_source"));
        assertEquals("spring", events.get(1).getString("utm_campaign"));

        try {
            // Setting google_source to 0 in the log switch stops the post, so the count stays at
            // 2. The switch is cleared in finally for later tests.
            Constant.logSwitch = Collections.singletonMap("google_source", 0);
            broadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=off"));
            TestServer.flush();
            assertEquals(2, server.events("google_source", null).size());
        } finally {
            Constant.logSwitch = null;
        }
    }

    @Test
    public void installOfRememberedAdIsReportedOnce() throws Exception {
        SelfAdData ad = new SelfAdData();
        ad.pkgname = "com.example.track";
        // gotoAction remembers the ad with page offer before the package exists, so its later
        // install can be reported against that page.
        ActionUtils.gotoAction(app, ad, "offer");
        install("com.example.track");
        broadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.track")));
        // The install report may be posted after the broadcast returns, so the test flushes and
        // polls for up to about 5 seconds.
        for (int i = 0; i < 100 && server.events("boost", "com.example.track").isEmpty(); i++) {
            Thread.sleep(50);
            TestServer.flush();
        }
        JSONObject install = server.events("boost", "com.example.track").get(0);
        assertEquals("install", install.getString("action"));
        assertEquals("offer", install.getString("page"));

        // A later checkEvent must not report the same install a second time.
        TaskUtils.checkEvent();
        TestServer.flush();
        assertEquals(1, server.events("boost", "com.example.track").size());
    }
}
