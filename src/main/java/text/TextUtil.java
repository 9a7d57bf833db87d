package text;

/**
 * Builds the fallback ids of list items.
 */
public final class TextUtil {
    private TextUtil() {
    }

    /** The prefix followed by the number, e.g. "tab-3". */
    public static String withPrefix(int number, String prefix) {
        return prefix + number;
    }
}
