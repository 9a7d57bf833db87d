package strings;

/**
 * Joins message pieces in the order they are given.
 */
public final class TextConcat {

    private TextConcat() {
    }

    /** prefix, value and suffix as one string. */
    public static String join(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
