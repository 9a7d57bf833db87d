/*
 * Wraps one shared Gson for JSON conversion. toJson and fromJson rebuild it if the public field
 * was set to null, but toJsonTree does not.
 */
package app.util4;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class GsonUtils {

    public static Gson gson = new Gson();

    public static JsonElement toJsonTree(Object object) {
        return gson.toJsonTree(object);
    }

    public static String toJson(Object object) {
        if (null == gson) {
            gson = new Gson();
        }
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        if (null == gson) {
            gson = new Gson();
        }
        return gson.fromJson(json, typeOfT);
    }

}
