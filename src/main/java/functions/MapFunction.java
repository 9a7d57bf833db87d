package functions;

import io.reactivex.functions.Function;

/** A mapping step of an Rx stream (map, retryWhen). */
public interface MapFunction<T, R> extends Function<T, R> {
}
