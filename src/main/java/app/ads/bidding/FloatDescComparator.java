/*
 * Sorts AdNetworkConfig objects by priority, highest first; negation turns Float.compare(3.0, 1.0)
 * from 1 into -1.
 */
package app.ads.bidding;

import java.util.Comparator;

public final class FloatDescComparator implements Comparator {

    @Override
    public final int compare(
            Object o1,
            Object o2
    ) {
        return -Float.compare(
                ((AdNetworkConfig) o1).priority,
                ((AdNetworkConfig) o2).priority
        );
    }
}
