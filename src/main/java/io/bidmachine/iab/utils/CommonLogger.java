/*
 * Shares one Logger tagged "CommonLog" and writes debug messages with optional parameters through
 * it under the "Utils" label.
 */
package io.bidmachine.iab.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CommonLogger {

    @NonNull
    public static final Logger LOGGER = new Logger("CommonLog");

    public static void debug(@Nullable String msg, @Nullable Object... params) {
        LOGGER.log(Logger.LogLevel.debug, "Utils", msg, params);
    }

}
