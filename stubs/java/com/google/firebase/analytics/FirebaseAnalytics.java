// Stand-in for Firebase Analytics (firebase-analytics): keeps the events and user properties in
// memory and writes them to the log; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static final String TAG = "FA.StandIn";
    private static FirebaseAnalytics instance;

    /** Events logged so far, oldest first: the name and a copy of the parameters. */
    public final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, String> userProperties = Collections.synchronizedMap(new HashMap<>());

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(Pair.create(name, params == null ? null : new Bundle(params)));
        Log.d(TAG, "event " + name + " " + params);
    }

    /** The same as logEvent, under the name that some of the app's calls use. */
    public void Buenovela(String name, Bundle params) {
        logEvent(name, params);
    }

    public void setUserId(String id) {
        userProperties.put("user_id", id);
    }
}
