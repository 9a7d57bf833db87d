/*
 * Compares CacheRecord values by deadline with the arguments swapped, reversing the order
 * compareValues gives.
 */
package cache;

import java.util.Comparator;

public final class DeadlineComparator<T> implements Comparator<store.CacheRecord> {

    @Override
    public final int compare(store.CacheRecord record, store.CacheRecord record2) {
        return util.Comparisons.compareValues(record2.deadline, record.deadline);
    }
}
