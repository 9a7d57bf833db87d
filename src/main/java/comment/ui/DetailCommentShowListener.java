/*
 * Makes the comment detail screen ready for typing as soon as the edit animation starts. The
 * commentLayout and editLayout become visible and commentFake is set to GONE. The commentEdit
 * field is then focused and made focusable, the soft keyboard is requested for it, and any scroll
 * in the comment list is stopped. Because this runs at animation start, the field is ready while
 * the layout is still animating in.
 */
package comment.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixtarex.buenovela.databinding.ActivityDetailCommentBinding;
import com.ixtarex.buenovela.ui.comment.CommentDetailActivity;

/**
 * Animator start listener for {@link CommentDetailActivity}'s edit-layout
 * animation, focusing the comment input field.
 */
public final class DetailCommentShowListener extends AnimatorListenerAdapter {

    public final CommentDetailActivity activity;

    public DetailCommentShowListener(CommentDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        int defaultIndex = CommentDetailActivity.DEFAULT_INDEX;
        ((ActivityDetailCommentBinding) activity.binding).commentLayout.setVisibility(View.VISIBLE);
        ((ActivityDetailCommentBinding) activity.binding).editLayout.setVisibility(View.VISIBLE);
        ((ActivityDetailCommentBinding) activity.binding).commentFake.setVisibility(View.GONE);
        ((ActivityDetailCommentBinding) activity.binding).commentEdit.requestFocus();
        ((ActivityDetailCommentBinding) activity.binding).commentEdit.setFocusable(true);
        ((ActivityDetailCommentBinding) activity.binding).commentEdit.setFocusableInTouchMode(true);
        // getSystemService may return null. In that case the keyboard request is skipped rather
        // than failing. Flag 0 asks for no special show behaviour.
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(((ActivityDetailCommentBinding) activity.binding).commentEdit, 0);
        }
        ((ActivityDetailCommentBinding) activity.binding).recyclerView.stopScroll();
    }
}
