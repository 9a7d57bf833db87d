package util;

/**
 * The ways in which an event is handed to one listener: each nested type receives the listener
 * and calls it.
 */
public final class EventInvoker {

    private EventInvoker() {
    }

    public interface Event {
        void invoke(Object listener);
    }

    public interface Invoker {
        void invoke(Object listener);
    }

    public interface Callback {
        void invoke(Object listener);
    }
}
