package functions;

import io.reactivex.functions.Consumer;

/** A consumer of an Rx stream's items or errors. */
public interface Consumer2<T> extends Consumer<T> {
}
