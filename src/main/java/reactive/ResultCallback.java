package reactive;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/** The source of a Single: it hands one result, or an error, to the emitter it is given. */
public interface ResultCallback<T> extends SingleOnSubscribe<T> {

    @Override
    default void subscribe(SingleEmitter<T> emitter) throws Exception {
        subscribe(new ResultEmitter<>(emitter));
    }

    void subscribe(ResultEmitter<T> emitter) throws Exception;
}
