package text;

/**
 * Turns a number into text through the caller's builder: the value, then the suffix.
 */
public final class ListUtilsHelper {

    private ListUtilsHelper() {
    }

    public static String format(int value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
