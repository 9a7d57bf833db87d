/*
 * Holds two observable values, contentInfo and listStatus, on top of the shared view-state base.
 * It makes no requests of its own, so other code must set both.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;
import com.ixtarex.buenovela.model.ZaldeDexListBookContentInfo;
import com.ixtarex.buenovela.model.ZaldeDexListBookListStatus;

public final class RankListViewModel2 extends ViewStateModel {
    public final MutableLiveData<ZaldeDexListBookContentInfo> contentInfo = new MutableLiveData<>();
    public final MutableLiveData<ZaldeDexListBookListStatus> listStatus = new MutableLiveData<>();

    public RankListViewModel2(@NonNull Application application) {
        super(application);
    }
}
