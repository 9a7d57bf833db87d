/*
 * Retry hook for a status view: when the user taps retry, it casts the held target to
 * AuthorPageActivity and calls loadPage(true) on it.
 */
package app.author;

import com.ixtarex.buenovela.ui.detail.AuthorPageActivity;
import com.ixtarex.buenovela.view.StatusView;

public final class AuthorPageReloader implements StatusView.StatusViewRetryListener {
    public final Object target;

    public AuthorPageReloader(Object target) {
        this.target = target;
    }

    /**
     * The target passed to the constructor must be an AuthorPageActivity, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onRetry() {
        int startPage = AuthorPageActivity.startPage;
        ((AuthorPageActivity) target).loadPage(true);
    }
}
