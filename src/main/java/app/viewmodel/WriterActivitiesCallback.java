/*
 * Routes the writer activities reply into WriterOptionsViewModel. The disposable joins the view
 * model's set. A failure clears the loading and success flags and shows the error, and a non-null
 * result is stored in activitiesInfo before success is set.
 */
package app.viewmodel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.WriterActivitiesInfo;

import com.ixtarex.buenovela.net.BaseObserver;
import app.util4.ErrorToast;
import io.reactivex.disposables.Disposable;

public final class WriterActivitiesCallback extends BaseObserver<WriterActivitiesInfo> {
    public final WriterOptionsViewModel viewModel;

    public WriterActivitiesCallback(WriterOptionsViewModel viewModel) {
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
    public void onSuccess(WriterActivitiesInfo writerActivitiesInfo) {
        final WriterOptionsViewModel v = this.viewModel;
        v.setToast(false);
        v.setLoading(false);
        // activitiesInfo is set before the success flag, so anything reacting to success can
        // already read it. A null result clears only the toast and loading flags.
        if(writerActivitiesInfo != null){
            v.activitiesInfo.setValue(writerActivitiesInfo);
            v.setSuccess(true);
        }
    }
}
