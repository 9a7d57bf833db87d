// Stand-in for Sensors Analytics (SensorsAnalyticsSDK, not served here): the autotrack click and
// tab hooks that its build plugin calls; they record events in memory through SensorsDataAPI.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void trackTabLayoutSelected(Object listener, Object tab) {
        SensorsDataAPI api = SensorsDataAPI.sharedInstance();
        if (tab == null || !api.isAutoTrackEnabled(SensorsDataAPI.AutoTrackEventType.APP_CLICK)) {
            return;
        }
        JSONObject props = new JSONObject();
        try {
            props.put("$element_type", "TabLayout");
        } catch (JSONException ignored) {
        }
        api.track("$AppClick", props);
    }
}
