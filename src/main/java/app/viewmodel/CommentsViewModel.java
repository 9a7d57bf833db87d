/*
 * Holds a comments screen's state as LiveData, written by CommentHideObserver, CommentObserver and
 * CommentPostObserver, plus paging fields and the id of the item whose comments are shown.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;
import com.ixtarex.buenovela.model.CommentsInfo;

public final class CommentsViewModel extends ViewStateModel {

    /**
     * Null until a caller sets it.
     */
    public String sourceId;

    public final MutableLiveData<CommentsInfo> commentsInfo  = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    public final MutableLiveData<Boolean> replySuccess = new MutableLiveData<>();

    public final MutableLiveData<Boolean> hideTopState = new MutableLiveData<>();

    public final MutableLiveData<Boolean> hideReplyState = new MutableLiveData<>();

    public final MutableLiveData<String> toastMessage = new MutableLiveData<>();

    public final MutableLiveData<Boolean> submitting = new MutableLiveData<>();


    /**
     * Both page counters start at 1, and this class never changes them itself.
     */
    public int pageNumber = 1;

    public int nextPage = 1;

    /** Passed to BookApi.getCommentList as its int level (the sort sent as querySortType). */
    public int pageSize;

    public CommentsViewModel(@NonNull Application application) {
        super(application);
    }


}
