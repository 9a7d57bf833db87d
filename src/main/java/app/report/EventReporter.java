package app.report;

import java.util.HashMap;

/**
 * Fills report parameters: one string pair and one int pair into the given map, in place.
 */
public final class EventReporter {

    public static void putParams(int intValue, String key, String value, String intKey, HashMap params) {
        params.put(key, value);
        params.put(intKey, intValue);
    }
}
