// Stand-in for AppLovin MAX (applovin-sdk, not served here): the consent flow shows nothing and completes at once without an error.
package com.applovin.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinCmpService {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface OnCompletedListener {
        void onCompleted(AppLovinCmpError error);
    }

    public void showCmpForExistingUser(Activity activity, OnCompletedListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onCompleted(null));
        }
    }
}
