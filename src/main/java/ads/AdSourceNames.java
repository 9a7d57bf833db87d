package ads;

/**
 * Fills a resource's format text with a value, as SplitBookItemView shows a book's time.
 */
public final class AdSourceNames {

    private AdSourceNames() {
    }

    public static String formatString(String format, Object value) {
        return String.format(format, value);
    }
}
