/*
 * Orders InternalGAMAd objects by d.priority from highest to lowest.
 */
package app.ads.bidding;

import io.bidmachine.ads.networks.gam.InternalGAMAd;

import java.util.Comparator;

public final class AdPriceDescComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        // Negation reverses the order: for priorities 2.0 and 1.5, Float.compare gives 1, which
        // becomes -1, so 2.0 sorts first.
        return -Float.compare(
                ((InternalGAMAd) o1).d.priority,
                ((InternalGAMAd) o2).d.priority
        );
    }
}
