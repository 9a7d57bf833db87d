/*
 * ViewModel base holding Boolean LiveData channels for loading, error, toast, finish and refresh
 * signals, plus one RxObManager for subscriptions. Alias getters and setters expose the same
 * channels under paging names, so setHasMore and setRefreshLiveData write to one value. The
 * manager is disposed when the ViewModel is cleared.
 */
package com.ixtarex.buenovela.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.config.Global;
import com.lib.http.common.RxObManager;

public class BaseViewModel extends AndroidViewModel {
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> toastLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> finishLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();

    /**
     * One manager is created per ViewModel and lives until onCleared.
     */
    public RxObManager rxManager = new RxObManager();

    /**
     * The same manager as rxManager, under the name some observers use.
     */
    public RxObManager rxObManager = rxManager;

    public BaseViewModel() {
        // Both constructors take the Application from Global.
        super(Global.getApplication());
    }

    public BaseViewModel(@NonNull Application application) {
        super(Global.getApplication());
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public void setLoadingLiveData(Boolean isShowing) {
        // LiveData.setValue may only be called on the main thread, so these setters must be called
        // from the main thread.
        loadingLiveData.setValue(isShowing);
    }

    public MutableLiveData<Boolean> getErrorLiveData() {
        return errorLiveData;
    }

    public void setErrorLiveData(Boolean b) {
        errorLiveData.setValue(b);
    }

    public MutableLiveData<Boolean> getToastLiveData() {
        return toastLiveData;
    }

    public void setToastLiveData(boolean b) {
        toastLiveData.setValue(b);
    }


    public MutableLiveData<Boolean> getFinishLiveData() {
        return finishLiveData;
    }
    public void setFinishLiveData(Boolean b) {
        finishLiveData.setValue(b);
    }

    public MutableLiveData<Boolean> getRefreshLiveData() {
        return refreshLiveData;
    }
    public void setRefreshLiveData(Boolean b) {
        refreshLiveData.setValue(b);
    }

    /**
     * Paging and no-data flags under the names the list screens use: hasMore is refreshLiveData,
     * no-data is errorLiveData, and dismissing the loading dialog is loadingLiveData.
     */
    public MutableLiveData<Boolean> getHasMore() {
        return refreshLiveData;
    }

    public MutableLiveData<Boolean> getHasMoreLiveData() {
        return refreshLiveData;
    }

    public void setHasMore(Boolean hasMore) {
        refreshLiveData.setValue(hasMore);
    }

    public MutableLiveData<Boolean> getIsNoData() {
        return errorLiveData;
    }

    public void setIsNoData(Boolean isNoData) {
        // Because the channels are shared, an observer of getErrorLiveData also sees every
        // setIsNoData value: setIsNoData(true) arrives there as true.
        errorLiveData.setValue(isNoData);
    }

    public void setDissmissDialog(Boolean showing) {
        loadingLiveData.setValue(showing);
    }

    public void loadData() {
    }

    public void reload() {

    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (rxManager != null) {
            // Ends the subscriptions held by the manager once the ViewModel is cleared.
            rxManager.dispose();
        }
    }

}
