package exposure;

/**
 * Builds the text of an exposure or report field: appends the value and then the suffix to the
 * given builder and returns the builder's whole text, so 42, "%" and an empty builder give "42%".
 */
public final class ExposureBuilder {
    private ExposureBuilder() {
    }

    public static String build(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String buildExposureParams(Object value, String suffix, StringBuilder builder) {
        return build(value, suffix, builder);
    }

    public static String concat(Object value, String suffix, StringBuilder builder) {
        return build(value, suffix, builder);
    }

    public static String format(Object value, String suffix, StringBuilder builder) {
        return build(value, suffix, builder);
    }

    public static String formatPercent(Object value, String suffix, StringBuilder builder) {
        return build(value, suffix, builder);
    }

    public static String formatPosition(Object value, String suffix, StringBuilder builder) {
        return build(value, suffix, builder);
    }
}
