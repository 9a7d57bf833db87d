package readersupport;

/**
 * Builds a debug log line: the builder's text, then the first separator and value, then the second
 * separator and value. Example: "a" with 3, 4, ",", ";" gives "a,3;4".
 */
public final class LogJoiner {

    private LogJoiner() {
    }

    public static String join(int first, int second, String firstSeparator, String secondSeparator, StringBuilder builder) {
        return builder.append(firstSeparator).append(first).append(secondSeparator).append(second).toString();
    }
}
