package app.textinput;

import android.util.Log;

public final class TextUtil {
    /**
     * A null first argument throws; null later arguments are appended as "null".
     */
    public static String concat(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    /**
     * Logs str followed by i as a warning under tag str2.
     */
    public static void warnWithValue(int i, String str, String str2) {
        Log.w(str2, new StringBuilder(str).append(i).toString());
    }
}
