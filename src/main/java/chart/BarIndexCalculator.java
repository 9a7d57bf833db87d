package chart;

import java.util.List;

/**
 * Steps BarChartNew's bar loop: the bar just drawn leaves its right edge in the list of right
 * edges (read back by the click test), and the loop moves on to the next bar.
 */
public final class BarIndexCalculator {
    private BarIndexCalculator() {
    }

    @SuppressWarnings("unchecked")
    public static int nextIndex(int right, List rightEdges, int index, int step) {
        rightEdges.add(right);
        return index + step;
    }
}
