package app.format;

/**
 * Writes a duration in milliseconds into the given builder, followed by the suffix, and returns
 * the builder's text.
 */
public final class DurationFormatter {
    public static String formatDuration(StringBuilder sb, long millis, String suffix) {
        sb.append(millis);
        sb.append(suffix);
        return sb.toString();
    }
}
