package touch;

/** What a view does with the gestures its GestureHelper reads, at the touch's x and y. */
public interface TouchCallback {

    /** A tap at x, y. */
    void onRangeInserted(int x, int y);

    /** A long press at x, y. */
    void onRangeRemoved(int x, int y);
}
