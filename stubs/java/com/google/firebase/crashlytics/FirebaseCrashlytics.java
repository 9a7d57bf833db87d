// Stand-in for Firebase Crashlytics (firebase-crashlytics): keeps the keys, user id and log lines
// in memory; no report is sent.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public final Map<String, String> customKeys = Collections.synchronizedMap(new HashMap<>());
    private String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void setUserId(String identifier) {
        userId = identifier;
    }

    public String getUserId() {
        return userId;
    }

    public void log(String message) {
        Log.d("Crashlytics.StandIn", message);
    }
}
