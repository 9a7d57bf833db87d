package strings;

/**
 * Appends a pair of codes to a log line.
 */
public final class LogAppender {

    private LogAppender() {
    }

    /** Appends first, separator, second and suffix to builder, in that order. */
    public static void append(Object first, Object second, String separator, String suffix, StringBuilder builder) {
        builder.append(first).append(separator).append(second).append(suffix);
    }
}
