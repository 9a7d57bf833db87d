package rxfunction;

import io.reactivex.functions.Function;

/** Untyped mapping used by the event bus. */
public interface MapFunction extends Function<Object, Object> {
}
