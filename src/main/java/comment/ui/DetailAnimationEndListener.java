/*
 * Hides the comment detail screen's comment input when the animation it listens to ends, by
 * calling the activity's hideCommentInput.
 */
package comment.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ixtarex.buenovela.ui.comment.CommentDetailActivity;

/**
 * Animator end listener that hides {@link CommentDetailActivity}'s comment input.
 */
public final class DetailAnimationEndListener extends AnimatorListenerAdapter {

    public final CommentDetailActivity activity;

    public DetailAnimationEndListener(CommentDetailActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Android also calls this after a cancel, so a cancelled animation still hides the input.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        int defaultIndex = CommentDetailActivity.DEFAULT_INDEX;
        activity.hideCommentInput();
    }
}
