package app.action;

/**
 * Callbacks that act on an object handed to them.
 */
public final class ActionCallbacks {
    public interface Action {
        void invoke(Object o);
    }
}
