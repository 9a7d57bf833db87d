/*
 * Marks the comment detail screen as needing a refresh whenever the observed flag is true. A false
 * value leaves needsRefresh as it was, so this observer only ever sets it and never clears it.
 */
package comment.ui;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.ui.comment.CommentDetailActivity;

/**
 * LiveData observer for {@link CommentDetailActivity}'s detail flag.
 */
public final class DetailFlagObserver implements Observer<Boolean> {

    public final CommentDetailActivity activity;

    public DetailFlagObserver(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean data) {
        int defaultIndex = CommentDetailActivity.DEFAULT_INDEX;
        if (data) {
            activity.needsRefresh = true;
        }
    }
}
