/*
 * Pairs a stored sticky event with the class an observer asked for, and acts as the source of the
 * one-shot replay in RxBus.observeSticky.
 */
package app.callback3;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public final class ClassEventPair implements FlowableOnSubscribe<Object> {
    public final Class eventClass;
    public final StickyEvent stickyEvent;

    public ClassEventPair(Class eventClass, StickyEvent stickyEvent) {
        this.eventClass = eventClass;
        this.stickyEvent = stickyEvent;
    }

    /** Emits the stored event once, cast to the requested class, then completes. */
    @Override public final void subscribe(FlowableEmitter<Object> emitter) {
        emitter.onNext(eventClass.cast(stickyEvent.event));
        emitter.onComplete();
    }
}
