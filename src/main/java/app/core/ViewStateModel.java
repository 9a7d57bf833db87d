/*
 * Base view model that exposes screen state as Boolean LiveData: each setter writes one LiveData
 * that views observe. The Rx subscriptions gathered in disposables are disposed when the model is
 * cleared. Two fields are aliases rather than separate LiveData, so their setters share observers
 * with another state.
 */
package app.core;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.common.RxObManager;
import io.reactivex.disposables.CompositeDisposable;
import w9.HttpConfig;

public class ViewStateModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emptyLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pageLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> toastLiveData = new MutableLiveData<>();
    /**
     * Whether another page follows; screens observe it as emptyLiveData or hasMoreLiveData.
     */
    public final MutableLiveData<Boolean> hasMoreLiveData = emptyLiveData;
    public final MutableLiveData<Boolean> refreshingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();
    /** A status change's result; the writer's chapter list observes it as errorLiveData. */
    public final MutableLiveData<Boolean> stateFlagLiveData = errorLiveData;
    public final MutableLiveData<Boolean> contentStateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadFailedLiveData = new MutableLiveData<>();

    public final RxObManager disposables = new RxObManager();
    /**
     * Same composite as the manager's, so subscriptions added under either name are disposed
     * together in onCleared.
     */
    public final CompositeDisposable compositeDisposable = disposables.compositeDisposable;

    public ViewStateModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Relies on HttpConfig.application being set before construction, and ties the model to that
     * Application.
     */
    public ViewStateModel() {
        super(HttpConfig.application);
    }

    /**
     * Each setter uses setValue, which LiveData allows only on the main thread.
     */
    public final void setPage(Boolean isError) {
        pageLiveData.setValue(isError);
    }

    public final void setLoading(boolean isError) {
        loadingLiveData.setValue(isError);
    }

    public final void setToast(Boolean isError) {
        toastLiveData.setValue(isError);
    }

    public final void setError(Boolean isError) {
        errorLiveData.setValue(isError);
    }

    /**
     * emptyLiveData and hasMoreLiveData are the same object, so setEmpty(true) and
     * setHasMore(true) look identical to observers, and the later call wins.
     */
    public final void setEmpty(Boolean isError) {
        emptyLiveData.setValue(isError);
    }

    public final void setHasMore(Boolean hasMore) {
        hasMoreLiveData.setValue(hasMore);
    }

    public final void setRefreshing(boolean refreshing) {
        refreshingLiveData.setValue(refreshing);
    }

    public final void setSuccess(boolean success) {
        successLiveData.setValue(success);
    }

    /**
     * Writes errorLiveData through its alias, so setStateFlag and setError overwrite each other.
     */
    public final void setStateFlag(Boolean flag) {
        stateFlagLiveData.setValue(flag);
    }

    public final void setContent(boolean hasContent) {
        contentStateLiveData.setValue(hasContent);
    }

    public final void setLoadFailed(boolean failed) {
        loadFailedLiveData.setValue(failed);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        if (disposables != null)
            disposables.compositeDisposable.dispose();
    }

}
