/*
 * Routes the writer tags reply into WriterOptionsViewModel's tagsInfo. Unlike the genre and
 * activities callbacks, it touches only the loading flag. Failure clears loading and shows the
 * error, success clears loading and stores a non-null result, and neither changes the toast or
 * success flags.
 */
package app.viewmodel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.WriterTagsInfo;

import com.ixtarex.buenovela.net.BaseObserver;
import app.util4.ErrorToast;
import io.reactivex.disposables.Disposable;

public final class WriterTagsCallback extends BaseObserver<WriterTagsInfo> {
    public final WriterOptionsViewModel viewModel;

    public WriterTagsCallback(WriterOptionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code, String msg) {
        this.viewModel.setLoading(false);
        ErrorToast.showError(code, R.string.fb, msg);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.viewModel.disposables.add(d);
    }

    @Override
    public void onSuccess(WriterTagsInfo writerTagsInfo) {
        final WriterOptionsViewModel v = this.viewModel;
        v.setLoading(false);
        if (writerTagsInfo != null) {
            v.tagsInfo.setValue(writerTagsInfo);
        }
    }
}
