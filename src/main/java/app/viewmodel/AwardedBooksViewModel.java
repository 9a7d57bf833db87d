package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;

import com.ixtarex.buenovela.model.MoreAwardedBooksModel;
import com.ixtarex.buenovela.net.RequestApiLib;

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

    /**
     * refresh restarts at page 1 (status), otherwise the next page is asked for. The screen has no
     * order filter, so the first order type (1) is sent.
     */
    public void getAwardedBooks(boolean refresh, String activityId) {
        loading = refresh;
        status = refresh ? 1 : status + 1;
        RequestApiLib.getInstance().fetchMoreAwardedBooks(activityId, 1, status, new AwardedBooksCallback(this));
    }
}
