package util.runnable;

import com.applovin.impl.sdk.n_2;

import java.util.HashMap;

public final class MapUtil {
    /**
     * Values are autoboxed. If both keys are equal, the second value overwrites the first.
     */
    public static void putTwo(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static void logJoined(String prefix, String suffix, n_2 logger, String tag) {
        // Logs prefix followed directly by suffix with no separator: "a" and "b" give "ab".
        logger.a(tag, new StringBuilder(prefix).append(suffix).toString());
    }
}
