package app.report;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Custom keys attached to crash reports (channel, attribution ids, device performance). Each key
 * is handed on to the crash reporter.
 */
public final class ReporterManager {

    private static final ReporterManager INSTANCE = new ReporterManager();

    public static ReporterManager getInstance() {
        return INSTANCE;
    }

    public void put(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    public void addProperty(String key, boolean value) {
        put(key, String.valueOf(value));
    }

    public void recordString(String key, String value) {
        put(key, value);
    }
}
