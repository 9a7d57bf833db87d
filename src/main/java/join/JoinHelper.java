package join;

/**
 * Appends the parts to the builder in order and gives the whole text, as BitmapCacheWriter builds
 * a file path: directory, separator, name, an infix and the format's extension.
 */
public final class JoinHelper {

    private JoinHelper() {
    }

    public static String appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
