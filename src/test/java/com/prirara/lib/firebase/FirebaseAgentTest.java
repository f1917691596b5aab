/*
 * Exercises FirebaseAgent's sign-in, realtime database and remote config calls. Every result is
 * read from the listener right after the call returns, so each test expects the callbacks to have
 * run by then. Sign-in state is static and shared between tests, so the database test signs out
 * first; otherwise a user left by another test would change its first assertion.
 */
package com.prirara.lib.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.prirara.lib.data.modle.CurrentUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FirebaseAgentTest {

    /**
     * One recorder for all four listener types. value keeps the latest success payload (a
     * CurrentUser, the string saved, read data or a config map), and error keeps the latest
     * failure message.
     */
    static class Result implements SignListener, RDBSaveListener, RDBQueryListener, RemoteConfigCallBack {
        Object value;
        String error;

        @Override
        public void onSuccess(CurrentUser user) {
            value = user;
        }

        @Override
        public void onSuccess() {
            value = "saved";
        }

        @Override
        public void onSuccess(Object data) {
            value = data;
        }

        @Override
        public void onSuccess(Map<String, String> configs) {
            value = configs;
        }

        @Override
        public void onFailed(String error) {
            this.error = error;
        }
    }

    /**
     * A plain object with public fields, written as the current user's configs and read back as
     * this class.
     */
    public static class Progress {
        public int level;
        public String name;
    }

    @Test
    public void emailSignUpSignInAndSignOut() {
        Result signUp = new Result();
        // Sign-up also signs the user in, so getCurrentUser returns the same uid.
        FirebaseAgent.createUserWithEmailAndPassword("ann@example.com", "secret1", signUp);
        CurrentUser user = (CurrentUser) signUp.value;
        assertEquals("ann@example.com", user.email);
        assertEquals(user.uid, FirebaseAgent.getCurrentUser().uid);

        Result again = new Result();
        // A second sign-up with the same e-mail fails: error is set and value stays null.
        FirebaseAgent.createUserWithEmailAndPassword("ann@example.com", "other", again);
        assertNull(again.value);
        assertNotNull(again.error);

        FirebaseAgent.signOut();
        assertNull(FirebaseAgent.getCurrentUser());
        Result wrong = new Result();
        // A wrong password fails and leaves nobody signed in.
        FirebaseAgent.signInWithEmailAndPassword("ann@example.com", "wrong", wrong);
        assertNotNull(wrong.error);
        assertNull(FirebaseAgent.getCurrentUser());

        Result signIn = new Result();
        // The right password brings back the uid given at sign-up.
        FirebaseAgent.signInWithEmailAndPassword("ann@example.com", "secret1", signIn);
        assertEquals(user.uid, ((CurrentUser) signIn.value).uid);
        assertEquals("ann@example.com", FirebaseAgent.getCurrentUser().email);
    }

    @Test
    public void googleAndFacebookSignInThroughTheirScreens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Result google = new Result();
        // Each provider starts a screen for a result. Passing its request code back with
        // RESULT_CANCELED reports an error, while RESULT_OK with an idToken extra signs the user
        // in.
        FirebaseAgent.signInWithGoogle(activity, google);
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        FirebaseAgent.signInWithGoogleOnActivityResult(screen.requestCode, Activity.RESULT_CANCELED, null);
        assertNotNull(google.error);
        FirebaseAgent.signInWithGoogleOnActivityResult(screen.requestCode, Activity.RESULT_OK, new Intent().putExtra("idToken", "g-token"));
        String googleUid = ((CurrentUser) google.value).uid;
        assertEquals(googleUid, FirebaseAgent.getCurrentUser().uid);

        Result facebook = new Result();
        FirebaseAgent.signInWithFacebook(activity, facebook);
        screen = shadowOf(activity).getNextStartedActivityForResult();
        FirebaseAgent.signInWithFacebookOnActivityResult(screen.requestCode, Activity.RESULT_CANCELED, null);
        assertNotNull(facebook.error);
        // The Facebook flow reads an access_token extra instead, and its user gets a uid different
        // from the Google one.
        FirebaseAgent.signInWithFacebookOnActivityResult(screen.requestCode, Activity.RESULT_OK, new Intent().putExtra("access_token", "f-token"));
        String facebookUid = ((CurrentUser) facebook.value).uid;
        assertEquals(facebookUid, FirebaseAgent.getCurrentUser().uid);
        assertFalse(facebookUid.equals(googleUid));
    }

    @Test
    public void realtimeDatabaseRoundTrips() {
        FirebaseAgent.signOut();
        Progress progress = new Progress();
        progress.level = 3;
        progress.name = "forest";
        // Writing with nobody signed in returns false and stores nothing to read.
        assertFalse(FirebaseAgent.writeCurrentUserConfigs(progress, new Result()));

        FirebaseAgent.createUserWithEmailAndPassword("bob@example.com", "secret2", new Result());
        Result saved = new Result();
        assertTrue(FirebaseAgent.writeCurrentUserConfigs(progress, saved));
        assertEquals("saved", saved.value);
        Result read = new Result();
        // Typed reads map the stored fields back onto Progress. Untyped reads give a map, in which
        // level comes back as the Integer 3.
        FirebaseAgent.getCurrentUserConfigs(Progress.class, read);
        assertEquals("forest", ((Progress) read.value).name);
        Result raw = new Result();
        FirebaseAgent.getCurrentUserConfigs(raw);
        assertEquals(3, ((Map<?, ?>) raw.value).get("level"));

        // writeDBConfigs and getDBConfigs address a value by two keys, here scores and top, and
        // read 42 back either typed or untyped.
        assertTrue(FirebaseAgent.writeDBConfigs("scores", "top", 42, new Result()));
        Result top = new Result();
        FirebaseAgent.getDBConfigs("scores", "top", Integer.class, top);
        assertEquals(42, top.value);
        Result topRaw = new Result();
        FirebaseAgent.getDBConfigs("scores", "top", topRaw);
        assertEquals(42, topRaw.value);
    }

    @Test
    public void remoteConfigGivesDefaults() {
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("coins", 100);
        defaults.put("mode", "easy");
        // Defaults come back as strings: the Integer 100 reads as "100".
        assertTrue(FirebaseAgent.initRemoteCofigs(defaults));
        Result configs = new Result();
        FirebaseAgent.getRemoteCofigs(configs);
        assertEquals("100", ((Map<?, ?>) configs.value).get("coins"));
        assertEquals("easy", ((Map<?, ?>) configs.value).get("mode"));
    }
}
