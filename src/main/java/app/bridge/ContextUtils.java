/*
 * Static helper that forwards to Context.deleteSharedPreferences for the named file, discarding
 * its boolean result.
 */
package app.bridge;

import android.content.Context;

public final class ContextUtils {
    public static void deleteSharedPreferences(Context context, String name) {
        context.deleteSharedPreferences(name);
    }
}
