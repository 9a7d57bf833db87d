package com.ixtarex.buenovela.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs work off or on the main thread: child() on the io pool, main() on the main looper, the
 * Delay forms after a number of milliseconds. The returned Disposable cancels work not yet run.
 */
public final class BnSchedulers {

    private static volatile ExecutorService singleThreadExecutor;

    private BnSchedulers() {
    }

    private static Disposable run(Scheduler scheduler, Runnable runnable, long delayMs) {
        return scheduler.scheduleDirect(runnable, delayMs, TimeUnit.MILLISECONDS);
    }

    public static Disposable child(Runnable runnable) {
        return run(Schedulers.io(), runnable, 0);
    }

    public static Disposable childDelay(Runnable runnable, long delayMs) {
        return run(Schedulers.io(), runnable, delayMs);
    }

    public static Disposable main(Runnable runnable) {
        return run(AndroidSchedulers.mainThread(), runnable, 0);
    }

    public static Disposable mainDelay(Runnable runnable, long delayMs) {
        return run(AndroidSchedulers.mainThread(), runnable, delayMs);
    }

    /** One background thread, so that work handed to it runs in order. */
    public static ExecutorService getSingleThreadExecutor() {
        if (singleThreadExecutor == null) {
            synchronized (BnSchedulers.class) {
                if (singleThreadExecutor == null) {
                    singleThreadExecutor = Executors.newSingleThreadExecutor();
                }
            }
        }
        return singleThreadExecutor;
    }
}
