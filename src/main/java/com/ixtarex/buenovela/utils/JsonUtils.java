package com.ixtarex.buenovela.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * JSON text for logs, pay parameters and stored lists.
 */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /** The map as a JSON object text; nested maps and lists become nested JSON. */
    public static String getJSONObjectFromMap(Map<String, ?> map) {
        if (map == null) return "{}";
        return new JSONObject(map).toString();
    }

    public static String toString(Object object) {
        return GSON.toJson(object);
    }

    /** A JSON array read back as a list of the given element class; empty when the text is not one. */
    public static <T> List<T> getList(String json, Class<T> elementType) {
        try {
            List<T> list = GSON.fromJson(json, TypeToken.getParameterized(List.class, elementType).getType());
            return list != null ? list : new ArrayList<>();
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }
}
