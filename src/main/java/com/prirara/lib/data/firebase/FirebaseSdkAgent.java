/*
 * Wraps Firebase for the host: email, Google and Facebook sign-in, realtime database reads and
 * writes, and remote config. Every sign-in path ends in report, which turns the Task result into a
 * CurrentUser or an error message for the listener. Google and Facebook sign-in take two steps:
 * first the start call, then the host forwards its onActivityResult to the matching
 * OnActivityResult method. The pending Google listener and the Facebook callback manager live in
 * static fields, so only one sign-in of each kind can be in progress at a time.
 */
package com.prirara.lib.data.firebase;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.prirara.lib.data.modle.CurrentUser;

import java.util.Arrays;
import java.util.Map;

/**
 * Firebase: sign-in, realtime database and remote config.
 */
public class FirebaseSdkAgent {
    /**
     * Identifies the Google sign-in result among the host's activity results.
     */
    private static final int RC_GOOGLE_SIGN_IN = 9001;

    /**
     * Set by signInWithGoogle and read by the result handler; a later start replaces it, and
     * nothing here clears it.
     */
    private static SignCallBack googleListener;
    /**
     * Created for each Facebook sign-in; the result method does nothing until one exists.
     */
    private static CallbackManager facebookCallbackManager;

    public static CurrentUser getCurrentUser() {
        // Null when nobody is signed in.
        return toCurrentUser(FirebaseAuth.getInstance().getCurrentUser());
    }

    /**
     * Copies only the four profile fields into a plain object, so callers need no Firebase types.
     */
    private static CurrentUser toCurrentUser(FirebaseUser firebaseUser) {
        if (firebaseUser == null) return null;
        CurrentUser user = new CurrentUser();
        user.uid = firebaseUser.getUid();
        user.displayName = firebaseUser.getDisplayName();
        user.email = firebaseUser.getEmail();
        user.phoneNumber = firebaseUser.getPhoneNumber();
        return user;
    }

