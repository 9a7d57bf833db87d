/*
 * Collects the device performance tier, score bucket, validity flag and platform code and passes
 * them to the reporter manager. report() builds the map with defaults through buildParams, then
 * sends Boolean values with addProperty and every other value as a string with recordString. Any
 * Throwable is swallowed, so a failure while reading device info or reporting sends nothing
 * further and never reaches the caller.
 */
package app.analytics;

import java.util.HashMap;
import java.util.Map;

import app.util4.DeviceInfo2;
import app.report.ReporterManager;

public final class DevicePerfReporter {

    public static void report() {
        try {
            String perfTier = DeviceInfo2.getPerfTier();
            String scoreBucket = DeviceInfo2.getPerfScoreBucket();
            boolean valid = DeviceInfo2.hasPerfInfo();
            String platformCode = DeviceInfo2.getPlatformCode();
            HashMap<String, Object> params = buildParams(perfTier, scoreBucket, platformCode, valid);
            ReporterManager manager = ReporterManager.getInstance();
            // HashMap iteration order is unspecified, so the properties reach the manager in no
            // fixed order.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Boolean) {
                    manager.addProperty(entry.getKey(), (Boolean) value);
                } else {
                    manager.recordString(entry.getKey(), String.valueOf(value));
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public static HashMap<String, Object> buildParams(String perfTier, String scoreBucket, String platformCode, boolean valid) {
        HashMap<String, Object> map = new HashMap<>();
        // The tier falls back to upper-case "UNKNOWN", while the score bucket and platform code
        // fall back to lower-case "unknown".
        if (perfTier == null || perfTier.length() == 0) perfTier = "UNKNOWN";
        map.put("device_perf_tier", perfTier);
        // Only emptiness is checked here, so scoreBucket must be non-null; from report() a null
        // ends the whole report inside its catch.
        if (scoreBucket.length() == 0) scoreBucket = "unknown";
        map.put("device_perf_score_bucket", scoreBucket);
        map.put("device_perf_valid", valid);
        if (platformCode == null || platformCode.length() == 0) platformCode = "unknown";
        map.put("platform_code", platformCode);
        return map;
    }
}
