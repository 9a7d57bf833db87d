/*
 * Adapts an RxJava Observer of Cache rows to two abstract callbacks, separating empty data from
 * real content.
 */
package com.ixtarex.buenovela.cache;

import android.text.TextUtils;

import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class CacheObserver implements Observer<Cache> {

    public abstract void onCacheError(int errorCode, String errorMessage);

    public abstract void onCacheLoaded(Cache cache);

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Cache cache) {
        if (LogUtils.isDebuggable())
            LogUtils.e("CacheObserver  onNext:" + cache.toString());
        // A row whose data is null or empty counts as a miss, reported with code 2.
        if (TextUtils.isEmpty(cache.getData())) {
            // empty, 不存在
            onCacheError(2, "cache content is empty");
        } else {
            // exist, 存在
            onCacheLoaded(cache);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Every stream error, including a missing or expired row from DBCache.getCache, becomes
        // code 1 with the throwable's message.
        onCacheError(1, e.getMessage());
    }

    @Override
    public void onComplete() {
        if (LogUtils.isDebuggable())
        LogUtils.d("CacheObserver  onComplete");
    }
}
