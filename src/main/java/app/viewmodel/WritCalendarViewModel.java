/*
 * Holds the writing calendar for one screen in calendar, which WritCalendarObserver fills.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.model.WritCalendarModel;

import app.core.ViewStateModel;

public final class WritCalendarViewModel extends ViewStateModel {
    /**
     * Has no value until the first non-null model arrives.
     */
    public final MutableLiveData<WritCalendarModel> calendar = new MutableLiveData<>();

    public WritCalendarViewModel(@NonNull Application application) {
        super(application);
    }
}
