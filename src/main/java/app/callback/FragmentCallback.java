package app.callback;

/** Scroll events that a store page passes on to the fragment hosting it. */
public interface FragmentCallback {
    void onScrollStateChanged(int scrollState);

    /** The running vertical scroll offset of a VIP page; a host that does not track it ignores it. */
    default void onScrollOffset(int scrollOffset) {
    }

    /** The store pager moved to another page. */
    default void onPageChanged(int position) {
    }
}
