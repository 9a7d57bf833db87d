// Stand-in for Sensors Analytics (SensorsAnalyticsSDK, not served here): keeps the events, super
// properties and profile in memory and writes them to the log; nothing is sent. The anonymous id is
// made on the device and kept in the app's preferences.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class SensorsDataAPI {
    private static final String TAG = "SA.StandIn";
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public enum AutoTrackEventType {
        APP_START, APP_END, APP_CLICK, APP_VIEW_SCREEN
    }

    /** Events tracked so far, each {"event": name, "properties": {...}}, oldest first. */
    public final List<JSONObject> events = Collections.synchronizedList(new ArrayList<>());
    public final JSONObject superProperties = new JSONObject();
    public final JSONObject profile = new JSONObject();
    private final Set<AutoTrackEventType> autoTrackTypes = new HashSet<>();
    private final Set<Class<?>> ignoredActivities = new HashSet<>();
    private final Set<Class<?>> ignoredFragments = new HashSet<>();
    private final Set<Class<?>> trackedFragments = new HashSet<>();
    private SAConfigOptions options;
    private String anonymousId;
    private String loginId;
    private boolean fragmentViewScreen;

    public static SensorsDataAPI startWithConfigOptions(Context context, SAConfigOptions options) {
        INSTANCE.options = options;
        SharedPreferences prefs = context.getSharedPreferences("sensorsdata.standin", Context.MODE_PRIVATE);
        String id = prefs.getString("anonymous_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("anonymous_id", id).apply();
        }
        INSTANCE.anonymousId = id;
        return INSTANCE;
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public synchronized String getAnonymousId() {
        if (anonymousId == null) {
            anonymousId = UUID.randomUUID().toString();
        }
        return anonymousId;
    }

    public synchronized String getDistinctId() {
        return loginId != null && !loginId.isEmpty() ? loginId : getAnonymousId();
    }

    public synchronized void login(String loginId) {
        this.loginId = loginId;
    }

    public void enableAutoTrack(List<AutoTrackEventType> types) {
        if (types != null) {
            autoTrackTypes.addAll(types);
        }
    }

    public void trackFragmentAppViewScreen() {
        fragmentViewScreen = true;
    }

    public void enableAutoTrackFragment(Class<?> fragment) {
        if (fragment != null) {
            trackedFragments.add(fragment);
        }
    }

    public void ignoreAutoTrackActivities(List<Class<?>> activities) {
        if (activities != null) {
            ignoredActivities.addAll(activities);
        }
    }

    public void ignoreAutoTrackFragment(Class<?> fragment) {
        if (fragment != null) {
            ignoredFragments.add(fragment);
        }
    }

    public boolean isAutoTrackEnabled(AutoTrackEventType type) {
        return autoTrackTypes.contains(type);
    }

    public boolean tracksFragmentClass(Class<?> fragment) {
        return fragmentViewScreen && !ignoredFragments.contains(fragment)
                && (trackedFragments.isEmpty() || trackedFragments.contains(fragment));
    }

    public void registerSuperProperties(JSONObject properties) {
        merge(superProperties, properties);
    }

    public void profileSet(JSONObject properties) {
        merge(profile, properties);
    }

    /**
     * Unlike the SDK, which adds preset properties such as $os and $app_version and a type field,
     * this stub's event holds only the super properties with the call's properties merged over
     * them, so on a shared key the call's value wins.
     */
    public void track(String eventName, JSONObject properties) {
        JSONObject props = new JSONObject();
        merge(props, superProperties);
        merge(props, properties);
        JSONObject event = new JSONObject();
        try {
            event.put("event", eventName);
            event.put("distinct_id", getDistinctId());
            event.put("time", System.currentTimeMillis());
            event.put("properties", props);
        } catch (JSONException ignored) {
        }
        events.add(event);
        if (options == null || options.logEnabled) {
            Log.d(TAG, event.toString());
        }
    }

    private static void merge(JSONObject into, JSONObject from) {
        if (from == null) {
            return;
        }
        synchronized (into) {
            for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
                String key = keys.next();
                try {
                    into.put(key, from.opt(key));
                } catch (JSONException ignored) {
                }
            }
        }
    }
}
