/*
 * Receives notice of contiguous ranges inserted or removed, each given by start and size.
 */
package range;

public interface RangeListener {
    void onRangeInserted(int rangeStart, int rangeSize);

    void onRangeRemoved(int rangeStart, int rangeSize);
}
