/*
 * Point fixed at the origin, so it has no state to compare or hash.
 */
package app.barcode;

/**
 * 坐标固定为 (0.0,0.0) 的点。
 */
public class ZeroPoint {

    /**
     * Any ZeroPoint, including any subclass, equals any other ZeroPoint.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ZeroPoint) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines both coordinates as 31*x+y. The result is 0, since floatToIntBits(0.0F) is 0.
        int hash = Float.floatToIntBits(0.0F) * 31;
        return Float.floatToIntBits(0.0F) + hash;
    }

    @Override
    public final String toString() {
        return "(0.0,0.0)";
    }
}
