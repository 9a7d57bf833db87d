package analytics;

import java.util.HashMap;

import app.analytics.BigDataReporter;

/** Reports an event of a screen with its parameters to the app's analytics log (BigDataReporter). */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void report(String event, HashMap params) {
        BigDataReporter.getInstance().logEvent(event, params);
    }
}
