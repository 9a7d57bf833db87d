/*
 * Wraps a shared Gson instance for reading and writing JSON; fromJson logs a syntax error and
 * returns null instead of throwing.
 */
package com.lib.recharge.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import app.util2.PayLog;

public class JsonUtils {

    /**
     * Public and mutable; both methods recreate it if it has been set to null.
     */
    public static Gson gson = new Gson();

    public static <T> T fromJson(String json, Type type) {
        try {
            if (gson == null) {
                gson = new Gson();
            }

            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            PayLog.logError(e.getMessage());
        }
        return null;
    }
    public static String toJson(Object obj) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(obj);
    }
}
