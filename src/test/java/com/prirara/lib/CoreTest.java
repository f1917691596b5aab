/*
 * Robolectric tests for the SDK's core pieces, each driving a real entry point and checking what
 * Android records: started activities, messages logged under the Unity tag, broadcasts delivered
 * on the main looper, and values cached through CacheManager. Several tests touch static state,
 * such as Constant fields, GDPR's cached state and the ForeBackgroundManager singleton. They
 * either reset it first through setStatic or restore it in a finally block, because static fields
 * outlive a single test. Tests whose writes go through EventTask call TestServer.flush before
 * reading the cache.
 */
package com.prirara.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.garmevik.fblikelib.FBLikeManager;
import com.prirara.lib.adboost.AdError;
import com.prirara.lib.adboost.adapter.AdAdapter;
import com.prirara.lib.adboost.adapter.ExitAdapter;
import com.prirara.lib.adboost.adapter.ExitAdapterListener;
import com.prirara.lib.adboost.adapter.MoreAdapter;
import com.prirara.lib.adboost.adapter.OfferAdapter;
import com.prirara.lib.adboost.receiver.ExitReceiver;
import com.prirara.lib.adboost.receiver.MoreAdReceiver;
import com.prirara.lib.adboost.receiver.OfferAdReceiver;
import com.prirara.lib.ads.model.AdBase;
import com.prirara.lib.data.DataAgent;
import com.prirara.lib.data.utils.AppInstallHelper;
import com.prirara.lib.data.utils.CacheManager;
import com.prirara.lib.data.utils.ForeBackgroundManager;
import com.prirara.lib.data.utils.GDPR;
import com.prirara.lib.data.utils.LogEventController;
import com.prirara.lib.data.utils.MD5;
import com.prirara.lib.plugin.AppStart;
import com.prirara.lib.plugin.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    /**
     * Writes a possibly private field by reflection; pass null as target for a static field, as
     * the GDPR helper does. getDeclaredField ignores superclasses, so the name must be declared on
     * that exact class or NoSuchFieldException is thrown.
     */
    static void setStatic(Object target, Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    @Test
    public void openFacebookPicksLinkByInstalledApp() {
        // With no Facebook app installed, the plain link itself is opened.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String link = "https://www.facebook.com/12345";
        FBLikeManager.openFacebook(activity, link);
        assertEquals(link, shadowOf(activity).getNextStartedActivity().getDataString());

        // With the app installed at version 3002850, the started URI wraps the whole link in the
        // facewebmodal form.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.versionCode = 3002850;
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        FBLikeManager.openFacebook(activity, link);
        assertEquals("fb://facewebmodal/f?href=" + link, shadowOf(activity).getNextStartedActivity().getDataString());

        // One version lower, at 3002849, the page form is used instead, taking 12345 from the end
        // of the link as the page id.
        facebook.versionCode = 3002849;
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        FBLikeManager.openFacebook(activity, link);
        assertEquals("fb://page/12345", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * Collects every message logged under the Unity tag, oldest first. Within a test, later calls
     * still return the earlier messages, so indexes keep counting from the start of the test.
     */
    private static List<String> unityMessages() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void adEventsReachUnity() {
        // The listener from magic.android.sdk is used through the library's AdListener type, so
        // each callback must turn into a GetSDKMessage line.
        com.prirara.lib.ads.AdListener listener = new magic.android.sdk.MSDKADListener();
        AdBase video = new AdBase();
        video.type = "video";
        video.name = "v1";
        listener.onAdShow(video);
        listener.onRewarded(video);
        listener.onAdClosed(video);
        AdBase interstitial = new AdBase();
        interstitial.type = "interstitial";
        interstitial.name = "i1";
        listener.onAdShow(interstitial);
        listener.onAdClicked(interstitial);
        listener.onAdClosed(interstitial);
        // There are five messages, not six: closing the video right after onRewarded sends
        // nothing. The last field is true only on onRewarded.
        assertEquals(Arrays.asList(
                "MagicAndroidSDK.GetSDKMessage(onAdShow,video,v1,false)",
                "MagicAndroidSDK.GetSDKMessage(onRewarded,video,v1,true)",
                "MagicAndroidSDK.GetSDKMessage(onAdShow,interstitial,i1,false)",
                "MagicAndroidSDK.GetSDKMessage(onAdClicked,interstitial,i1,false)",
                "MagicAndroidSDK.GetSDKMessage(onAdClosed,interstitial,i1,false)"), unityMessages());

        // A video closed without a reward does report its close, with false. The second onAdShow
        // sits at index 5, so the close lands at index 6.
        listener.onAdShow(video);
        listener.onAdClosed(video);
        assertEquals("MagicAndroidSDK.GetSDKMessage(onAdClosed,video,v1,false)", unityMessages().get(6));
    }

    @Test
    public void appListenersServeAsBaseTypes() {
        final List<String> calls = new ArrayList<>();
        // ExitListener, GDPRListener and TaskActiveListener here are the app-level types of this
        // package. Assigning them to the library types checks that they extend them, and each call
        // must reach the app's override.
        com.prirara.lib.adboost.listener.ExitListener exit = new ExitListener() {
            @Override
            public void onExit() {
                calls.add("exit");
            }

            @Override
            public void onNo() {
                calls.add("no");
            }
        };
        com.prirara.lib.plugin.GDPRListener gdpr = new GDPRListener() {
            @Override
            public void agree() {
                calls.add("agree");
            }

            @Override
            public void disagree() {
                calls.add("disagree");
            }
        };
        com.prirara.lib.adboost.listener.IconClickListener icon = () -> calls.add("icon");
        // The cast makes the app-level type the lambda's target, which requires it to be a
        // functional interface. The result is then used as the plugin's TaskActiveListener.
        com.prirara.lib.plugin.TaskActiveListener task = (TaskActiveListener) (context, amount) -> calls.add("reward " + amount);
        exit.onExit();
        exit.onNo();
        gdpr.agree();
        gdpr.disagree();
        icon.onIconClick();
        task.onReward(RuntimeEnvironment.getApplication(), 5);
        assertEquals(Arrays.asList("exit", "no", "agree", "disagree", "icon", "reward 5"), calls);
    }

    /**
     * Records each adapter callback as event:AdapterClass, so one listener shared by three
     * receivers shows which adapter each broadcast was routed to. Errors carry their code, for
     * example error1001.
     */
    static class Calls implements ExitAdapterListener {
        final List<String> calls = new ArrayList<>();

        private void add(String call, AdAdapter adapter) {
            calls.add(call + ":" + adapter.getClass().getSimpleName());
        }

        @Override
        public void onAdShow(AdAdapter adapter) {
            add("show", adapter);
        }

        @Override
        public void onAdClose(AdAdapter adapter) {
            add("close", adapter);
        }

        @Override
        public void onAdClicked(AdAdapter adapter) {
            add("click", adapter);
        }

        @Override
        public void onAdError(AdAdapter adapter, AdError error) {
            add("error" + error.code, adapter);
        }

        @Override
        public void onNoClicked(AdAdapter adapter) {
            add("no", adapter);
        }

        @Override
        public void onExitClicked(AdAdapter adapter) {
            add("exit", adapter);
        }
    }

    @Test
    public void placementReceiversCallTheirListener() {
        Application app = RuntimeEnvironment.getApplication();
        String pkg = app.getPackageName();
        Calls listener = new Calls();
        OfferAdReceiver offer = new OfferAdReceiver(app, "p1", new OfferAdapter(), listener);
        MoreAdReceiver more = new MoreAdReceiver(app, "p1", new MoreAdapter(), listener);
        ExitReceiver exit = new ExitReceiver(app, "p1", new ExitAdapter(), listener);
        offer.register();
        more.register();
        exit.register();
        // Each action is the app package followed by kind, event and :placement. Only p1 receivers
        // are registered, so the .offer.clicked:p2 broadcast must be ignored.
        for (String action : new String[]{".offer.displayed:p1", ".offer.clicked:p2", ".offer.dismissed:p1",
                ".more.clicked:p1", ".more.error:p1", ".interstitial.displayed:p1", ".interstitial.no.clicked:p1",
                ".interstitial.exit.clicked:p1", ".interstitial.dismissed:p1"}) {
            app.sendBroadcast(new Intent(pkg + action));
        }
        // Registered receivers get their broadcasts on the main looper, so nothing is delivered
        // until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // Direct calls with no action, or with an unknown event, must add no entry.
        exit.onReceive(app, new Intent());
        exit.onReceive(app, new Intent(pkg + ".interstitial.unknown:p1"));
        // Each p1 broadcast maps to one callback: displayed to show, dismissed to close, error to
        // error1001, and so on, giving eight entries in all.
        assertEquals(Arrays.asList("show:OfferAdapter", "close:OfferAdapter", "click:MoreAdapter",
                "error1001:MoreAdapter", "show:ExitAdapter", "no:ExitAdapter", "exit:ExitAdapter",
                "close:ExitAdapter"), listener.calls);
        // After unregister the offer receiver hears nothing, so the count stays at 8.
        offer.unregister();
        app.sendBroadcast(new Intent(pkg + ".offer.displayed:p1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, listener.calls.size());
    }

    @Test
    public void packageChangesRefreshInstalledPackages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.added";
        shadowOf(app.getPackageManager()).installPackage(info);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.added")));
        shadowOf(Looper.getMainLooper()).idle();
        // The installed list may change only after the broadcast has been handled, so the test
        // polls up to 100 times at 50 ms, about 5 seconds, before asserting.
        for (int i = 0; i < 100 && !Constant.INSTALL_PACKAGE_NAMES.contains("com.example.added"); i++) Thread.sleep(50);
        assertTrue(Constant.INSTALL_PACKAGE_NAMES.contains("com.example.added"));

        // Removal is checked the same way: delete the package, broadcast, then poll until the name
        // is gone.
        shadowOf(app.getPackageManager()).deletePackage("com.example.added");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.added")));
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && Constant.INSTALL_PACKAGE_NAMES.contains("com.example.added"); i++) Thread.sleep(50);
        assertFalse(Constant.INSTALL_PACKAGE_NAMES.contains("com.example.added"));
    }

    @Test
    public void usageTimeIsStoredWhenAppGoesToBackground() throws Exception {
        // Starts the count at 0 through reflection, so the activity below is the first one and a
        // value left by another test can't hide the foreground change.
        setStatic(ForeBackgroundManager.getInstance(), ForeBackgroundManager.class, "startedActivities", 0);
        // Once the queued tasks have run, the install time is cached as a Long.
        TestServer.flush();
        assertTrue(CacheManager.getCache("YiFans_AppInstallTime") instanceof Long);

        long before = System.currentTimeMillis();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(ForeBackgroundManager.getInstance().foregroundStartTime >= before);
        // Pausing and stopping the only activity sends the app to the background. The pause, used
        // and active times are written asynchronously, so flush waits for those writes.
        controller.pause().stop();
        TestServer.flush();
        assertTrue(AppInstallHelper.getAppPauseTime() >= before);
        assertTrue(CacheManager.getCache("YiFans_AppUsedTime") instanceof Long);
        assertTrue(CacheManager.getCache("YiFans_AppActiveTime") instanceof Long);

        // With an install time of 1000 cached, setAppInstallTimeAt returns false.
        // getAppInstallTime then reports the current time in seconds minus 1000, within 2 seconds
        // of slack.
        CacheManager.saveAsync("YiFans_AppInstallTime", 1000L);
        TestServer.flush();
        assertFalse(AppInstallHelper.setAppInstallTimeAt());
        assertEquals(System.currentTimeMillis() / 1000 - 1000, AppInstallHelper.getAppInstallTime(), 2);

        // A pause more than sessionLimit seconds ago (sessionLimit plus 5, times 1000 for
        // milliseconds) makes checkSession true; a pause stamped now makes it false.
        CacheManager.saveAsync("YiFans_AppPauseTime", System.currentTimeMillis() - (DataAgent.sessionLimit + 5) * 1000L);
        TestServer.flush();
        assertTrue(AppInstallHelper.checkSession());
        CacheManager.saveAsync("YiFans_AppPauseTime", System.currentTimeMillis());
        TestServer.flush();
        assertFalse(AppInstallHelper.checkSession());
    }

    /**
     * Caches is_eu and resets GDPR's euState to -1 through reflection, so disagreePolicy doesn't
     * reuse a state kept from an earlier call.
     */
    private static boolean disagree(int isEu) throws Exception {
        AppStart.cache.put("is_eu", isEu);
        setStatic(null, GDPR.class, "euState", -1);
        return GDPR.disagreePolicy();
    }

    @Test
    public void gdprFollowsRegionAndAgreement() throws Exception {
        // With is_eu 0 the answer is false. With is_eu 1 it follows the cached agree_policy.
        assertFalse(disagree(0));
        AppStart.cache.put("agree_policy", false);
        assertTrue(disagree(1));
        AppStart.cache.put("agree_policy", true);
        assertFalse(disagree(1));
        try {
            // Once Constant.iseu and Constant.agreePolicy are set, they decide the answer even
            // though the cache still says agree_policy true. iseu is put back to -1 afterwards.
            Constant.iseu = 1;
            Constant.agreePolicy = false;
            assertTrue(GDPR.disagreePolicy());
        } finally {
            Constant.iseu = -1;
        }
        // is_eu 2 gives true, although agree_policy is still cached as true.
        assertTrue(disagree(2));
    }

    @Test
    public void logSwitchClosesActions() {
        try {
            // With no switch map, ad actions count as closed and start actions as open.
            Constant.logSwitch = null;
            assertTrue(LogEventController.isClosed(LogEventController.ACION_AD));
            assertFalse(LogEventController.isClosed(LogEventController.ACION_START));
            // A map with default 0 closes the actions it doesn't list; an explicit 1 opens them
            // again.
            Constant.logSwitch = new HashMap<>(Collections.singletonMap("default", 0));
            assertTrue(LogEventController.isClosed(LogEventController.ACION_START));
            Constant.logSwitch.put(LogEventController.ACION_START, 1);
            Constant.logSwitch.put(LogEventController.ACION_AD, 1);
            assertFalse(LogEventController.isClosed(LogEventController.ACION_START));
            assertFalse(LogEventController.isClosed(LogEventController.ACION_AD));
        } finally {
            Constant.logSwitch = null;
        }
    }

    @Test
    public void md5Digest() {
        // Digests come back as lowercase hex, and the test expects empty input to give an empty
        // result rather than a digest.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.md5("abc"));
        assertEquals("", MD5.md5(""));
    }
}
