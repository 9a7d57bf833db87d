/*
 * Shows any request error as a toast with the server message, and ignores success.
 */
package app.viewmodel;

import network.ApiObserver;
import app.util4.ErrorToast;

public final class ErrorToastObserver extends ApiObserver<Object> {
    @Override
    public void onError(int code, String message) {
        ErrorToast.show(code, message, "");
    }

    @Override
    public void onSuccess(Object o) {

    }

}
