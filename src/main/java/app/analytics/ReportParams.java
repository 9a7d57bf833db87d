/*
 * Shared helpers for report parameters. They merge JSON string fields into a parameter map, add
 * book fields looked up by id, and keep one static JSON object of ad event context that
 * attachAdEventParams copies into later reports. setAdEventParams replaces that object and the
 * attach methods read it under the class lock, so each report gets whatever context was set last.
 * Several entry points are plain aliases of mergeJsonParams, attachBookInfo or
 * attachAdEventParams.
 */
package app.analytics;

import android.os.Build;
import android.text.TextUtils;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.utils.TimeUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.util4.UserPrefs;

/**
 * 上报公共参数构造：JSON 解析合并、事件 JSON 组装
 */
public final class ReportParams {

    /**
     * Last context stored by setAdEventParams. It stays null until the first call, and while it is
     * null attachAdEventParams adds nothing.
     */
    public static JSONObject adEventParams;

    /**
     * Every JSON value is stored as a string through optString, so {"pos":3} puts "3". A null map
     * is replaced by a new one. A malformed or empty string adds no JSON keys, but brand and
     * pkgChid are still added.
     */
    public static HashMap mergeJsonParams(String json, HashMap params) {
        if (params == null) {
            params = new HashMap();
        }
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                Iterator keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    if (!TextUtils.isEmpty(key) && params.containsKey(key)) {
                        params.remove(key);
                    }
                    params.put(key, jsonObject.optString(key));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // These are set after the JSON keys, so they always win over JSON fields of the same name.
        params.put("brand", Build.BRAND);
        params.put("pkgChid", UserPrefs.getString("sp.pkg.chid", ""));
        return params;
    }

    /** The names other callers merge JSON params under; the same as mergeJsonParams. */
    public static HashMap parseFrom(String json, HashMap params) {
        return mergeJsonParams(json, params);
    }

    public static HashMap mergeParams(String json, HashMap params) {
        return mergeJsonParams(json, params);
    }

    public static HashMap parseReaderFrom(String json, HashMap params) {
        return mergeJsonParams(json, params);
    }

    /** A call without from; the same as attachBookInfo. */
    public static HashMap attachBookInfoWithFrom(String bookId, HashMap params) {
        return attachBookInfo(bookId, params);
    }

    /**
     * Builds a fresh object on each call and replaces adEventParams wholesale, so fields from an
     * earlier call never linger.
     */
    public static void setAdEventParams(String origin, String channelId, String channelName, String channelPos,
                                        String columnId, String columnName, String columnPos,
                                        String contentId, String contentName, String contentPos, String contentType,
                                        String contentSource, String triggerTime, String modelId, String recId,
                                        String logId, String expId, String ext, String confId, String groupId,
                                        String groupName, String userSetId, String userSetName,
                                        String resourceId, String resourceName) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("origin", origin);
            jSONObject.put("channel_id", channelId);
            jSONObject.put("channel_name", channelName);
            jSONObject.put("channel_pos", channelPos);
            jSONObject.put("column_id", columnId);
            jSONObject.put("column_name", columnName);
            jSONObject.put("column_pos", columnPos);
            jSONObject.put("content_id", contentId);
            jSONObject.put("content_name", contentName);
            jSONObject.put("content_pos", contentPos);
            jSONObject.put("content_type", contentType);
            jSONObject.put("content_source", contentSource);
            jSONObject.put("trigger_time", triggerTime);
            // These five fields are stored as "" when empty or null. The other fields go in as
            // given, and a null value drops its key, because org.json's put removes a key on null.
            jSONObject.put("model_id", !TextUtils.isEmpty(modelId) ? modelId : "");
            jSONObject.put("rec_id", !TextUtils.isEmpty(recId) ? recId : "");
            jSONObject.put("log_id", !TextUtils.isEmpty(logId) ? logId : "");
            jSONObject.put("exp_id", !TextUtils.isEmpty(expId) ? expId : "");
            jSONObject.put("ext", !TextUtils.isEmpty(ext) ? ext : "");
            jSONObject.put("conf_id", confId);
            jSONObject.put("group_id", groupId);
            jSONObject.put("group_name", groupName);
            jSONObject.put("user_set_id", userSetId);
            jSONObject.put("user_set_name", userSetName);
            jSONObject.put("resource_id", resourceId);
            jSONObject.put("resource_name", resourceName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adEventParams = jSONObject;
    }

