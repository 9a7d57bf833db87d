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
    /** The tab's load result as setToast posts it: true for an error or a missing user, false to show the content. */
    public final MutableLiveData<Boolean> loginState = toastLiveData;
    public final MutableLiveData<Boolean> loginResult = new MutableLiveData<>();

    public NewShortViewModel(@NonNull Application application) {
        super(application);
    }
}
