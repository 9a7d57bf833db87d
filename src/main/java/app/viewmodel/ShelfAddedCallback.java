/*
 * Observer for a shelf-add request: a failure shows an error toast, while a successful ShelfAdded
 * result is cast and otherwise ignored.
 */
package app.viewmodel;

import com.ixtarex.buenovela.model.ShelfAdded;
import com.ixtarex.buenovela.net.BaseObserver;
import app.util4.ErrorToast;

public final class ShelfAddedCallback extends BaseObserver {
    @Override public final void onError(int i, String s) {
        ErrorToast.showError(i, s, "");
    }

    @Override public final void onSuccess(Object obj) {
        ShelfAdded shelfAdded = (ShelfAdded) obj;
    }
}
