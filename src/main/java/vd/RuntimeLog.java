/*
 * Writes debug and error logs under a prefixed tag, emitting a message only when Android reports
 * that tag loggable at that level.
 */
package vd;

import android.os.Build;
import android.util.Log;

public final class RuntimeLog {
    public static void debug(Object arg, String tag, String format) {
        tag = buildTag(tag);
        if (Log.isLoggable(tag, 3))
            Log.d(tag, String.format(format, new Object[] { arg }));
    }

    public static void error(String tag, String message, Exception exception) {
        tag = buildTag(tag);
        if (Log.isLoggable(tag, 6))
            Log.e(tag, message, exception);
    }

    public static String buildTag(String tag) {
        // Tags are limited to 23 characters before API 26
        if (Build.VERSION.SDK_INT < 26) {
            String str = "TRuntime." + tag;
            tag = str;
            // On older SDKs, the 9-character prefix plus a tag longer than 14 characters is cut to
            // 23 characters. For example, an 18-character tag gives 27 characters and loses four.
            if (str.length() > 23)
                tag = str.substring(0, 23);
        } else {
            tag = "TRuntime." + tag;
        }
        return tag;
    }
}
