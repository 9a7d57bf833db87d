package geometry;

/**
 * Placement arithmetic for drawing one box inside another.
 */
public final class Geometry {
    private Geometry() {
    }

    /**
     * Where a box of size inner starts inside a box of size outer that starts at start, with the
     * free space split by divisor: 2 centres it. Example: outer 40, inner 30, divisor 2 and start
     * 100 give 105.
     */
    public static float centerOffset(float outer, float inner, float divisor, float start) {
        return start + (outer - inner) / divisor;
    }
}
