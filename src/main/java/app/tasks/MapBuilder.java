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
}
