/*
 * Converts between JSON text and objects through one shared Gson instance, which each method first
 * recreates if the public field was set to null.
 */
package com.ixtarex.buenovela.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtils {

    public static Gson gson = new Gson();

    /**
     * Json转实体类
     */
    public static <T> T fromJson(String json, Type type) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.fromJson(json, type);
    }

    /**
     * 实体类转Json
     */
    public static String toJson(Object object) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(object);
    }
}
