/*
 * Stores value under key in the given map, then returns a new, empty StringBuilder.
 */
package app.ui.webview;

import java.util.HashMap;

public final class QueryBuilder {
    public static StringBuilder putParam(String key, HashMap map, String value) {
        map.put(key, value);
        return new StringBuilder();
    }
}
