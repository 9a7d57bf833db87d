/*
 * Decorates a FlowableProcessor by handing every call to it. Items pushed in through the wrapper
 * and subscribers attached to the wrapper all meet on the wrapped processor.
 */
package rxprocessor;

import io.reactivex.processors.FlowableProcessor;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/** Forwards every call to the wrapped processor. */
public final class WrappedProcessor<T> extends FlowableProcessor<T> {
    private final FlowableProcessor<T> actual;

    public WrappedProcessor(FlowableProcessor<T> actual) {
        this.actual = actual;
    }

    /**
     * Subscribers are registered on the wrapped processor, not on the wrapper.
     */
    @Override protected void subscribeActual(Subscriber<? super T> s) {
        actual.subscribe(s);
    }

    @Override public void onSubscribe(Subscription s) {
        actual.onSubscribe(s);
    }

    @Override public void onNext(T t) {
        actual.onNext(t);
    }

    @Override public void onError(Throwable t) {
        actual.onError(t);
    }

    @Override public void onComplete() {
        actual.onComplete();
    }

    /**
     * These queries report the wrapped processor's state; the wrapper keeps none of its own.
     */
    @Override public boolean hasSubscribers() {
        return actual.hasSubscribers();
    }

    @Override public boolean hasThrowable() {
        return actual.hasThrowable();
    }

    @Override public boolean hasComplete() {
        return actual.hasComplete();
    }

    @Override public Throwable getThrowable() {
        return actual.getThrowable();
    }
}
