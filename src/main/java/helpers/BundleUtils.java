/*
 * newBundle makes a Bundle sized by capacity that holds one string. logMessage passes str2 and str
 * followed by i, so ("n=",3) gives "n=3".
 */
package helpers;

import android.os.Bundle;

import io.bidmachine.media3.common.util.Log;

public final class BundleUtils {
    public static Bundle newBundle(int capacity, String key, String value) {
        Bundle bundle = new Bundle(capacity);
        bundle.putString(key, value);
        return bundle;
    }

    public static void logMessage(int i, String str, String str2) {
        Log.o(str2, str + i);
    }
}
