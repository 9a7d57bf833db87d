/*
 * Compares CacheItem values by their task's sortKey with the arguments swapped, reversing
 * compareValues' order.
 */
package cache;

import java.util.Comparator;

public final class TaskComparator<T> implements Comparator<CacheItem> {

    @Override
    public final int compare(CacheItem cacheItem, CacheItem cacheItem2) {
        return util.Comparisons.compareValues(cacheItem2.task.sortKey(), cacheItem.task.sortKey());
    }
}
