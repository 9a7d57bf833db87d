package comment.ui;

import com.ixtarex.buenovela.ui.comment.CommentsListActivity;

/**
 * Holds the {@link CommentsListActivity} for the bottom action dialog's second
 * option.
 */
public final class CommentsActivityRef {

    /**
     * Passed along with the dialog to CommentsTabClickListener when the second option is wired.
     */
    public final CommentsListActivity activity;

    public CommentsActivityRef(CommentsListActivity activity) {
        this.activity = activity;
    }
}
