/*
 * Wraps android.util.Log behind one static switch, enabled, which every logging method checks
 * before writing. Messages go to Log.d or Log.e under the fixed tag akcommon or under a tag the
 * caller passes. A null message is not dropped: it is replaced by a marker that logWithStack
 * writes at error level, together with up to ten caller frames. formatObject renders maps, lists
 * and object arrays as indented nested blocks, logChunked splits long text into 3072-character
 * pieces, and the short-named methods at the end only forward to these.
 */
package com.ixtarex.buenovela.utils;

import android.util.Log;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Android Log 封装
 */
public final class ALog {

    /**
     * Read on every call, so setting it false at runtime silences every logging method from then
     * on, including the chunked and stack-trace paths.
     */
    public static boolean enabled = true;

    /** The names that callers read for the switch; nothing assigns any of them. */
    public static boolean DEBUG = enabled;
    /**
     * These copies take the value of enabled once, when the class is initialized, so a later
     * change to enabled does not reach them.
     */
    public static boolean isDebug = enabled;
    public static boolean debugEnabled = enabled;
    public static boolean debugLog = enabled;


    public static void logDebug(String msg) {
        if (enabled) {
            // A null message is written at error level with the caller's stack, so the call site
            // that passed null can be found.
            if (msg == null) {
                logWithStack("*****d:msg=null*****");
                return;
            }
            Log.d("akcommon", msg);
        }
    }
    /**
     * Recursively renders maps, lists and object arrays; tabs is put before this value and grows
     * by one space per nesting level. For example, a map holding a=1 with tabs "" gives a header
     * with map size 1, then "a =  1" (the nested call adds its own one-space prefix), then a
     * closing line. Map is tested before List, and primitive arrays are not Object[], so they fall
     * through to plain concatenation.
     */
    public static String formatObject(Object obj, String tabs) {
        if(obj == null){
            return "<--log msg is null-->";
        }
        if(obj instanceof Map){
            StringBuilder sb = new StringBuilder(tabs);
            Map map = (Map) obj;
            if(map.isEmpty()){
                sb.append("<--map is empty-->");
            }else{
                sb.append("\n/^^").append("(map size:").append(map.size()).append(")").append("^^\\").append("\n");
                Iterator iter = map.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    Object key = entry.getKey();
                    Object val = entry.getValue();
                    String t = tabs + " ";
                    sb.append(tabs).append(key).append(" = ").append(formatObject(val, t)).append("\n");
                }
                sb.append("\\__").append("(map size:").append(map.size()).append(")").append("__/").append("\n");
            }
            return sb.toString();
        }
        if(obj instanceof List) {
            StringBuilder sb = new StringBuilder(tabs);
            List list = (List) obj;
            if(list.isEmpty()) {
                sb.append("<--list is empty-->");
            }else {
                sb.append("\n/^^").append("(list size:").append(list.size()).append(")").append("^^\\").append("\n");
                Iterator iter = list.iterator();
                while (iter.hasNext()) {
                    Object o = iter.next();
                    String t = tabs + " ";
                    sb.append(tabs).append(formatObject(o,t)).append("\n");
                }
                sb.append("\\__").append("(list size:").append(list.size()).append(")").append("__/").append("\n");
            }
            return sb.toString();
        }
        if(obj instanceof Object[]) {
            StringBuilder sb = new StringBuilder(tabs);
            Object[] arr = (Object[]) obj;
            if(arr.length == 0) {
                sb.append("<--array is empty-->");
            }else{
                sb.append("\n/^^").append("(array length:").append(arr.length).append(")").append("^^\\").append("\n");
                for(Object o : arr){
                    String t = tabs + " ";
                    sb.append(tabs).append(formatObject(o,t)).append("\n");
                }
                sb.append("\\__").append("(array length:").append(arr.length).append(")").append("__/").append("\n");
            }
            return sb.toString();
        }
        return tabs + obj;
    }

    /**
     * Logcat truncates over-long entries, so the text is written through logDebugTag in pieces of
     * at most 3072 characters. A 7000-character message logs 3072 characters, then recurses on the
     * remaining 3928, which logs 3072 and then the last 856 directly. A null msg becomes the text
     * "null" here instead of taking the stack-trace path.
     */
    public static void logChunked(String tag, String msg) {
        msg = String.valueOf(msg);
        final int MAX_LOG_LENGTH_LIMIT = 3 * 1024;
        // 单段打印长度上限
        if (msg.length() > MAX_LOG_LENGTH_LIMIT) {
            logDebugTag(tag, msg.substring(0, MAX_LOG_LENGTH_LIMIT));
            // 剩余部分仍超过一段的长度, 则递归继续
            if (msg.length() - MAX_LOG_LENGTH_LIMIT > MAX_LOG_LENGTH_LIMIT) {
                logChunked(tag, msg.substring(MAX_LOG_LENGTH_LIMIT, msg.length()));
            } else {
                logDebugTag(tag, msg.substring(MAX_LOG_LENGTH_LIMIT, msg.length()));
            }
        } else {
            // 不超过一段的长度 直接打印
            logDebugTag(tag, msg);
        }
    }
    /**
     * Skips frame 0 and appends frames 1 through 10 to the formatted message, writing them at
     * error level. It returns Log.e's byte count, or -1 when logging is off.
     */
    public static int logWithStack(Serializable msg) {
        if (enabled) {
            String srcMsg = ALog.formatObject(msg, "");
            LogThrowable trace = new LogThrowable();
            String stack = trace.getStackTraceStr(1, 10);
            String newMsg = srcMsg + stack;
            return Log.e("akcommon-stack", newMsg);
        }
        return -1;
    }


    public static class LogThrowable extends Throwable {
        private String getStackStr(StackTraceElement ste) {
            StringBuilder buf = new StringBuilder(80);
            String clsName = ste.getClassName();
            int idx = clsName.lastIndexOf(".");
            if (idx > 0 && idx + 1 < clsName.length())
                clsName = clsName.substring(idx + 1);
            buf.append(clsName);
            buf.append('.').append(ste.getMethodName());
            if (ste.isNativeMethod()) {
                buf.append("(Native Method)");
            } else {
                String fName = ste.getFileName();

                if (fName == null) {
                    buf.append("(Unknown Source)");
                } else {
                    int lineNum = ste.getLineNumber();
                    buf.append('(').append(fName);
                    if (lineNum >= 0) {
                        buf.append(':').append(lineNum);
                    }
                    buf.append(')');
                }
            }
            return buf.toString();
        }

        /**
         * Prints at most printCnt frames starting at index ignoreCnt, each prefixed with its
         * index, then a footer with the range. With 15 frames, ignoreCnt 1 and printCnt 10 it
         * prints frames 1-10 and ends "### stack at (1-10) of (0-14) ###"; with 8 frames it prints
         * 1-7 and ends "### stack of (0-7) ###".
         */
        public String getStackTraceStr(int ignoreCnt, int printCnt) {
            StringBuffer sb = new StringBuffer();
            StackTraceElement[] stacks = getStackTrace();
            for (int i = ignoreCnt; i < stacks.length && i < printCnt + ignoreCnt; i++) {
                StackTraceElement ste = stacks[i];
                sb.append("\n").append(i).append(",").append(getStackStr(ste));
            }
            if (stacks.length > printCnt + ignoreCnt) {
                sb.append("\n### stack at (").append(ignoreCnt).append("-").append(ignoreCnt + printCnt - 1).append(") of (0-").append(stacks.length - 1).append(") ###");
            } else {
                sb.append("\n### stack of (0-").append(stacks.length - 1).append(") ###");
            }
            return sb.toString();
        }

        private LogThrowable() {}
    }
    public static void logDebugTag(String tag, String msg) {
        if (enabled) {
            if (msg == null) {
                logWithStack("*****d:msg=null*****");
                return;
            }
            Log.d(tag, msg);
        }
    }

    public static void logException(Exception e) {
        if (enabled)
            e.printStackTrace();
    }

    public static void logError(String msg) {
        if (enabled) {
            if (msg == null) {
                logWithStack("*****d:msg=null*****");
                return;
            }
            Log.e("akcommon", msg);
        }
    }

    /** Whether debug output is on; callers guard their log lines with it. */
    public static boolean isDebuggable() {
        return enabled;
    }

    public static void d(String msg) {
        logDebug(msg);
    }

    /** The other names that callers use for logDebug. */
    public static void debug(String msg) {
        logDebug(msg);
    }

    public static void log(String msg) {
        logDebug(msg);
    }

    public static void print(String msg) {
        logDebug(msg);
    }

    public static void cmtDebug(String msg) {
        logDebug(msg);
    }

    public static void d(String tag, String msg) {
        logDebugTag(tag, msg);
    }

    public static void e(String msg) {
        logError(msg);
    }

    /**
     * Unlike logError, a null message is written as the text "null" under the caller's tag instead
     * of taking the stack-trace path.
     */
    public static void e(String tag, String msg) {
        if (enabled) Log.e(tag, String.valueOf(msg));
    }

    public static void printStackTrace(Throwable throwable) {
        if (enabled) throwable.printStackTrace();
    }
}
