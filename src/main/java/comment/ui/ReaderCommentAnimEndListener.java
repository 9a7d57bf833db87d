/*
 * Hides the reader comment screen's comment input when the animation it listens to ends, by
 * calling the activity's hideCommentInput.
 */
package comment.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ixtarex.buenovela.ui.comment.ReaderCommentActivity;

/**
 * Animator end listener that hides {@link ReaderCommentActivity}'s comment input.
 */
public final class ReaderCommentAnimEndListener extends AnimatorListenerAdapter {

    public final ReaderCommentActivity activity;

    public ReaderCommentAnimEndListener(ReaderCommentActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Android also calls this after a cancel, so a cancelled animation still hides the input.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        int defaultIndex = ReaderCommentActivity.DEFAULT_INDEX;
        activity.hideCommentInput();
    }
}
