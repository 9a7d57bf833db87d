package app.path;

/**
 * Builds file paths piece by piece.
 */
public final class PathJoiner {
    /** Appends the parts to the builder in order, with no separator between them. */
    public static void join(StringBuilder sb, String first, String second, String third) {
        sb.append(first).append(second).append(third);
    }
}
