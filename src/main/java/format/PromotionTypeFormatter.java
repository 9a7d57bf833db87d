package format;

/**
 * Turns a number (a promotion type, an error code, a position, a chapter index) into the text
 * that reports and labels carry: the value followed by the given suffix, so 3 and "" give "3".
 */
public final class PromotionTypeFormatter {
    private PromotionTypeFormatter() {
    }

    public static String format(Object value, String suffix) {
        return value + suffix;
    }

    public static String formatError(Object errorCode, String suffix) {
        return format(errorCode, suffix);
    }

    public static String formatPromotionType(Object promotionType, String suffix) {
        return format(promotionType, suffix);
    }

    public static String formatChapterIndex(Object chapterIndex, String suffix) {
        return format(chapterIndex, suffix);
    }
}
