package reactive;

import io.reactivex.SingleEmitter;

/** Hands a Single's one result to the emitter of the subscription it stands for. */
public final class ResultEmitter<T> {
    private final SingleEmitter<T> emitter;

    public ResultEmitter(SingleEmitter<T> emitter) {
        this.emitter = emitter;
    }

    public void onSuccess(T value) {
        emitter.onSuccess(value);
    }
}
