package app.log;

import android.util.Log;

public final class LogUtils {

    /** Writes a debug line under tag; message may be any CharSequence, such as a StringBuilder. */
    public static void logMessage(String tag, CharSequence message) {
        Log.d(tag, String.valueOf(message));
    }
}
