/*
 * Makes the reader comment screen ready for typing as soon as the animation starts. The
 * commentLayout becomes visible and commentFake is set to GONE. Unlike the detail screen, no
 * separate edit layout is shown. The commentEdit field is focused and made focusable, the soft
 * keyboard is requested for it, and scrolling in the comment list is stopped.
 */
package comment.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixtarex.buenovela.databinding.ActivityReaderCommentBinding;
import com.ixtarex.buenovela.ui.comment.ReaderCommentActivity;

/**
 * Animator start listener that shows {@link ReaderCommentActivity}'s comment
 * input and opens the keyboard.
 */
public final class ReaderCommentShowListener extends AnimatorListenerAdapter {

    public final ReaderCommentActivity activity;

    public ReaderCommentShowListener(ReaderCommentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        int defaultIndex = ReaderCommentActivity.DEFAULT_INDEX;
        ((ActivityReaderCommentBinding) activity.binding).commentLayout.setVisibility(View.VISIBLE);
        ((ActivityReaderCommentBinding) activity.binding).commentFake.setVisibility(View.GONE);
        ((ActivityReaderCommentBinding) activity.binding).commentEdit.requestFocus();
        ((ActivityReaderCommentBinding) activity.binding).commentEdit.setFocusable(true);
        ((ActivityReaderCommentBinding) activity.binding).commentEdit.setFocusableInTouchMode(true);
        // getSystemService may return null. In that case the keyboard request is skipped rather
        // than failing. Flag 0 asks for no special show behaviour.
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(((ActivityReaderCommentBinding) activity.binding).commentEdit, 0);
        }
        ((ActivityReaderCommentBinding) activity.binding).recyclerView.stopScroll();
    }
}
