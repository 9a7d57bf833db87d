package app.text;

/**
 * Builds the messages that name a value after their text.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** Returns the text followed by the value, so 2 and "duplicate element: " give "duplicate element: 2". */
    public static String concat(Object value, String text) {
        return text + value;
    }
}
