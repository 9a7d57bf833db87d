/*
 * Lets an RxBus.Subscriber act as an RxJava Consumer by handing each item to onEvent; one adapter
 * serves both subscriptions that observeSticky makes.
 */
package app.callback3;

import io.reactivex.functions.Consumer;

public final class SubscriberAdapter implements Consumer<Object> {
    public final RxBus.Subscriber subscriber;

    public SubscriberAdapter(RxBus.Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override public final void accept(Object e) {
        subscriber.onEvent(e);
    }
}
