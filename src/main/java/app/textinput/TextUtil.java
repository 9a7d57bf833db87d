package app.textinput;

import android.util.Log;

public final class TextUtil {
    /**
     * A null first argument throws; null later arguments are appended as "null".
     */
    public static String concat(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * Logs message followed by value as a warning under the given tag.
     */
    public static void warnWithValue(int value, String message, String tag) {
        Log.w(tag, new StringBuilder(message).append(value).toString());
    }
}
