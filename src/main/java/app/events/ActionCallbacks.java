package app.events;

/**
 * Callbacks that act on a listener handed to them, one event each.
 */
public final class ActionCallbacks {
    private ActionCallbacks() {
    }

    /** One event: called once for each listener that is told of it. */
    public interface ActionListener {
        void invoke(Object listener);
    }
}
