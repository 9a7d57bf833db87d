package app.util2;

import android.text.TextUtils;
import android.util.Log;

/**
 * 封装日志管理类，方便日志管理。
 *
 */
public final class PayLog {

    /**
     * Public and mutable. When it is false, every log method returns before walking the stack.
     */
    public static boolean enabled = true;

    /**
     * 调试日志。
     *
     * @param msg 日志信息
     */
    public static void logDebug(final String msg) {

        if (!enabled) {
            return;
        }
        // Frame 3 depends on the exact call depth. Adding or removing a wrapper between a caller
        // and this method changes which frame names the tag.
        final StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
        Log.d(buildTag(traceElement), msg);
    }

    /**
     * 信息日志。
     *
     * @param msg 日志信息
     */
    public static void debug(final String msg) {

        if (!enabled) {
            return;
        }
        final StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
        Log.i(buildTag(traceElement), msg);
    }

    /**
     * 错误日志。
     *
     * @param msg 日志信息
     */
    public static void logError(final String msg) {

        if (!enabled) {
            return;
        }
        final StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
        Log.e(buildTag(traceElement), msg);
    }

    /** Info log, as debug writes it, under the name most callers use. */
    public static void info(final String msg) {

        if (!enabled) {
            return;
        }
        final StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
        Log.i(buildTag(traceElement), msg);
    }

    /** Debug log, as logDebug writes it, under the name most callers use. */
    public static void log(final String msg) {

        if (!enabled) {
            return;
        }
        final StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
        Log.d(buildTag(traceElement), msg);
    }

    /**
     * 警告日志。
     *
     * @param msg 日志信息
     */
    public static void logWarning(final String msg) {

        if (!enabled) {
            return;
        }
        final StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
        Log.w(buildTag(traceElement), msg);
    }

    /**
     * 构建日志记录标记。
     *
     * @param traceElement 调用日志方法的调用栈元素。
     * @return 日志标签
     */
    public static String buildTag(final StackTraceElement traceElement) {
        final String className = traceElement.getClassName();
        String mainTag = String.format("%s.%s(L:%d)",
                className.substring(className.lastIndexOf(".") + 1),
                traceElement.getMethodName(),
                traceElement.getLineNumber());
        final String LogTag = "PayLog_";
        // LogTag is a non-empty constant, so the prefix is always added.
        if (!TextUtils.isEmpty(LogTag)) {
            mainTag = LogTag + ":" + mainTag;
        }
        return mainTag;
    }
}
