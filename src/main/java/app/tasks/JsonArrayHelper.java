/*
 * Reads the JSON array under a key, giving JsonUtils a new empty array as the default.
 */
package app.tasks;

import com.applovin.impl.sdk.utils.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonArrayHelper {
    public static JSONArray getArrayOrEmpty(String key, JSONObject json) {
        return JsonUtils.getJSONArray(json, key, new JSONArray());
    }
}
