package f40;

/** Hears the taps and long-press drags that LongPressTouchHandler picks out of a view's touches. */
public interface PressListener {
    void onTap(int x, int y);

    void onRangeRemoved(int x, int y);
}
