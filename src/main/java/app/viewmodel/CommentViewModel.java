/*
 * State holder for comment screens. It holds LiveData for the comment list, the loading and
 * submitting flags, a message and a success flag, which CommentActionCallback and
 * CommentLoadCallback fill in.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;
import com.ixtarex.buenovela.model.CommentItemBean;

import java.util.List;

public final class CommentViewModel extends ViewStateModel {
    public final MutableLiveData<List<CommentItemBean>> commentList = new MutableLiveData<>();
    /**
     * A plain field rather than LiveData, so changing it notifies no observers; it starts at 0.
     */
    public int pageIndex = 0;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> submitting = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<Boolean> success = new MutableLiveData<>();

    public CommentViewModel(@NonNull Application application) {
        super(application);
    }
}
