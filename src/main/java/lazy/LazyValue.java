package lazy;

import supplier.ValueSupplier;

/** A value that its supplier computes on the first get(); later calls return the same value. */
public final class LazyValue<T> {
    private final ValueSupplier<T> supplier;
    private boolean computed;
    private T value;

    public LazyValue(ValueSupplier<T> supplier) {
        this.supplier = supplier;
    }

    public synchronized T get() {
        if (!computed) {
            value = supplier.get();
            computed = true;
        }
        return value;
    }
}
