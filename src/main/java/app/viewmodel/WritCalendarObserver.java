/*
 * API callback for a writing calendar request. A non-null model is tagged with the current book ID
 * when one was given, the toast flag is cleared and the model goes to the host's calendar
 * LiveData. An error or a null model raises the toast flag instead, and an error is also shown as
 * a toast.
 */
package app.viewmodel;

import io.reactivex.disposables.Disposable;

import android.text.TextUtils;

import com.ixtarex.buenovela.model.WritCalendarModel;

import app.network.ApiCallback;
import app.util4.ErrorToast;

public final class WritCalendarObserver extends ApiCallback {
    public final WritCalendarViewModel host;
    public final String bookId;

    public WritCalendarObserver(WritCalendarViewModel host, String str) {
        this.host = host;
        this.bookId = str;
    }

    @Override
    public final void onError(int i, String str) {
        host.setToast(true);
        ErrorToast.show(i, str, "");
    }

    @Override
    public final void onSuccess(Object obj) {
        WritCalendarModel writCalendarModel = (WritCalendarModel) obj;
        WritCalendarViewModel writCalendarViewModel = this.host;
        if (writCalendarModel != null) {
            writCalendarViewModel.setToast(false);
            // A null or empty bookId leaves the model's current book as the server sent it.
            if (!TextUtils.isEmpty(this.bookId)) {
                // The tag is set before setValue so observers already see it.
                writCalendarModel.setCurrentBook(this.bookId);
            }
            writCalendarViewModel.calendar.setValue(writCalendarModel);
            // Returning here keeps the null-model path below from raising the flag.
            return;
        }
        writCalendarViewModel.setToast(true);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The subscription joins the host's disposables and is disposed with them.
        host.disposables.add(disposable);
    }
}
