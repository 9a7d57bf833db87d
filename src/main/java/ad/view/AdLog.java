/*
 * Writes SDK messages and throwables to the Android log under the tag "AdaptiveRendering", but
 * only while the static enabled switch is on. Messages may be formatted with arguments and
 * prefixed with the source object's string form.
 */
package ad.view;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.textinput.TextUtil;

import java.net.UnknownHostException;

/**
 * Tiny logger which allows to see logs that SDK produces.
 */
public final class AdLog {

    /**
     * Both methods drop all output while this is false, the default for a static boolean.
     */
    public static boolean enabled;

    public static void log(@Nullable Object from, boolean error, @NonNull String message, @Nullable Object... args) {
        if (!enabled) {
            return;
        }

        // Formatting is tried only when arguments are given; if String.format throws, for example
        // for %d with a string, the unformatted template is logged instead.
        if (args.length != 0) {
            try {
                message = String.format(message, args);
            } catch (Throwable ignored) {
            }
        }
        if (from != null) {
            // The source is shown as "[text] " only when its toString is non-empty.
            String cls = from.toString();
            if (!TextUtils.isEmpty(cls)) {
                message = TextUtil.concat("[", cls, "] ", message);
            }
        }

        if (error) {
            Log.e("AdaptiveRendering", message);
        } else {
            Log.d("AdaptiveRendering", message);
        }
    }

    public static void logThrowable(@NonNull Throwable throwable) {
        if (!enabled) {
            return;
        }

        // A failed host lookup goes to standard error through printStackTrace; any other throwable
        // is logged at warning level.
        if (throwable instanceof UnknownHostException) {
            throwable.printStackTrace();
        } else {
            Log.w("AdaptiveRendering", throwable);
        }
    }
}
