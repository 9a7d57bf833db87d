package app.startup;

import app.util4.AppLogger;

public final class DebugLog {

    /**
     * Joins prefix and suffix into a single debug line. The callers shown check the debug flag
     * before calling.
     */
    public static void log(String prefix, String suffix) {
        AppLogger.logDebug(new StringBuilder(prefix).append(suffix).toString());
    }

    /** The same debug line, with the prefix already in the builder: the text is appended to it. */
    public static void appendAndLog(String text, StringBuilder prefix) {
        AppLogger.logDebug(prefix.append(text).toString());
    }
}