    public static void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Firebase signs in the new account on success, so the listener receives that user.
     */
    public static void createUserWithEmailAndPassword(String email, String pwd, SignCallBack listener) {
        report(FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, pwd), listener);
    }

    public static void signInWithEmailAndPassword(String email, String pwd, SignCallBack listener) {
        report(FirebaseAuth.getInstance().signInWithEmailAndPassword(email, pwd), listener);
    }

    private static void signInWithCredential(AuthCredential credential, SignCallBack listener) {
        report(FirebaseAuth.getInstance().signInWithCredential(credential), listener);
    }

    /**
     * Completion listeners added without an executor run on the main thread, so the listener is
     * called there.
     */
    private static void report(Task<AuthResult> task, final SignCallBack listener) {
        task.addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    listener.onSuccess(toCurrentUser(task.getResult().getUser()));
                } else {
                    // On failure the listener gets only the exception's message, not the
                    // exception.
                    listener.onFailed(task.getException().getMessage());
                }
            }
        });
    }

    /************************************ 实时数据库 ************************************/

    private static DatabaseReference currentUserReference() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Each user's data lives under users/<uid>; null when nobody is signed in.
        return user == null ? null : FirebaseDatabase.getInstance().getReference("users").child(user.getUid());
    }

    public static boolean writeCurrentUserConfigs(Object data, RealtimeDBSaveListener listener) {
        DatabaseReference reference = currentUserReference();
        // Returns false without calling the listener when no user is signed in; true only means
        // the write was started.
        if (reference == null) return false;
        save(reference, data, listener);
        return true;
    }

    public static <T> void getCurrentUserConfigs(Class<T> cls, RealtimeDBQueryListener listener) {
        DatabaseReference reference = currentUserReference();
        if (reference == null) {
            // Unlike the write, the query reports a missing user through the listener, not through
            // a return value.
            listener.onFailed("no user signed in");
            return;
        }
        query(reference, cls, listener);
    }

    public static void getCurrentUserConfigs(RealtimeDBQueryListener listener) {
        // Without a class, the value comes back in Firebase's raw form of maps, lists and plain
        // values.
        getCurrentUserConfigs(null, listener);
    }

    public static boolean writeConfigs(String path, String key, Object data, RealtimeDBSaveListener listener) {
        // Always returns true; the outcome arrives only through the listener.
        save(FirebaseDatabase.getInstance().getReference(path).child(key), data, listener);
        return true;
    }

    public static <T> void getConfigs(String path, String key, Class<T> cls, RealtimeDBQueryListener listener) {
        query(FirebaseDatabase.getInstance().getReference(path).child(key), cls, listener);
    }

    public static void getConfigs(String path, String key, RealtimeDBQueryListener listener) {
        getConfigs(path, key, null, listener);
    }

    private static void save(DatabaseReference reference, Object data, final RealtimeDBSaveListener listener) {
        // setValue replaces everything at the reference instead of merging with existing children.
        reference.setValue(data).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    listener.onSuccess();
                } else {
                    listener.onFailed(task.getException().getMessage());
                }
            }
        });
    }

    private static <T> void query(DatabaseReference reference, final Class<T> cls, final RealtimeDBQueryListener listener) {
        // Reads once and then detaches, so later changes are not delivered.
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // A missing node gives null in both branches.
                listener.onSuccess(cls == null ? snapshot.getValue() : snapshot.getValue(cls));
            }

            @Override
            public void onCancelled(DatabaseError error) {
                listener.onFailed(error.getMessage());
            }
        });
    }

    /************************************ google 登陆 ************************************/

    public static void signInWithGoogle(Activity activity, SignCallBack listener) {
        googleListener = listener;
        // Email is always requested; an ID token is requested only when the host supplies the
        // client id.
        GoogleSignInOptions.Builder options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail();
        // The host's google-services.json gives the web client id as a string resource.
        int clientId = activity.getResources().getIdentifier("default_web_client_id", "string", activity.getPackageName());
        // getIdentifier returns 0 when the resource is absent, and then no ID token is requested.
        if (clientId != 0) {
            options.requestIdToken(activity.getString(clientId));
        }
        // The result returns to the host activity's onActivityResult with RC_GOOGLE_SIGN_IN.
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options.build()).getSignInIntent(), RC_GOOGLE_SIGN_IN);
    }

    public static void signInWithGoogleOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores other request codes, and results that arrive with no pending Google sign-in.
        // resultCode is not read; failures show up as the ApiException below.
        if (requestCode != RC_GOOGLE_SIGN_IN || googleListener == null) return;
        try {
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            // The Google ID token becomes a Firebase credential, and the outcome reaches the same
            // listener through report.
            signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null), googleListener);
        } catch (ApiException e) {
            googleListener.onFailed(e.getMessage());
        }
    }

    /************************************ facebook 登陆 ************************************/

    public static void signInWithFacebook(Activity activity, final SignCallBack listener) {
        // A new manager for each attempt. The host must forward onActivityResult to
        // signInWithFacebookOnActivityResult, or these callbacks never fire.
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // The Facebook access token becomes a Firebase credential; the final result still
                // comes through report.
                signInWithCredential(FacebookAuthProvider.getCredential(result.getAccessToken().getToken()), listener);
            }

            @Override
            public void onCancel() {
                // Cancelling is reported as a failure with a fixed message.
                listener.onFailed("facebook sign-in cancelled");
            }

            @Override
            public void onError(FacebookException error) {
                listener.onFailed(error.getMessage());
            }
        });
        // Asks only for the email and public profile read permissions.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email", "public_profile"));
    }

    public static void signInWithFacebookOnActivityResult(int requestCode, int resultCode, Intent data) {
        if (facebookCallbackManager != null) {
            // Passes every result through without filtering; the Facebook manager picks out its
            // own.
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /*************************************** 远程配置 ***************************************/

    public static boolean initRemoteCofigs(Map<String, Object> defaults) {
        // Both remote config methods pass straight through to RemoteConfigs.
        return RemoteConfigs.init(defaults);
    }

    public static void getRemoteCofigs(RemoteConfigs.FetchConfigBack callBack) {
        RemoteConfigs.fetch(callBack);
    }
}
