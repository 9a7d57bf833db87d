package app.tasks;

import java.util.HashMap;

public final class MapBuilder {

    /**
     * If scheme equals key, the second value replaces the first.
     */
    public static HashMap of(String scheme, String systemLibraryPath, String key, String appLibraryPath) {
        HashMap deviceInfoMap = new HashMap();
        deviceInfoMap.put(scheme, systemLibraryPath);
        deviceInfoMap.put(key, appLibraryPath);
        return deviceInfoMap;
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
