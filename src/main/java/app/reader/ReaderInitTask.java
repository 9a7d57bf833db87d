/*
 * Runs follow-up work for the reader screen: it asks InAppReview for a review with a
 * ReaderRatePopupCallback, calls BookApi.fetchImportBooks with an EmptyCallback, and then calls
 * ReaderActivity.reportGooglePraiseShow. The review request is made before the other two calls.
 */
package app.reader;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.ui.reader.ReaderRatePopupCallback;

import java.util.ArrayList;

import app.network.BookApi;
import app.util4.InAppReview;
import app.viewmodel.EmptyCallback;
import app.viewmodel.ReaderViewModel2;

public final class ReaderInitTask implements Runnable {

    public final ReaderActivity activity;

    public ReaderInitTask(ReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ArrayList list = ReaderActivity.shownEndAdKeys;
        BaseActivity activity = ReaderInitTask.this.activity;
        activity.getClass();
        InAppReview.requestReview(activity, new ReaderRatePopupCallback());
        ((ReaderViewModel2) activity.viewModel).getClass();
        BookApi bookApi = BookApi.getInstance();
        EmptyCallback emptyCallback = new EmptyCallback();


        bookApi.getClass();
        BookApi.fetchImportBooks(emptyCallback);
        ReaderActivity.reportGooglePraiseShow();
    }
}