    /**
     * Returns "" when params is null, when the key is empty or absent, or when the value is not a
     * String, since the cast failure is caught. A stored null value comes back as null.
     */
    public static String getStringParam(String key, HashMap params) {
        String str = "";
        if (params != null && !TextUtils.isEmpty(key) && params.containsKey(key)) {
            try {
                str = (String) params.get(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    /**
     * With an empty bookId the map is returned as is, possibly null. Otherwise a found book's
     * readerFrom JSON is merged in, and cid defaults to the book's current catalog id without
     * replacing an existing cid. bid is always set, and a map is created if needed.
     */
    public static HashMap attachBookInfo(String bookId, HashMap params) {
        if (!TextUtils.isEmpty(bookId)) {
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (book != null) {
                params = mergeJsonParams(book.readerFrom, params);
                if (!params.containsKey("cid")) {
                    params.put("cid", book.currentCatalogId);
                }
            }
            if (params == null) {
                params = new HashMap();
            }
            params.put("bid", bookId);
        }
        return params;
    }

    /**
     * Writes triggerDate into the shared adEventParams object itself, so it persists for later
     * calls. Every field, triggerDate included, is then copied into params as a string.
     */
    public static synchronized HashMap<String, Object> attachAdEventParams(HashMap<String, Object> params) {
        HashMap<String, Object> hashMap;
        synchronized (ReportParams.class) {
            JSONObject jsonObject = adEventParams;
            if (jsonObject != null && jsonObject.has("trigger_time")) {
                try {
                    jsonObject.put("triggerDate", TimeUtils.formatTriggerTime(jsonObject.optString("trigger_time")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // With no stored context, params is returned untouched, even when it is null, and
            // brand and pkgChid are not added.
            hashMap = params;
            if (jsonObject != null) {
                try {
                    hashMap = mergeJsonParams(jsonObject.toString(), params);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        return hashMap;
    }

    /** The names other callers attach the ad event params under; the same as attachAdEventParams. */
    public static HashMap<String, Object> attachCommonInfo(HashMap<String, Object> params) {
        return attachAdEventParams(params);
    }

    public static HashMap<String, Object> getDefaultParams(HashMap<String, Object> params) {
        return attachAdEventParams(params);
    }

    public static HashMap<String, Object> addBaseParams(HashMap<String, Object> params) {
        return attachAdEventParams(params);
    }

    /**
     * Same steps as attachBookInfo, plus "from" when it is non-empty. If the book is not found,
     * from is dropped.
     */
    public static synchronized HashMap attachBookInfoWithFrom(String bookId, HashMap params, String from) {
        synchronized (ReportParams.class) {
            if (!TextUtils.isEmpty(bookId)) {
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                if (book != null) {
                    params = mergeJsonParams(book.readerFrom, params);
                    if (!params.containsKey("cid")) {
                        params.put("cid", book.currentCatalogId);
                    }
                    if (!TextUtils.isEmpty(from)) {
                        params.put("from", from);
                    }
                }
                if (params == null) {
                    params = new HashMap();
                }
                params.put("bid", bookId);
            }
        }
        return params;
    }

    /**
     * Returns a new object without touching adEventParams. channel_pos is always "0" and
     * trigger_time is always the current timestamp, so callers cannot supply either.
     */
    public static JSONObject buildEventJson(String origin, String channelId, String channelName,
                                             String columnId, String columnName, String columnPos,
                                             String contentId, String contentName, String contentPos,
                                             String contentType, String modelId, String recId,
                                             String logId, String expId, String ext) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("origin", origin);
            jSONObject.put("channel_id", channelId);
            jSONObject.put("channel_name", channelName);
            jSONObject.put("channel_pos", "0");
            jSONObject.put("column_id", columnId);
            jSONObject.put("column_name", columnName);
            jSONObject.put("column_pos", columnPos);
            jSONObject.put("content_id", contentId);
            jSONObject.put("content_name", contentName);
            jSONObject.put("content_pos", contentPos);
            jSONObject.put("content_type", contentType);
            jSONObject.put("trigger_time", TimeUtils.nowTimestamp());
            jSONObject.put("model_id", modelId);
            jSONObject.put("rec_id", recId);
            jSONObject.put("log_id", logId);
            jSONObject.put("exp_id", expId);
            jSONObject.put("ext", ext);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject;
    }
}
