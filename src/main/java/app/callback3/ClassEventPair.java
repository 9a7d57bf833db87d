package app.callback3;

/**
 * Pairs the requested class with the stored event it should replay.
 */
public final class ClassEventPair {
    public final Class eventClass;
    public final StickyEvent stickyEvent;

    public ClassEventPair(Class eventClass, StickyEvent stickyEvent) {
        this.eventClass = eventClass;
        this.stickyEvent = stickyEvent;
    }
}
