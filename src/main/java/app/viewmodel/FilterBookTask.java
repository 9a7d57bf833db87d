/*
 * Sends the book ids returned by the database's filter query to the shelf sync endpoint with the
 * given type, and publishes the reply to ShelfSyncViewModel.shelfOperation.
 */
package app.viewmodel;

import network.ApiCallback;
import app.network.BookApi;
import app.util4.ErrorToast;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.model.NewShelfOperation;

import io.reactivex.disposables.Disposable;

import java.util.List;

public final class FilterBookTask implements Runnable {
    public final ShelfSyncViewModel viewModel;
    public final int type;

    public FilterBookTask(ShelfSyncViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public void run() {
        List<String> listFilter = DBUtils.getBookInstance().findFilterBookIdLimit20();
        BookApi.getInstance().syncShelfBooks(type, listFilter, new ApiCallback<NewShelfOperation>() {
            @Override
            public void onSuccess(NewShelfOperation shelfOperation) {
                // The reply is published as received.
                viewModel.shelfOperation.setValue(shelfOperation);
            }

            @Override
            public void onSubscribe(Disposable d) {
                viewModel.disposables.add(d);
            }

            @Override
            public void onFailure(int errCode, String message) {
                // A failure publishes null, so observers of shelfOperation receive null for the
                // failed case, and an error toast is shown as well.
                viewModel.shelfOperation.setValue(null);
                ErrorToast.showError(errCode, message, "");
            }
        });
    }
}
