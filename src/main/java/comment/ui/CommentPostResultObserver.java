/*
 * Handles the result of posting a reply on the comment detail screen. The loading indicator is
 * dismissed either way. Success resets the reply input, shows a success toast, adds one to the
 * comment's reply count and marks the screen as needing a refresh. Failure only shows an error
 * toast.
 */
package comment.ui;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.ui.comment.CommentDetailActivity;

import toast.ToastUtils;

/**
 * LiveData observer for {@link CommentDetailActivity}'s commentPostResult flag.
 */
public final class CommentPostResultObserver implements Observer<Boolean> {

    public final CommentDetailActivity activity;

    public CommentPostResultObserver(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean data) {
        int defaultIndex = CommentDetailActivity.DEFAULT_INDEX;
        activity.dismissLoading();
        if (data) {
            activity.resetReplyInput(true);
            ToastUtils.showSuccess(2131953321);
            // The count is updated locally, so 4 becomes 5 without refetching the comment.
            int replyNum = activity.comment.getReplyNum();
            activity.comment.setReplyNum(replyNum + 1);
            activity.needsRefresh = true;
        } else {
            ToastUtils.showError(2131952895);
        }
    }
}
