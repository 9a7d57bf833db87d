package functions;

/** Gives a value when asked, so that it is made only where it is needed. */
public interface Supplier<T> {
    T get();
}
