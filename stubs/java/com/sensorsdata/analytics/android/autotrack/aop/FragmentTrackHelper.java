// Stand-in for Sensors Analytics (SensorsAnalyticsSDK, not served here): the fragment hooks that its
// build plugin calls; a resumed, visible fragment records an $AppViewScreen event in memory.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentTrackHelper {
    public static void onFragmentViewCreated(Object fragment, View view, Bundle savedInstanceState) {
    }

    /**
     * The SDK checks that a resumed fragment and its parent are visible before tracking it; this
     * stub tracks every resume, hidden fragments included.
     */
    public static void trackFragmentResume(Object fragment) {
        viewScreen(fragment);
    }

    public static void trackFragmentPause(Object fragment) {
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        if (!hidden) {
            viewScreen(fragment);
        }
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (isVisibleToUser) {
            viewScreen(fragment);
        }
    }

    private static void viewScreen(Object fragment) {
        SensorsDataAPI api = SensorsDataAPI.sharedInstance();
        if (fragment == null || !api.isAutoTrackEnabled(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN)
                || !api.tracksFragmentClass(fragment.getClass())) {
            return;
        }
        JSONObject props = new JSONObject();
        try {
            props.put("$screen_name", fragment.getClass().getName());
        } catch (JSONException ignored) {
        }
        api.track("$AppViewScreen", props);
    }
}
