/*
 * Callback whose success only casts the result to ShelfAdded, and whose failure passes the code
 * and message to ErrorToast.
 */
package app.util4;

import com.ixtarex.buenovela.model.ShelfAdded;

import app.network.ApiCallback;

public final class ShelfAddCallback extends ApiCallback {

    @Override
    public void onSuccess(Object o) {
        ShelfAdded shelfAdded = (ShelfAdded) o;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        ErrorToast.show(errorCode, errorMessage, "");
    }
}
