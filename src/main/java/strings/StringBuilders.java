package strings;

/**
 * Starts string builders from a given text.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    /** A new builder holding text. */
    public static StringBuilder from(String text) {
        return new StringBuilder(text);
    }
}
