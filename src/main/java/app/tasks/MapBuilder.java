package app.tasks;

import java.util.HashMap;

public final class MapBuilder {

    /**
     * If key1 equals key2, the second value replaces the first.
     */
    public static HashMap of(String key1, String value1, String key2, String value2) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /** A map that holds the one pair, for callers that add more later. */
    public static <V> HashMap<String, V> of(String key, V value) {
        HashMap<String, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** The names other callers use for of. */
    public static HashMap build(String key1, String value1, String key2, String value2) {
        return of(key1, value1, key2, value2);
    }

    public static HashMap buildMap(String key1, String value1, String key2, String value2) {
        return of(key1, value1, key2, value2);
    }

    public static HashMap buildParams(String key1, String value1, String key2, String value2) {
        return of(key1, value1, key2, value2);
    }

    public static HashMap mapOf(String key1, String value1, String key2, String value2) {
        return of(key1, value1, key2, value2);
    }
}
