package class_;

/**
 * Reads the bounds of a range packed by TextRangePacker; start and end may come in either order.
 */
public final class TextRangeBounds {

    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int max(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
