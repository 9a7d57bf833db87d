/*
 * Holds the comment screen state that the comment observers fill in. CommentPageObserver reads
 * pageIndex and writes commentsLiveData, and CommentDoneObserver writes commentSuccess.
 * HideCommentObserver2 writes hideSuccess and deleteSuccess, and it shares messageLiveData with
 * CommentSaveObserver, which also writes saveSuccess.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;
import com.ixtarex.buenovela.model.CommentItemBean;

import java.util.List;

// 评论
public final class CommentViewModel2 extends ViewStateModel {

    public final MutableLiveData<List<CommentItemBean>> commentsLiveData = new MutableLiveData<>();

    /**
     * Starts at 0, and CommentPageObserver treats 1 as the first page.
     */
    public int pageIndex = 0;
    public final MutableLiveData<Boolean> commentSuccess = new MutableLiveData<>();

    public final MutableLiveData<Boolean> hideSuccess = new MutableLiveData<>();
    public final MutableLiveData<Boolean> deleteSuccess = new MutableLiveData<>();
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();

    public CommentViewModel2(@NonNull Application application) {
        super(application);
    }

}
