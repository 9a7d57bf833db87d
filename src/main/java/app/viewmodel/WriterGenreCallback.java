/*
 * Routes the writer genre reply into WriterOptionsViewModel. A failure clears the success and
 * loading flags and shows the error. A success clears the toast and loading flags and stores a
 * non-null result in genreInfo.
 */
package app.viewmodel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.WriterGenreInfo;

import com.ixtarex.buenovela.net.BaseObserver;
import app.util4.ErrorToast;
import io.reactivex.disposables.Disposable;

public final class WriterGenreCallback extends BaseObserver<WriterGenreInfo> {
    public final WriterOptionsViewModel viewModel;

    public WriterGenreCallback(WriterOptionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code, String msg) {
        this.viewModel.setSuccess(false);
        this.viewModel.setLoading(false);
        ErrorToast.showError(code,R.string.fb, msg);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.viewModel.disposables.add(d);
    }

    @Override
    public void onSuccess(WriterGenreInfo writerGenreInfo) {
        final WriterOptionsViewModel v = this.viewModel;
        v.setToast(false);
        v.setLoading(false);
        // genreInfo is set before success, so an observer of success finds the data in place. A
        // null result leaves success unchanged.
        if(writerGenreInfo != null){
            v.genreInfo.setValue(writerGenreInfo);
            v.setSuccess(true);
        }
    }
}
