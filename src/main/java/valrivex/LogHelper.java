package valrivex;

import com.tradplus.ads.common.util.CustomLogUtils;

import app.util4.AppLogger;

/**
 * Appends both parts to the builder and logs the result through TradPlus logging.
 */
public final class LogHelper {

    /**
     * Changes the caller's builder: suffix and then message are appended before the whole text is
     * logged.
     */
    public static void appendAndLog(StringBuilder sb, String suffix, String message, CustomLogUtils utils,
            CustomLogUtils.ValriVex log) {
        sb.append(suffix);
        sb.append(message);
        utils.log(log, sb.toString());
    }

    /**
     * The app's debug form: appends value to the caller's builder and logs the whole text.
     */
    public static void appendAndLog(String value, StringBuilder sb) {
        sb.append(value);
        AppLogger.logDebug(sb.toString());
    }

    public static void logRequest(String value, StringBuilder sb) {
        appendAndLog(value, sb);
    }

    public static void log(String message) {
        AppLogger.logDebug(message);
    }
}
