package app.viewmodel;

import com.ixtarex.buenovela.model.InnerModel;
import com.google.gson.Gson;

import z9.BookInitHelper;
import io.reactivex.disposables.Disposable;
import com.ixtarex.buenovela.net.BaseObserver;
import app.util4.AppLogger;
import app.util4.ErrorToast;
import app.util4.SpHelper;

/**
 * Caches the book init response as JSON under "book_init_list", then schedules the book init helper.
 */
public final class BookInitObserver extends BaseObserver {
    public final MainViewModel host;

    public BookInitObserver(MainViewModel viewModel) {
        this.host = viewModel;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        host.compositeDisposable.add(disposable);
    }

    @Override
    public final void onNetSuccess(Object data) {
        InnerModel model = (InnerModel) data;
        String json = new Gson().toJson(model);
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug(json);
        }
        // Written before schedule, so the helper that reads "book_init_list" gets the new list.
        SpHelper.callLocalCache().putString("book_init_list", json);
        BookInitHelper.schedule();
    }

    @Override
    public final void onNetError(int code, String msg) {
        ErrorToast.show(code, msg, "");
    }
}
