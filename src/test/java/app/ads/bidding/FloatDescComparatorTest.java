/*
 * Checks that FloatDescComparator puts ad network configs in order of their float value, largest
 * first, when it is used with Collections.sort.
 */
package app.ads.bidding;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class FloatDescComparatorTest {

    @Test
    public void networksAreTriedHighestPriorityFirst() {
        AdNetworkConfig low = new AdNetworkConfig("low", 1.5f);
        AdNetworkConfig high = new AdNetworkConfig("high", 2.0f);
        AdNetworkConfig mid = new AdNetworkConfig("mid", 1.75f);
        // The configs go in out of order (1.5, 2.0, 1.75), so a correct sort must move each one:
        // 2.0, then 1.75, then 1.5.
        List<AdNetworkConfig> units = new ArrayList<>(Arrays.asList(low, high, mid));

        Collections.sort(units, new FloatDescComparator());

        assertEquals(Arrays.asList(high, mid, low), units);
    }
}
