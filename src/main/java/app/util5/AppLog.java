/*
 * Static logging facade in which every log method forwards its arguments unchanged to the volatile
 * delegate. The delegate starts as defaultLogger and can be replaced at runtime, while logger is a
 * separate CustomLogger instance that these methods do not call. The ValueSupplier variants hand
 * the delegate a supplier rather than a finished string, so when the message text gets built is
 * left to the delegate.
 */
package app.util5;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import supplier.ValueSupplier;
import logging.CustomLogger;
import logging.DefaultLogger;
import logging.Logger;

/**
 * See {@link #log(Object, String)} 與 {@link #logException(Throwable)}.
 */
public final class AppLog {

    @SuppressWarnings("WeakerAccess")
    public static boolean enabled;

    @NonNull
    public static volatile CustomLogger logger = new CustomLogger();

    @NonNull
    public static volatile DefaultLogger defaultLogger = new DefaultLogger();

    /**
     * Visible for testing. Starts as {@link #defaultLogger}.
     */
    @NonNull
    @VisibleForTesting
    public static volatile Logger delegate = defaultLogger;

    /**
     * Reads delegate afresh on each call, and volatile makes a replaced delegate visible to other
     * threads on their next call.
     */
    public static void log(@NonNull Object tag, @NonNull String msg) {
        delegate.log(tag, msg);
    }

    public static void logException(@NonNull Throwable throwable) {
        delegate.logException(throwable);
    }

    public static void logVerbose(@NonNull ValueSupplier<String> msg) {
        delegate.logVerbose(msg);
    }

    public static void logWarning(@NonNull ValueSupplier<String> msg) {
        delegate.logWarning(msg);
    }

    public static void logTagged(@NonNull Object tag, @NonNull ValueSupplier<String> msg) {
        delegate.logTagged(tag, msg);
    }

    public static void logInfo(@NonNull String msg) {
        delegate.logInfo(msg);
    }

    public static void logDebug(@NonNull String msg) {
        delegate.logDebug(msg);
    }
}
