/*
 * Receives the outcome of an API call for one of two targets chosen by type: a RatingDialog when
 * type is 0, and a BookShelfViewModel for any other value. Both paths update the target's state,
 * and failures on the shelf path also show an error toast.
 */
package app.dialog;

import com.ixtarex.buenovela.model.ShelfOperation;

import app.network.ApiCallback;
import app.util4.ErrorToast;
import app.util4.TextFormatUtils;
import app.viewmodel.BookShelfViewModel;
import io.reactivex.disposables.Disposable;
import toast.ToastUtils;

public final class ResultCallback extends ApiCallback {

    /**
     * Picks how target and the success payload are cast; a target of the wrong class for its type
     * throws ClassCastException at the cast.
     */
    public final int type;
    public final Object target;

    public ResultCallback(Object object, int type) {
        this.type = type;
        this.target = object;
    }

    private final void bindSubscriber(Disposable handle) {}

    @Override
    public final void onFailure(int code, String message) {
        switch (this.type) {
            // The rating path passes state 2 on failure as on success, but only success shows a
            // toast.
            case 0:
                ((RatingDialog) this.target).notifyActivityState(2);
                return;
            default:
                BookShelfViewModel viewModel = (BookShelfViewModel) this.target;
                // Sets shelfOperation to null to mark the failure, then shows the error code and
                // message.
                viewModel.shelfOperation.setValue(null);
                ErrorToast.showError(code, message, "");
                return;
        }
    }

    @Override
    public void onSubscribe(Disposable handle) {
        switch (this.type) {}
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                RatingDialog ratingDialog = (RatingDialog) this.target;
                ratingDialog.notifyActivityState(2);
                ToastUtils.showToast(
                        TextFormatUtils.getStringSafe(
                                ratingDialog.activity, 2131953153));
                return;
            default:
                // On the shelf path the payload must be a ShelfOperation, and it is stored on the
                // view model unchanged.
                ShelfOperation shelfOperation = (ShelfOperation) obj;
                BookShelfViewModel viewModel = (BookShelfViewModel) this.target;
                viewModel.shelfOperation.setValue(shelfOperation);
                return;
        }
    }
}
