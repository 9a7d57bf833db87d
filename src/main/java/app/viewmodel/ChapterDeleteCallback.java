/*
 * Observes a server call on behalf of ChapterSaveViewModel. A failure raises the toast flag and
 * shows the error. A success clears the flag and sets saveResultLiveData to null, the same field
 * in which saveChapter stores the server payload.
 */
package app.viewmodel;

import com.ixtarex.buenovela.R;

import com.ixtarex.buenovela.net.BaseObserver;
import app.util4.ErrorToast;
import io.reactivex.disposables.Disposable;

public final class ChapterDeleteCallback extends BaseObserver<Object> {
    public final ChapterSaveViewModel viewModel;

    public ChapterDeleteCallback(ChapterSaveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code, String msg) {
        this.viewModel.setToast(true);
        ErrorToast.showError(code, R.string.fb, msg);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.viewModel.disposables.add(d);
    }

    @Override
    public void onSuccess(Object info) {
        final ChapterSaveViewModel v = this.viewModel;
        v.setToast(false);
        v.saveResultLiveData.setValue(null);
    }
}
