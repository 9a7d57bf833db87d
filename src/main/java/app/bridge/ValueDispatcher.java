package app.bridge;

/**
 * Hands a string on to the handler held by its owner's outer object, as the default kind of
 * app.listeners.DeferredCallbackRunnable does.
 */
public final class ValueDispatcher {
    public final Owner owner;

    public ValueDispatcher(Owner owner) {
        this.owner = owner;
    }

    public static final class Owner {
        public final Outer outer;

        public Owner(Outer outer) {
            this.outer = outer;
        }
    }

    public static final class Outer {
        public final Handler handler;

        public Outer(Handler handler) {
            this.handler = handler;
        }
    }

    public interface Handler {
        void onValue(String value);
    }
}
