package join;

/**
 * Joins path parts onto a builder that already holds the start of the path.
 */
public final class JoinHelper {

    /** Appends the four parts in order and returns the whole builder's text. */
    public static String appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }
}
