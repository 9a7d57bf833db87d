/*
 * Holds author page state as LiveData and starts the author book request, whose results arrive
 * through the callback passed to BookApi.
 */
package app.viewmodel;

import app.core.ViewStateModel;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.network.BookApi;
import app.util4.NetworkUtils2;
import com.ixtarex.buenovela.model.AuthorModel;
import com.ixtarex.buenovela.model.RecordsBean;

import java.util.List;

public final class AuthorViewModel extends ViewStateModel {
    public final MutableLiveData<AuthorModel> authorData = new MutableLiveData<>();
    public final MutableLiveData<List<RecordsBean>> bookListData = new MutableLiveData<>();
    /**
     * Set by LoadStateObserver to the follow state after a follow or unfollow call.
     */
    public final MutableLiveData<Boolean> followState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> subscribeState = new MutableLiveData<>();
    /**
     * Page number that AuthorObserver compares with 1 to decide first-load behavior.
     */
    public int page;

    public AuthorViewModel(@NonNull Application application) {
        super(application);

    }

    public final void loadAuthorBooks(int columnId, String authorId) {
        // When offline, no request is made and setPage(false) is called instead.
        if (!NetworkUtils2.getInstance().isConnected()) {
            setPage(false);
            return;
        }
        BookApi.getInstance().fetchUserRecord(authorId, columnId, new ToggleStatusObserver(this, columnId));
    }
}
