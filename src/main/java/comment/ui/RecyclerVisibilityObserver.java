/*
 * Updates the comment detail list each time the observed flag changes. It first ends the recycler
 * view's loading state, then sets the list to GONE when the value is true and to VISIBLE when it
 * is false.
 */
package comment.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.databinding.ActivityDetailCommentBinding;
import com.ixtarex.buenovela.ui.comment.CommentDetailActivity;

/**
 * LiveData observer for {@link CommentDetailActivity}'s recycler visibility flag;
 * a true value hides the list.
 */
public final class RecyclerVisibilityObserver implements Observer<Boolean> {

    public final CommentDetailActivity activity;

    public RecyclerVisibilityObserver(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean data) {
        int defaultIndex = CommentDetailActivity.DEFAULT_INDEX;
        ((ActivityDetailCommentBinding) activity.binding).recyclerView.finishLoading();
        // finishLoading runs before this branch, so loading ends whether the list ends up hidden
        // or shown.
        if (data) {
            ((ActivityDetailCommentBinding) activity.binding).recyclerView.setVisibility(View.GONE);
        } else {
            ((ActivityDetailCommentBinding) activity.binding).recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
