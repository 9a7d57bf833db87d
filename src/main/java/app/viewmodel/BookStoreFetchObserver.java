/*
 * Forwards a book store response for one book id and category to
 * BookStoreViewModel.handleStoreData. It adds its subscription to the view model's disposables
 * collection. Errors are ignored when skipLoad is set. Otherwise the first page and later pages
 * get different setToast values and different error text.
 */
package app.viewmodel;

import io.reactivex.disposables.Disposable;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.BookStoreModel;

import app.network.ApiCallback;
import app.util4.ErrorToast;

public final class BookStoreFetchObserver extends ApiCallback {
    public final BookStoreViewModel viewModel;

    public final String bookId;
    public final String category;
    public final boolean skipLoad;

    public BookStoreFetchObserver(BookStoreViewModel viewModel, String bookId, String category, boolean skipLoad) {
        this.viewModel = viewModel;
        this.bookId = bookId;
        this.category = category;
        this.skipLoad = skipLoad;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public final void onSuccess(final Object model) {
        // The third argument is always false here, and skipLoad is passed through unchanged.
        viewModel.handleStoreData(bookId, category, false, (BookStoreModel) model, skipLoad);
    }

    @Override
    public final void onError(int code, String message) {
        // With skipLoad set, a failure shows no toast and leaves the view state as it is.
        if (skipLoad) return;
        // A failed first page calls setToast(true). A failed later page calls setToast(false) and
        // uses the network_error string.
        if (viewModel.pageNo == 1) {
            viewModel.setToast(true);
            ErrorToast.show(code, 2131952895, message);
        } else {
            viewModel.setToast(false);
            ErrorToast.show(code, R.string.network_error, message);
        }

    }
}
