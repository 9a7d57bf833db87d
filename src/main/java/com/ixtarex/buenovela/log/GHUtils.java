/*
 * Builds and merges attribution data for analytics: where a click came from (channel, column,
 * content position, recommendation ids) and which book the reader opened. logClick stores the
 * click's JSON in the static ghInfo, and getGhInfo(map) later flattens that JSON into a parameter
 * map. getReaderFrom and getReaderFromWithSource flatten the readerFrom JSON saved on a Book row
 * instead. All flattening goes through addReaderFrom, which turns every value into a string and
 * adds brand and package-channel fields. The getGhInfo overloads that take strings only build and
 * return a JSON object, leaving ghInfo untouched.
 */
package com.ixtarex.buenovela.log;

import android.text.TextUtils;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.utils.AppUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.utils.TimeUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GHUtils {
    /**
     * The last click context, set by logClick. It is null until the first click, and a later click
     * replaces it for every caller.
     */
    public static JSONObject ghInfo;

    /** ghInfo under the names the view models read it; logClick sets them together. */
    public static JSONObject readerFrom, readerFromInfo, extra;

    /**
     * Copies each top-level key of the JSON into map through optString, so numbers and nested
     * objects arrive as strings and existing keys are overwritten. Example: map {a:1} with
     * readerFrom {"a":2,"b":true} becomes {a:"2", b:"true", brand, pkgChid}. A null map is
     * replaced by a new one; otherwise the given map is changed and returned. Empty or unparsable
     * JSON copies nothing, but brand and pkgChid are still added.
     */
    public static HashMap<String, Object> addReaderFrom(HashMap<String, Object> map, String readerFrom) {
        if (map == null) {
            map = new HashMap<>();
        }
        try {
            if (!TextUtils.isEmpty(readerFrom)) {
                JSONObject jo = new JSONObject(readerFrom);
                for (Iterator<String> it = jo.keys(); it.hasNext(); ) {
                    String key = it.next();
                    if (!TextUtils.isEmpty(key) && map.containsKey(key)) {
                        map.remove(key);
                    }
                    map.put(key, jo.optString(key));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("brand", AppUtils.getBrand());
        map.put("pkgChid", SpData.getPKGChid());

        return map;
    }

    /**
     * Turns null into "" so the key stays in the JSON, since org.json's put with a null value
     * removes the key instead.
     */
    private static String getEmptyString(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Stamps trigger_time with the current formatted time. Arguments that are null leave their key
     * out, because put drops null values.
     */
    public static JSONObject getGhInfo(String origin,
                                       String channel_id,
                                       String channel_name,
                                       String channel_pos,
                                       String column_id,
                                       String column_name,
                                       String column_pos,
                                       String content_id,
                                       String content_name,
                                       String content_pos,
                                       String ctype,
                                       String source) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("origin", origin);
            jsonObject.put("channel_id", channel_id);
            jsonObject.put("channel_name", channel_name);
            jsonObject.put("channel_pos", channel_pos);
            jsonObject.put("column_id", column_id);
            jsonObject.put("column_name", column_name);
            jsonObject.put("column_pos", column_pos);
            jsonObject.put("content_id", content_id);
            jsonObject.put("content_name", content_name);
            jsonObject.put("content_pos", content_pos);
            jsonObject.put("content_type", ctype);
            jsonObject.put("content_source", source);
            jsonObject.put("trigger_time", TimeUtils.getFormatDate());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Unlike getGhInfo, the caller supplies trigger_time. The five fields from modelId to ext are
     * stored as "" when null, so they are always present, while the other keys vanish when null.
     * botId is stored under conf_id.
     */
    public static void logClick(String origin,
                                String channel_id,
                                String channel_name,
                                String channel_pos,
                                String column_id,
                                String column_name,
                                String column_pos,
                                String content_id,
                                String content_name,
                                String content_pos,
                                String ctype,
                                String source,
                                String trigger_time,
                                String modelId,
                                String recId,
                                String logId,
                                String expId,
                                String ext, String botId,
                                String group_id,
                                String group_name,
                                String user_set_id,
                                String user_set_name,
                                String resource_id,
                                String resource_name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("origin", origin);
            jsonObject.put("channel_id", channel_id);
            jsonObject.put("channel_name", channel_name);
            jsonObject.put("channel_pos", channel_pos);
            jsonObject.put("column_id", column_id);
            jsonObject.put("column_name", column_name);
            jsonObject.put("column_pos", column_pos);
            jsonObject.put("content_id", content_id);
            jsonObject.put("content_name", content_name);
            jsonObject.put("content_pos", content_pos);
            jsonObject.put("content_type", ctype);
            jsonObject.put("content_source", source);
            jsonObject.put("trigger_time", trigger_time);
            jsonObject.put("model_id", getEmptyString(modelId));
            jsonObject.put("rec_id", getEmptyString(recId));
            jsonObject.put("log_id", getEmptyString(logId));
            jsonObject.put("exp_id", getEmptyString(expId));
            jsonObject.put("ext", getEmptyString(ext));
            jsonObject.put("conf_id", botId);
            jsonObject.put("group_id", group_id);
            jsonObject.put("group_name", group_name);
            jsonObject.put("user_set_id", user_set_id);
            jsonObject.put("user_set_name", user_set_name);
            jsonObject.put("resource_id", resource_id);
            jsonObject.put("resource_name", resource_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // All four static fields point at the same object. A change made through one, such as the
        // triggerDate added by getGhInfo(map), shows through the others.
        ghInfo = readerFrom = readerFromInfo = extra = jsonObject;
    }

    /**
     * Carries the recommendation ids but, unlike logClick, passes them through unchanged, so a
     * null drops its key; content_source is not set.
     */
    public static JSONObject getGhInfo(String origin,
                                       String channel_id,
                                       String channel_name,
                                       String channel_pos,
                                       String column_id,
                                       String column_name,
                                       String column_pos,
                                       String content_id,
                                       String content_name,
                                       String content_pos,
                                       String ctype,
                                       String modelId,
                                       String recId,
                                       String logId,
                                       String expId,
                                       String ext) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("origin", origin);
            jsonObject.put("channel_id", channel_id);
            jsonObject.put("channel_name", channel_name);
            jsonObject.put("channel_pos", channel_pos);
            jsonObject.put("column_id", column_id);
            jsonObject.put("column_name", column_name);
            jsonObject.put("column_pos", column_pos);
            jsonObject.put("content_id", content_id);
            jsonObject.put("content_name", content_name);
            jsonObject.put("content_pos", content_pos);
            jsonObject.put("content_type", ctype);
            jsonObject.put("trigger_time", TimeUtils.getFormatDate());
            jsonObject.put("model_id", modelId);
            jsonObject.put("rec_id", recId);
            jsonObject.put("log_id", logId);
            jsonObject.put("exp_id", expId);
            jsonObject.put("ext", ext);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Looks up the Book by id and merges its saved readerFrom JSON into map. cid falls back to the
     * book's current catalog id only when readerFrom had no cid. bid is added whenever bId is
     * non-empty, even when no book is found; brand and pkgChid are then missing, because
     * addReaderFrom never runs. An empty bId returns the map untouched, or a new empty map for
     * null.
     */
    public static HashMap<String, Object> getReaderFrom(HashMap<String, Object> map, String bId) {
        if (map == null) {
            map = new HashMap<>();
        }
        if (!TextUtils.isEmpty(bId)) {
            Book book = DBUtils.getBookInstance().findBookInfo(bId);
            if (book != null) {
                map = addReaderFrom(map, book.readerFrom);
                if (!map.containsKey("cid")) {
                    map.put("cid", book.currentCatalogId);
                }
            }
            map.put("bid", bId);
        }
        return map;
    }

    /**
     * Works like getReaderFrom and also sets from to source when a book is found and source is
     * non-empty, overwriting any from taken from readerFrom. As a static synchronized method, it
     * shares the class lock with getGhInfo(map), so the two never run at once.
     */
    public static synchronized HashMap<String, Object> getReaderFromWithSource(HashMap<String, Object> map, String bId, String source) {
        if (map == null) {
            map = new HashMap<>();
        }
        if (!TextUtils.isEmpty(bId)) {
            Book book = DBUtils.getBookInstance().findBookInfo(bId);
            if (book != null) {
                map = addReaderFrom(map, book.readerFrom);
                if (!map.containsKey("cid")) {
                    map.put("cid", book.currentCatalogId);
                }
                if (!TextUtils.isEmpty(source)) {
                    map.put("from", source);
                }
            }
            map.put("bid", bId);
        }
        return map;
    }


    public static synchronized HashMap<String, Object> getGhInfo(HashMap<String, Object> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        JSONObject jsonObject = ghInfo;
        // Adds triggerDate to the shared ghInfo object itself, not to a copy. Each call converts
        // it again from trigger_time.
        if (jsonObject != null && jsonObject.has("trigger_time")) {
            try {
                jsonObject.put("triggerDate", TimeUtils.convertCompactDateTime(jsonObject.optString("trigger_time")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (jsonObject != null) {
            try {
                // Every ghInfo key, triggerDate included, is copied into map as a string,
                // overwriting keys of the same name.
                map = addReaderFrom(map, jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * Returns "" for a null map, an empty key or an absent key. A non-String value makes the cast
     * throw; that is caught and "" is returned. A key mapped to null returns null.
     */
    public static String getMapValue(HashMap<String, Object> extMap, String key) {
        String value = "";
        if (extMap != null && !TextUtils.isEmpty(key) && extMap.containsKey(key)) {
            try {
                value = (String) extMap.get(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Merges the JSON keys of the ext string into ghMap, so ext keys win over ghMap keys of the
     * same name, and then stores ghMap as ext. ghMap itself is changed when it is non-null. The
     * existing ext must be a String: after this runs, ext holds a map, so a second call on the
     * same sourceExtMap makes the cast throw. Without ext, ghMap is stored as it is, without brand
     * or pkgChid.
     */
    public static void resetExtJson(HashMap<String, Object> sourceExtMap, HashMap<String, Object> ghMap) {
        if (sourceExtMap.containsKey("ext")) {
            String extJson = (String) sourceExtMap.get("ext");
            HashMap<String, Object> addGhMap = GHUtils.addReaderFrom(ghMap, extJson);
            sourceExtMap.put("ext", addGhMap);
        } else {
            sourceExtMap.put("ext", ghMap);
        }
    }
}
