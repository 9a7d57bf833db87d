package reactive;

import io.reactivex.SingleOnSubscribe;

/** The source of a Single: it hands one result, or an error, to the emitter it is given. */
public interface ResultCallback<T> extends SingleOnSubscribe<T> {
}
