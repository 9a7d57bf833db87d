/*
 * Defines an error-reporting contract that takes a message plus log fields; the nested helper
 * reports a bare message with LogFields built from null.
 */
package com.moloco.sdk.internal.error;

import org.jetbrains.annotations.NotNull;

public interface ErrorLogger {

    public static final class Helper {
        public static void report(ErrorLogger errorLogger, String str) {
            errorLogger.report(str, new LogFields(null));
        }
    }

    void report(@NotNull String str, @NotNull LogFields logFields);
}
