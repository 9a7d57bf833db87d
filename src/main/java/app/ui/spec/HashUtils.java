/*
 * Computes (list hash + current) * nextValue, wrapping on int overflow.
 */
package app.ui.spec;

import java.util.List;

public final class HashUtils {
    public static int combineHash(int current, int nextValue, List hasher) {
        return (hasher.hashCode() + current) * nextValue;
    }
}
