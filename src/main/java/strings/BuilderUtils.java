package strings;

/**
 * Finishes a builder's text with one last value and a closing char.
 */
public final class BuilderUtils {

    private BuilderUtils() {
    }

    /** Appends value, then end, and returns the builder's whole text. */
    public static String appendLast(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
