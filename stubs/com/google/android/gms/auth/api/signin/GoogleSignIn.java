// Stand-in for Google Sign-In: the sign-in screen is the host's; its result intent carries the account's "idToken".
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // A missing ID token fails here, while Google Sign-In can succeed with a null token.
        if (data == null || data.getStringExtra("idToken") == null) {
            return Task.forException(new ApiException("12501: sign-in cancelled"));
        }
        return Task.forResult(new GoogleSignInAccount(data.getStringExtra("idToken")));
    }
}
