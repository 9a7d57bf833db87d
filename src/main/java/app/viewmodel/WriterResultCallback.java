/*
 * Observes a call for ChapterSaveViewModel and stores its reply in contentLiveData, clearing the
 * toast flag. A failure only raises the toast flag: no error message is shown and contentLiveData
 * is left unchanged.
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;
import io.reactivex.disposables.Disposable;

public final class WriterResultCallback extends BaseObserver<Object> {
    public final ChapterSaveViewModel viewModel;

    public WriterResultCallback(ChapterSaveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code, String msg) {
        this.viewModel.setToast(true);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.viewModel.disposables.add(d);
    }

    @Override
    public void onSuccess(Object info) {
        final ChapterSaveViewModel v = this.viewModel;
        v.setToast(false);
        v.contentLiveData.setValue(info);
    }
}
