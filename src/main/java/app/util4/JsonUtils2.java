/*
 * Converts between JSON text, org.json objects and Java maps and lists, using Gson for
 * object-to-text and text-to-list work. mapToJsonObject and toJsonArray call each other, so
 * HashMap and ArrayList values at any depth become JSONObject and JSONArray, and other values are
 * put as they are. fromJsonList hands Gson a hand-built ListType so the element class is known at
 * run time.
 */
package app.util4;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils2 {
   
    /*
        json to map
     */
    public static HashMap<String, Object> jsonToMap(String jsonStr) {
        // Stays null if the text does not parse, so callers get null rather than an empty map.
        HashMap<String, Object> map = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            Iterator<String> it = jsonObject.keys();
            map = new HashMap<>();
            while (it.hasNext()) {
                String key = it.next();
                // optString turns every value into its string form, so numbers, booleans and
                // nested objects all come back as String, with a nested object becoming its JSON
                // text.
                Object valueObj = jsonObject.optString(key);
                map.put(key, valueObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /*
        map to json
     */
    public static String mapToJsonString(HashMap map) {
        String jsonStr = new Gson().toJson(map);
        return jsonStr;
    }

    public static JSONArray toJsonArray(ArrayList<? extends Object> list) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (Object item : list) {
            Object jsonValue = item;
            // Only HashMap and ArrayList are matched; other Map or List types are put unchanged.
            if (item instanceof HashMap) {
                jsonValue = mapToJsonObject((HashMap) item);
            } else if (item instanceof ArrayList) {
                jsonValue = toJsonArray((ArrayList) item);
            }
            jsonArray.put(jsonValue);
        }
        return jsonArray;
    }

    public static JSONObject mapToJsonObject(Map<String, ?> map) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof HashMap) {
                value = mapToJsonObject((HashMap) value);
            } else if (value instanceof ArrayList) {
                value =toJsonArray((ArrayList) value);
            }
            jsonObject.put(entry.getKey(), value);
        }
        return jsonObject;
    }

    /**
     * Shallow copy: nested maps and lists are put as is, unlike mapToJsonObject. A null or empty
     * map gives an empty object.
     */
    public static JSONObject hashMapToJsonObject(HashMap<String, Object> hashMap) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (null != hashMap && !hashMap.isEmpty()) {
                for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (JSONException jE) {
            jE.printStackTrace();
        }
        return jsonObject;
    }

    public static String toJson2(Object src) {
        return new Gson().toJson(src);
    }

    /** The name other callers use for toJson2. */
    public static String toJson(Object src) {
        return toJson2(src);
    }

    public static List fromJsonList(Class elementType,String raw){
        ListType tf = new ListType();
        tf.elementType =elementType;

        // For example, an elementType of Foo.class makes Gson read raw as List<Foo> instead of as
        // a list of maps.
        return (List) new Gson().fromJson(raw, tf);
    }

    public final static class ListType implements ParameterizedType {

        public Class elementType;

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{elementType};
        }

        @Override
        public Type getOwnerType() {
            // A null owner marks List<T> as a top-level type, not one nested in another class.
            return null;
        }

        @Override
        public Type getRawType() {
            return List.class;
        }
    }
}
