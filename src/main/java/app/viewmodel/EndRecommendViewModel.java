/*
 * Holds the end-of-book recommendation data as LiveData on top of ViewStateModel; nothing in this
 * class sets it.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;
import com.ixtarex.buenovela.model.BookEndRecommendModel;

public final class EndRecommendViewModel extends ViewStateModel {
    public final MutableLiveData<BookEndRecommendModel> recommendData = new MutableLiveData<>();

    public EndRecommendViewModel(@NonNull Application application) {
        super(application);
    }
}
