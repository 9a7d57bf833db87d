/*
 * Serializes a HashMap to a JSON string using one shared static Gson.
 */
package app.util2;

import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 将Map转换为JSON字符串的工具类
 *
 */
public final class JsonUtils {

    public static Gson gson = new Gson();

    /**
     * 使用Gson库
     *
     * @param map HashMap对象
     * @return JSON字符串
     */
    public static String toJson(final HashMap map) {

        // gson is public and mutable, so it is recreated here if something sets it to null.
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(map);
    }

}
