/*
 * API callback for reading records. On success it clears the toast flag and publishes the
 * ReadRecordsModel through the owner's readRecords. On error it also clears the flag, stores the
 * error code in totalCount and shows the error toast.
 */
package app.viewmodel;

import io.reactivex.disposables.Disposable;

import com.ixtarex.buenovela.model.ReadRecordsModel;

import app.network.ApiCallback;
import app.startup.DebugLog;
import app.util4.AppLogger;
import app.util4.ErrorToast;

public final class ReadRecordsObserver extends ApiCallback {
    public final ShelfViewModel2 owner;

    public ReadRecordsObserver(ShelfViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(int i, String str) {
        if (AppLogger.debugEnabled) {
            DebugLog.log("", str);
        }
        this.owner.setToast(false);
        // totalCount receives the error code here, not a count of records.
        this.owner.totalCount.setValue(i);
        ErrorToast.show(i, str, "");
    }

    @Override
    public final void onSuccess(Object obj) {
        ReadRecordsModel model = (ReadRecordsModel) obj;
        this.owner.setToast(false);
        this.owner.readRecords.setValue(model);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The subscription joins the owner's disposables, so it is disposed together with them.
        this.owner.disposables.add(disposable);
    }
}
