/*
 * Wraps Android Log so each message is tagged with the calling class, method and source line,
 * found by walking the current thread's stack. Every logging method first checks the shared
 * enabled flag, then builds the tag through getCallerStackTraceElement and generateTag, then
 * writes at its own level. json pretty-prints JSON text with a four-space indent and frames it
 * between a top and a bottom border drawn by printLine.
 */
package com.lib.http.utils;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpLog {
    /**
     * Read at the start of each logging method, before any stack walk, so turning it off also
     * skips the cost of building tags; printLine does not check it.
     */
    public static boolean enabled = true; // 调试开关
    /**
     * An empty or null prefix leaves the tag without the prefix and its colon separator.
     */
    public static String TAG_PREFIX = "HttpLog_"; // 可配置的日志前缀

    /**
     * 设置日志输出状态
     * @param allow true-开启日志，false-关闭日志
     */
    public static void setAllow(boolean allow){
        HttpLog.enabled = allow;
    }

    // 生成优化的日志标签
    private static String generateTag(StackTraceElement caller) {
        String classNameFull = caller.getClassName();
        String className = classNameFull.substring(classNameFull.lastIndexOf(".") + 1);
        String methodName = caller.getMethodName();
        int lineNumber = caller.getLineNumber();

        String tag = String.format("%s.%s(L:%d)", className, methodName, lineNumber);
        return !TextUtils.isEmpty(TAG_PREFIX) ? TAG_PREFIX + ":" + tag : tag;
    }

    public static StackTraceElement getCallerStackTraceElement() {
        // The fixed index relies on a fixed call depth: each public logging method calls this
        // directly, so the chosen frame is always the same distance above this call. Calling it
        // from anywhere else picks a different frame.
        return Thread.currentThread().getStackTrace()[4];
    }

    public static void d(String message) {
        if (!enabled) return;
        String tag = generateTag(getCallerStackTraceElement());
        Log.d(tag, message);
    }
    public static void i(String message) {
        if (!enabled) return;
        String tag = generateTag(getCallerStackTraceElement());
        Log.i(tag, message);
    }

    public static void e(String message) {
        if (!enabled) return;
        String tag = generateTag(getCallerStackTraceElement());
        Log.e(tag, message);
    }


    public static void v(String message) {
        if (!enabled) return;
        String tag = generateTag(getCallerStackTraceElement());
        Log.v(tag, message);
    }

    public static void e(Exception e) {
        if (!enabled) return;
        String tag = generateTag(getCallerStackTraceElement());
        Log.e(tag, e.getMessage(), e);
    }
    public static void d(String message, Throwable tr) {
        if (!enabled) return;
        String tag = generateTag(getCallerStackTraceElement());
        Log.d(tag, message, tr);
    }
    public static void i(String message, Throwable tr) {
        if (!enabled) return;
        String tag = generateTag(getCallerStackTraceElement());
        Log.i(tag, message, tr);
    }

    public static void e(String message, Throwable tr) {
        if (!enabled) return;
        String tag = generateTag(getCallerStackTraceElement());
        Log.e(tag, message, tr);
    }


    public static void v(String message, Throwable tr) {
        if (!enabled) return;
        String tag = generateTag(getCallerStackTraceElement());
        Log.v(tag, message, tr);
    }

    /**
     * 格式化JSON数据并分行打印，支持 JSONObject 和 JSONArray 对应的字符串
     * <p>例如：{@code HttpLog.json(jsonObject.toString());}</p>
     *
     * @param json JSONObject 或 JSONArray 对应的字符串
     */
    public static void json(String json) {
        if (!enabled) return;
        String tag = generateTag(getCallerStackTraceElement());
        try {
            // json must not be null, because startsWith would throw a NullPointerException that
            // the JSONException catch does not handle. Text that starts with neither a brace nor a
            // bracket is printed unchanged.
            if (json.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(json);
                json = jsonObject.toString(4);
            } else if (json.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(json);
                json = jsonArray.toString(4);
            }
        } catch (final JSONException e) {
            // 非JSON字符串，原样输出
        }

        printLine(tag, true);

        String lineSeparator = System.getProperty("line.separator");
        // Prefixing a separator makes the first split element empty, so the block opens with a
        // bare bordered line. Example: {"a":1} becomes the lines "", "{", "    "a": 1" and "}",
        // each logged at debug level behind the vertical bar.
        final String[] lines = (lineSeparator + json).split(lineSeparator);
        for (final String line : lines) {
            Log.d(tag, "║ " + line);
        }

        printLine(tag, false);
    }



    /**
     * 打印分隔线
     * <p>小技巧：Log 为边界规则的字符。可适当添加规则字符，方便查看 Log 边界，提高调试与阅读效率。
     *
     * @param isTop 是否是顶部简易框。在 Log 块的上下边界添加简易框，使 Log 更为显眼。
     */
    public static void printLine(String tag, boolean isTop) {
        if (isTop) {
            Log.d(tag, "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        } else {
            Log.d(tag, "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        }
    }


    public interface Marker {
    }
}
