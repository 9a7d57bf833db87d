package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;

import com.ixtarex.buenovela.model.MoreAwardedBooksModel;

/**
 * @Description 荣获书单
 */
public final class AwardedBooksViewModel extends ViewStateModel {
    public final MutableLiveData<MoreAwardedBooksModel> awardedBooks = new MutableLiveData<>();
    /**
     * Both fields are read by AwardedBooksCallback. Status 1 makes an empty or failed load raise
     * the toast.
     */
    public boolean loading;
    public int status;

    public AwardedBooksViewModel(@NonNull Application application) {
        super(application);
    }
}
