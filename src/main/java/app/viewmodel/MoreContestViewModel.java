package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.model.MoreContestModel;
import app.core.ViewStateModel;

public final class MoreContestViewModel extends ViewStateModel {

    public final MutableLiveData<MoreContestModel> contest = new MutableLiveData<>();
    /**
     * pageState 1 marks the first page; MoreContestObserver shows the empty state only there.
     */
    public int pageState;
    public boolean hasMore;

    public MoreContestViewModel(@NonNull Application application) {
        super(application);
    }

}
