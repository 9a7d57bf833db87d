/*
 * Pages contest books for an activity. loadContestBooks sets the page number and calls
 * RequestApiLib, and MoreContestObserver writes the result into contest and the paging flags.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.model.MoreContestModel;
import com.ixtarex.buenovela.net.RequestApiLib;
import app.core.ViewStateModel;

public final class MoreContestViewModel extends ViewStateModel {

    public final MutableLiveData<MoreContestModel> contest = new MutableLiveData<>();
    public int pageState;
    public boolean hasMore;

    public MoreContestViewModel(@NonNull Application application) {
        super(application);
    }

    /** refresh restarts at page 1 (pageState), otherwise the next page is asked for. */
    public void loadContestBooks(boolean refresh, int orderType, String activityId) {
        hasMore = refresh;
        // For example, after a refresh, two calls with refresh false ask for pages 2 and then 3.
        // Because pageState starts at 0, a first call without a refresh asks for page 1.
        pageState = refresh ? 1 : pageState + 1;
        RequestApiLib.getInstance().fetchMoreContest(activityId, orderType, pageState, new MoreContestObserver(this));
    }
}
