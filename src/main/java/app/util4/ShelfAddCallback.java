package app.util4;

import com.ixtarex.buenovela.model.ShelfAdded;

import app.network.NetCallback;

public final class ShelfAddCallback extends NetCallback {

    @Override
    public void onData(Object o) {
        ShelfAdded shelfAdded = (ShelfAdded) o;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        ErrorToast.show(errorCode, errorMessage, "");
    }
}
