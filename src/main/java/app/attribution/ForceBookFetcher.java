/*
 * Asks BookApi for the "forceBook" type list unless startup is paused or a splash has been shown.
 * On success it parses the JSON string into a ForceBookModel and passes it, with the listener, to
 * AttributionManager.forcePullUpBooks. The request's Disposable goes into the manager's
 * disposables, and errors and parse failures are swallowed.
 */
package app.attribution;

import android.text.TextUtils;

import com.ixtarex.buenovela.model.ForceBookModel;

import app.network.BookApi;
import app.network.ApiCallback;
import app.startup.StartupState;
import app.util4.GsonUtils;
import app.viewmodel.NoOpMessageListener;

import io.reactivex.disposables.Disposable;

public final class ForceBookFetcher implements Runnable {
    public final AttributionManager manager;
    public final NoOpMessageListener listener;

    public ForceBookFetcher(AttributionManager manager, NoOpMessageListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Both StartupState flags are read when the task runs, not when it is built, so a queued
        // task skips the request if either flag changed meanwhile.
        if (StartupState.paused) {
            return;
        }
        if (StartupState.splashShown) {
            return;
        }
        BookApi instance = BookApi.getInstance();
        ApiCallback<String> callback = new ApiCallback<String>() {
            @Override
            public final void onSubscribe(Disposable disposable) {
                manager.disposables.add(disposable);
            }

            @Override
            public final void onError(int i, String errorInfo) {
            }

            @Override
            public final void onSuccess(String s) {
                String str = s;
                // An empty body or a null parse result does nothing. A malformed body throws
                // inside the try and is only printed.
                try {
                    if (!TextUtils.isEmpty(str)) {
                        ForceBookModel forceModel = (ForceBookModel) GsonUtils.fromJson(str, ForceBookModel.class);
                        if (forceModel != null) {
                            AttributionManager.forcePullUpBooks(forceModel, listener);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        instance.fetchTypeBooks("forceBook", callback);
    }
}
