package holder;

import runtime.ValueSource;

/**
 * Generic ValueSource implementation with an empty body, so all of its behaviour is inherited.
 */
public final class ValueHolder<T> implements ValueSource<T> {
}
