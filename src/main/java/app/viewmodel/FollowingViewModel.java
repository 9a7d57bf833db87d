/*
 * Holds state for a following list: LiveData for the list model and its count. It also has the
 * plain fields pageNo, hasMore and isRefresh, which callers read and write directly. No loading
 * logic lives here.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.model.FollowingListModel;

import app.core.ViewStateModel;

public final class FollowingViewModel extends ViewStateModel {

    public final MutableLiveData<FollowingListModel> followingList = new MutableLiveData<>();
    public final MutableLiveData<Integer> followingCount = new MutableLiveData<>();

    /**
     * Defaults to 0, unlike the other view models here, which start at 1.
     */
    public int pageNo;

    public boolean hasMore;

    public boolean isRefresh;

    public FollowingViewModel(@NonNull Application application) {
        super(application);
    }
}
