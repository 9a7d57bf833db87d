package valrivex;

import com.tradplus.ads.common.util.CustomLogUtils;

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
    
}
