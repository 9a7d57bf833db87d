/*
 * Receives the reader's global configuration from the server and stores it in the owner's
 * globalConfig LiveData, ignoring a null result so the previous config stays. Errors only show the
 * error toast, and the subscription joins the owner's disposables.
 */
package app.viewmodel;

import io.reactivex.disposables.Disposable;

import com.ixtarex.buenovela.model.ReaderGlobalConfig;

import app.network.ApiCallback;
import app.util4.ErrorToast;

public final class ReaderConfigObserver extends ApiCallback {
    public final ReaderViewModel2 owner;

    public ReaderConfigObserver(ReaderViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(int i, String str) {
        ErrorToast.show(i, str, "");
    }

    @Override
    public final void onSuccess(Object obj) {
        ReaderGlobalConfig readerGlobalConfig = (ReaderGlobalConfig) obj;
        if (readerGlobalConfig != null) {
            this.owner.globalConfig.setValue(readerGlobalConfig);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.owner.disposables.add(disposable);
    }
}
