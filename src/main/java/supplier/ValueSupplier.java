package supplier;

/** Supplies a value when asked, such as a log message that is built only if it is logged. */
public interface ValueSupplier<T> {
    T get();
}
