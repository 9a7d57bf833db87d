/*
 * Turns the RxJava callbacks for a Cache read into a success or a failure. Any error fails, and so
 * does an item whose data is null or empty, so onSuccess only ever receives a Cache that holds
 * stored data.
 */
package cache2;

import android.text.TextUtils;

import com.ixtarex.buenovela.db.entity.Cache;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.util4.AppLogger;

public abstract class CacheObserver implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(Object o) {
        // An item that is not a Cache throws ClassCastException.
        Cache cache = (Cache) o;
        if (AppLogger.debugEnabled)
            AppLogger.logError("CacheObserver  onNext:" + cache.toString());
        // TextUtils.isEmpty treats null and a zero-length string alike, so a row with no stored
        // JSON goes to onFail.
        if (TextUtils.isEmpty(cache.getData()))
            onFail();
        else
            onSuccess(cache);
    }

    @Override
    public final void onError(Throwable e) {
        e.getMessage();
        onFail();
    }

    @Override
    public final void onComplete() {
        if (AppLogger.debugEnabled)
            AppLogger.logDebug("CacheObserver  onComplete");
    }

    public abstract void onSuccess(Cache cache);

    public abstract void onFail();

}
