/*
 * Holds contest-list state: WebContestObserver fills contestInfo, clears loadingState and reads
 * page to decide on the empty state.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;
import com.ixtarex.buenovela.model.ContestModel;

public final class ContestViewModel extends ViewStateModel {

    public final MutableLiveData<ContestModel> contestInfo = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    /**
     * 页码
     */
    public int page = 1;

    public ContestViewModel(@NonNull Application application) {
        super(application);
    }

}
