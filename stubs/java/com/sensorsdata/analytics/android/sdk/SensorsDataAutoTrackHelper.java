// Stand-in for Sensors Analytics (SensorsAnalyticsSDK, not served here): the click hook that its
// build plugin calls; it records an $AppClick event in memory when click tracking is on.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
        SensorsDataAPI api = SensorsDataAPI.sharedInstance();
        if (view == null || !api.isAutoTrackEnabled(SensorsDataAPI.AutoTrackEventType.APP_CLICK)) {
            return;
        }
        JSONObject props = new JSONObject();
        try {
            props.put("$element_type", view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) {
                props.put("$element_id", view.getId());
            }
        } catch (JSONException ignored) {
        }
        api.track("$AppClick", props);
    }
}
