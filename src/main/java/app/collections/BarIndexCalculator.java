package app.collections;

import java.util.List;

/**
 * Step helper for index-collecting loops: adds value to the list and gives the next index.
 */
public final class BarIndexCalculator {

    private BarIndexCalculator() {
    }

    /** Adds value to list and returns index advanced by step. */
    public static int addIndex(int value, List<Integer> list, int index, int step) {
        list.add(value);
        return index + step;
    }
}
