/*
 * Wraps a Reactive Streams publisher as a Flowable that drops the items the predicate rejects. The
 * source and the predicate are fixed at construction.
 */
package rxflowable;

import io.reactivex.Flowable;
import io.reactivex.functions.Predicate;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/** Passes on the upstream items that the predicate accepts (Flowable.filter). */
public final class FilterFlowable<T> extends Flowable<T> {
    private final Publisher<T> source;
    private final Predicate<? super T> predicate;

    public FilterFlowable(Publisher<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        // A fresh chain is built for each subscriber, so each one gets its own subscription to the
        // source.
        Flowable.fromPublisher(source).filter(predicate).subscribe(s);
    }
}
