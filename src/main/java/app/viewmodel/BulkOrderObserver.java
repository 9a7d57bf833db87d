/*
 * Handles a bulk order response for ChapterSaveViewModel and keeps the subscription in the model's
 * disposables. On success it clears the load-failed flag and publishes the info to
 * chapterLiveData. On failure it sets the flag and shows an error toast.
 */
package app.viewmodel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.BulkOrderInfo;

import app.callback3.RxBus;
import app.network.ApiCallback;
import app.util4.ErrorToast;
import app.startup.ResultDispatcher;

import io.reactivex.disposables.Disposable;

public final class BulkOrderObserver extends ApiCallback<BulkOrderInfo> {

    public final ChapterSaveViewModel viewModel;

    public BulkOrderObserver(ChapterSaveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onSuccess(BulkOrderInfo bulkOrderInfo) {
        viewModel.setLoadFailed(false);
        viewModel.chapterLiveData.setValue(bulkOrderInfo);
    }
    
    @Override
    public void onFailure(int code, String msg) {
        viewModel.setLoadFailed(true);
        ErrorToast.show(code, R.string.error, msg);
        // Only code 7000 also dispatches result 410031 through the default RxBus, in addition to
        // the toast.
        if (code == 7000) {
            ResultDispatcher.dispatch(410031, RxBus.getDefault());
        }
    }
}
