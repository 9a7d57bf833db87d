/*
 * Orders adapter entries by ascending version; AdapterRegistry sorts with it so that each entry's
 * successor holds the next higher version.
 */
package app.ads.bidding;

import adapters.AdapterEntry;

import java.util.Comparator;

public final class EntryOrderComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        return ((AdapterEntry) o1).version()
                .compareTo(
                        ((AdapterEntry) o2).version()
                );
    }
}
