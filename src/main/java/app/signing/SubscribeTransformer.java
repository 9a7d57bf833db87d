/*
 * Wraps an Observable so subscription and disposal run on AppSchedulers.IO, logs the subscribe and
 * finally events, and delivers items on the Android main thread.
 */
package app.signing;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SubscribeTransformer implements ObservableTransformer<Object, Object> {
    @Override
    public Observable apply(Observable upstream) {
        Scheduler io = schedulers.AppSchedulers.IO;
        Observable o = upstream.subscribeOn(io);
        Observable o2 = o.unsubscribeOn(io);
        Observable o3 = o2.doOnSubscribe(new SubscribeLogger());
        FinallyLogger logD = new FinallyLogger();
        Observable o4 = o3.doFinally(logD);
        return o4.observeOn(AndroidSchedulers.mainThread());
    }
}
