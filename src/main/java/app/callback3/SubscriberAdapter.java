package app.callback3;

import rxfunction.Consumer2;

/**
 * Raw forward to onEvent; the element type relies on the upstream cast to eventClass.
 */
public final class SubscriberAdapter implements Consumer2<Object> {
    public final RxBus.Subscriber subscriber;

    public SubscriberAdapter(RxBus.Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override public final void accept(Object e) {
        subscriber.onEvent(e);
    }
}
