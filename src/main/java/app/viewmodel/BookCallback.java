/*
 * Handles the response to a purchase request for ReaderViewModel. Both outcomes hide the loading
 * state, set loading to the outcome (true on success, false on error) and report the pay result, 1
 * for success and 2 for failure, with 2 as the second argument. Success also reloads the chapter
 * list for bookId through PayPreloader. When the view model's unit is "BOOK", success dispatches
 * event 10057 on the default RxBus.
 */
package app.viewmodel;

import android.text.TextUtils;

import app.callback3.RxBus;
import app.chapter.ChapterInfoObserver;
import app.chapter.PayPreloader;
import com.ixtarex.buenovela.net.BaseObserver;
import app.network.BookApi;
import app.startup.ResultDispatcher;
import app.util4.ErrorToast;
import io.reactivex.disposables.Disposable;

public final class BookCallback extends BaseObserver {
    @Override public final void onError(int code, String msg) {
        ReaderViewModel.hideLoading(viewModel);
        viewModel.loading.setValue(false);
        ErrorToast.show(code, 2131953357, msg);
        ReaderViewModel.reportPayResult(viewModel, 2, 2);
    }

    @Override public final void onSuccess(Object o) {
        // An empty or null bookId skips only the chapter reload; the rest of the success path
        // still runs.
        if (!TextUtils.isEmpty(bookId)) {
            PayPreloader preloader = PayPreloader.getInstance();
            BookApi.getInstance();
            ChapterInfoObserver orderCallback = new ChapterInfoObserver(preloader, bookId);
            BookApi.loadChapters(0, 0L, orderCallback, bookId);
        }
        ReaderViewModel.hideLoading(viewModel);
        viewModel.loading.setValue(true);
        if (TextUtils.equals(viewModel.unit, "BOOK")) {
            ResultDispatcher.dispatch(10057, RxBus.getDefault());
        }
        ReaderViewModel.reportPayResult(viewModel, 1, 2);
    }

    @Override public final void onSubscribe(Disposable d) {
        // Keeps the subscription in the view model's disposables, next to the model's other
        // requests.
        viewModel.disposables.add(d);
    }
    public final ReaderViewModel viewModel;

    public final String bookId;
    public BookCallback(ReaderViewModel viewModel, String bookId) {
        this.viewModel = viewModel;
        this.bookId = bookId;
    }
}
