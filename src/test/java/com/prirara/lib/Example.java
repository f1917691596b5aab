/*
 * Runs the documented usage end to end and only prints what happens. It prints which Application
 * class AppStart holds, the result of an e-mail sign-up delivered to a SignListener, and the
 * messages the rewarded video produced under the Unity log tag. It makes no assertions, so it
 * passes whatever the output.
 */
package com.prirara.lib;

import com.prirara.lib.ads.model.AdBase;
import com.prirara.lib.data.modle.CurrentUser;
import com.prirara.lib.firebase.FirebaseAgent;
import com.prirara.lib.firebase.SignListener;
import com.prirara.lib.plugin.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import magic.android.sdk.MSDKADListener;

/**
 * The README's example: the SDK started in its host (Robolectric creates AppStart from the manifest),
 * then an e-mail sign-up and a rewarded video's event for Unity.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        System.out.println("started: " + AppStart.mApp.getClass().getName());
        FirebaseAgent.createUserWithEmailAndPassword("player@example.com", "secret", new SignListener() {
            @Override
            public void onSuccess(CurrentUser user) {
                System.out.println("signed up: " + user.email + " uid " + user.uid);
            }

            @Override
            public void onFailed(String error) {
                System.out.println("sign-up failed: " + error);
            }
        });
        AdBase ad = new AdBase();
        ad.type = "video";
        ad.name = "reward_video";
        // Going by the format checked in CoreTest, this logs
        // MagicAndroidSDK.GetSDKMessage(onRewarded,video,reward_video,true).
        new MSDKADListener().onRewarded(ad);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("sent to Unity: " + item.msg);
        }
    }
}
