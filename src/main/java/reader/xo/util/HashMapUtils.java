package reader.xo.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Look-ups by value in the reader's size tables (gear to size). */
public final class HashMapUtils {

    private HashMapUtils() {
    }

    /** The keys whose value equals value, in the map's order; empty when none does. */
    public static <K, V> List<K> findKeysByValue(Map<K, V> map, V value) {
        List<K> keys = new ArrayList<>();
        if (map == null) {
            return keys;
        }
        for (Map.Entry<K, V> entry : map.entrySet()) {
            V v = entry.getValue();
            if (v == null ? value == null : v.equals(value)) {
                keys.add(entry.getKey());
            }
        }
        return keys;
    }

    /** The key of the smallest value, or null for an empty map. */
    public static <K, V extends Comparable<V>> K findKeyWithMinValue(Map<K, V> map) {
        return findKeyWithExtremeValue(map, -1);
    }

    /** The key of the largest value, or null for an empty map. */
    public static <K, V extends Comparable<V>> K findKeyWithMaxValue(Map<K, V> map) {
        return findKeyWithExtremeValue(map, 1);
    }

    private static <K, V extends Comparable<V>> K findKeyWithExtremeValue(Map<K, V> map, int sign) {
        if (map == null) {
            return null;
        }
        K best = null;
        V bestValue = null;
        for (Map.Entry<K, V> entry : map.entrySet()) {
            V v = entry.getValue();
            if (v != null && (bestValue == null || Integer.signum(v.compareTo(bestValue)) == sign)) {
                best = entry.getKey();
                bestValue = v;
            }
        }
        return best;
    }
}
