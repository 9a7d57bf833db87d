/*
 * Holds state for a result screen and has no logic of its own: a CompositeDisposable for requests,
 * a Boolean LiveData and a LiveData of OtherResultInfo, which callers set and observe.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;
import io.reactivex.disposables.CompositeDisposable;

import com.ixtarex.buenovela.model.OtherResultInfo;

public final class OtherResultViewModel extends ViewStateModel {
    public final CompositeDisposable requestHolder = new CompositeDisposable();
    public final MutableLiveData<Boolean> finishedLiveData = new MutableLiveData<>();
    public final MutableLiveData<OtherResultInfo> resultLiveData = new MutableLiveData<>();

    public OtherResultViewModel(@NonNull Application application) {
        super(application);
    }
}
