/*
 * Static logging gate that forwards messages to Android Log under one fixed tag, only while
 * logging is enabled and the level reaches minLevel.
 */
package reader.xo;

import android.util.Log;

public class ReaderLog {
    private static boolean enabled = true;

    /**
     * With the threshold at ERROR, verbose() produces no output and only error() reaches Log.
     */
    private static int minLevel = Log.ERROR;


    public static void verbose(String message) {
        if (isLoggable(Log.VERBOSE)) Log.v("jdoe", message);
    }

    public static void error(String message) {
        if (isLoggable(Log.ERROR)) Log.e("jdoe", message);
    }

    public static boolean isLoggable(int level) {
        return enabled && level >= minLevel;
    }

    public static void printStackTrace(Throwable e) {
        e.printStackTrace();
    }

}
