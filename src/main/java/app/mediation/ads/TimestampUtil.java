/*
 * Appends the current epoch milliseconds to the given builder, changing it, and returns the
 * builder's full text.
 */
package app.mediation.ads;

public final class TimestampUtil {
    public static String appendTimestamp(StringBuilder sb) {
        sb.append(System.currentTimeMillis());
        return sb.toString();
    }
}
