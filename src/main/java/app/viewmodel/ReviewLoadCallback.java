/*
 * On success, shows a toast and runs LocalDataClearer on the io scheduler, delivering to a
 * LogoutObserver on the main thread and keeping the disposable in requestHolder. On failure, shows
 * an error and sets finishedLiveData to false.
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;
import toast.ToastUtils;
import app.util4.ErrorToast;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public final class ReviewLoadCallback extends BaseObserver {
    public final OtherResultViewModel viewModel;

    public ReviewLoadCallback(OtherResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void onError(int i, String s) {
        // Code 5024 shows the server message as is; any other code goes through ErrorToast with an
        // empty extra text.
        if (i == 5024) {
            ToastUtils.showToast(s);
        } else {
            ErrorToast.showError(i, s, "");
        }
        this.viewModel.finishedLiveData.setValue(Boolean.FALSE);
    }

    @Override public final void onSuccess(Object obj) {
        ToastUtils.showToast(2131952765);
        OtherResultViewModel viewModel = this.viewModel;
        viewModel.getClass();
        Disposable disposable = Observable.create(new LocalDataClearer(viewModel)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new LogoutObserver(viewModel));
        viewModel.requestHolder.add(disposable);
    }
}
