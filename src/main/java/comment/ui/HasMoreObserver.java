/*
 * Forwards each hasMore value delivered by LiveData unchanged to the comment detail screen's
 * recyclerView through setHasMore. It reads the view from the activity's binding, which is cast to
 * the detail-comment binding type, on every change.
 */
package comment.ui;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.databinding.ActivityDetailCommentBinding;
import com.ixtarex.buenovela.ui.comment.CommentDetailActivity;

/**
 * LiveData observer for {@link CommentDetailActivity}'s hasMore data.
 */
public final class HasMoreObserver implements Observer<Boolean> {

    public final CommentDetailActivity activity;

    public HasMoreObserver(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean data) {
        int defaultIndex = CommentDetailActivity.DEFAULT_INDEX;
        ((ActivityDetailCommentBinding) activity.binding).recyclerView.setHasMore(data);
    }
}
