package image.prefill;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Keeps an ordered list of PreFillSize objects mapped to a number of Bitmaps of that
 * size to allocate for a given pre-fill iteration.
 */
public final class PreFillQueue {
    public final HashMap<PreFillSize, Integer> bitmapsPerSize;
    public final ArrayList<PreFillSize> keyList;

    public int total;

    public int index;

    public PreFillQueue(HashMap<PreFillSize, Integer> bitmapsPerSize) {
        this.bitmapsPerSize = bitmapsPerSize;
        // keyList takes the HashMap's key order, so the order in which sizes are visited is
        // unspecified.
        keyList = new ArrayList<>(bitmapsPerSize.keySet());

        for (Integer size : (Collection<Integer>) bitmapsPerSize.values()) {
            // total is the sum of all counts. The runner stops allocating when it reaches zero.
            total += size;
        }
    }
}
