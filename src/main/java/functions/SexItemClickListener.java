package functions;

import io.reactivex.functions.BiFunction;

/** Combines two values of zipped Rx streams into one. */
public interface SexItemClickListener<T1, T2, R> extends BiFunction<T1, T2, R> {
}
