/*
 * Static helpers for parameter maps and logging. putTwo boxes two ints into a raw HashMap under
 * two string keys, and each other put method forwards to it unchanged. The first key is written
 * first, so if both keys are equal the second value wins. logJoined concatenates two strings and
 * hands the result, with a tag, to n_2.a.
 */
package util.runnable;

import com.applovin.impl.sdk.n_2;

import java.util.HashMap;

public final class MapUtil {
    /**
     * Argument order is value, map, key, value, key. For example, putTwo(1, map, "page", 20,
     * "size") leaves page=1 and size=20, replacing any earlier values for those keys.
     */
    public static void putTwo(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    // the same step under the names its callers use
    public static void putIntPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        putTwo(firstValue, map, firstKey, secondValue, secondKey);
    }

    public static void putInts(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        putTwo(firstValue, map, firstKey, secondValue, secondKey);
    }

    public static void putTwoInts(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        putTwo(firstValue, map, firstKey, secondValue, secondKey);
    }

    public static void putPaging(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        putTwo(firstValue, map, firstKey, secondValue, secondKey);
    }

    public static void putPage(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        putTwo(firstValue, map, firstKey, secondValue, secondKey);
    }

    public static void putPageParams(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        putTwo(firstValue, map, firstKey, secondValue, secondKey);
    }

    public static void putPageInfo(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        putTwo(firstValue, map, firstKey, secondValue, secondKey);
    }

    public static void putParams(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        putTwo(firstValue, map, firstKey, secondValue, secondKey);
    }

    public static void putColorNames(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        putTwo(firstValue, map, firstKey, secondValue, secondKey);
    }

    /**
     * Prefix and suffix are joined with no separator. A null prefix makes the StringBuilder
     * constructor throw NullPointerException, while a null suffix is appended as the text null.
     */
    public static void logJoined(String prefix, String suffix, n_2 logger, String tag) {
        logger.a(tag, new StringBuilder(prefix).append(suffix).toString());
    }
}
