package strings;

/**
 * Cuts text short from its end.
 */
public final class StringTrimmer {

    private StringTrimmer() {
    }

    /** The text from start up to its last count chars, which are dropped; empty when none is left. */
    public static String shorten(int count, int start, String text) {
        return text.substring(start, Math.max(start, text.length() - count));
    }
}
