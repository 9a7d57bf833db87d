/*
 * Wraps a Reactive Streams publisher as a Flowable of mapped items. The source and the mapper are
 * fixed at construction and reused for every subscriber.
 */
package rxflowable;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/** Maps each upstream item through the function (Flowable.map). */
public final class MapFlowable<T, R> extends Flowable<R> {
    private final Publisher<T> source;
    private final Function<? super T, ? extends R> mapper;

    public MapFlowable(Publisher<T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Subscriber<? super R> s) {
        // Each subscriber gets its own map chain and its own subscription to the source.
        Flowable.fromPublisher(source).<R>map(mapper).subscribe(s);
    }
}
