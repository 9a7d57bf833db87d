package reporting;

import java.util.HashMap;

public final class EventReporter {

    /** Writes stringValue under stringKey and intValue under intKey into the given map, in place. */
    public static void putStringAndInt(int intValue, String stringKey, String stringValue, String intKey, HashMap map) {
        map.put(stringKey, stringValue);
        map.put(intKey, intValue);
    }
}
