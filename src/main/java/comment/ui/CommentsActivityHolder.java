package comment.ui;

import com.ixtarex.buenovela.ui.comment.CommentsListActivity;

/**
 * Holds the {@link CommentsListActivity} for the bottom action dialog's first
 * option.
 */
public final class CommentsActivityHolder {

    /**
     * Passed along with the dialog to CommentsRetryListener when the first option is wired.
     */
    public final CommentsListActivity activity;

    public CommentsActivityHolder(CommentsListActivity activity) {
        this.activity = activity;
    }
}
