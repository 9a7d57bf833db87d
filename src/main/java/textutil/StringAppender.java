package textutil;

/**
 * Appends three string segments to a builder.
 */
public final class StringAppender {
    
    /**
     * Appends the three segments to the builder, in order.
     */
    public static void appendAll(StringBuilder builder, 
                                 String prefix, String instrumented, String suffix) {
        // Segments always go in this order, and a null segment appends the text "null".
        builder.append(prefix);
        builder.append(instrumented);
        builder.append(suffix);
    }
}
