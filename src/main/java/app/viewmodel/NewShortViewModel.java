package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;
import com.ixtarex.buenovela.model.StoreNavModel;

/**
 * State of the short-video home tab: its navigation list, whether the user must log in again, and
 * the result of a login made from the tab.
 */
public final class NewShortViewModel extends ViewStateModel {
    public final MutableLiveData<StoreNavModel> navList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loginState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loginResult = new MutableLiveData<>();

    public NewShortViewModel(@NonNull Application application) {
        super(application);
    }
}
