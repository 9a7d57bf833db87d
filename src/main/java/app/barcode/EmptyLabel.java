package app.barcode;

/**
 * toString 返回 null 的占位类。
 *
 */
public final class EmptyLabel {

    @Override
    public final String toString() {
        // Returns null rather than a string, so callers must null-check before calling String
        // methods on the result.
        return null;
    }
}
