/*
 * Runs a Google sign-in and reports the account through LoginResultListener. login stores the
 * listener and passes type 2 to LoginDispatchActivity.launch. handleActivityResult then reads the
 * account from the returned intent, reports success or error, and finishes the activity. Sign-in
 * options are built once in the one shared instance.
 */
package com.lib.abroad.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.lib.abroad.LoginDispatchActivity;

public class GoogleLoginHelper extends LoginBase {

    public GoogleSignInOptions signInOptions;
    public static volatile GoogleLoginHelper instance;

    public GoogleLoginHelper(Context context) {
        // Options ask for the default sign-in plus an ID token and the email address.
        signInOptions = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_SERVER_CLIENT_ID")
                .requestEmail()
                .build();
    }

    public static GoogleLoginHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (GoogleLoginHelper.class) {
                if (instance == null) {
                    instance = new GoogleLoginHelper(context);
                }
            }
        }
        return instance;
    }

    public GoogleSignInOptions getSignInOptions() {
        return signInOptions;
    }

    public void login(Activity activity, LoginResultListener callback) {
        this.resultListener = callback;
        LoginDispatchActivity.launch(activity, 2);
    }

    public void handleActivityResult(Activity activity, Intent data) {
        try {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // getResult throws ApiException when sign-in failed; that and any other exception in
            // this block are caught below and reported through notifyError.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            String id = account.getId();
            String email = account.getEmail();
            // Success needs a non-empty account id; a missing photo becomes an empty avatar
            // string.
            if (!TextUtils.isEmpty(id)) {
                String name = account.getDisplayName();
                Uri photoUrl = account.getPhotoUrl();
                notifySuccess(id, name, null == photoUrl ? "" : photoUrl.toString(), email);
            } else {
                notifyError("token is empty!");
            }
        } catch (Exception e) {
            notifyError(e.getMessage());
        }
        // Runs on both paths, so the activity closes whether sign-in succeeded or failed.
        activity.finish();
    }
}
