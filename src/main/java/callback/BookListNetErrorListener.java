package callback;

import com.ixtarex.buenovela.ui.home.syvetra.SyveTraRankListActivity;
import com.ixtarex.buenovela.view.StatusView;

/**
 * Retry of SyveTraRankListActivity's book list after a network error: asks for the first page
 * again (load-more asks for the next one).
 */
public final class BookListNetErrorListener implements StatusView.StatusViewRetryListener {
    public final SyveTraRankListActivity activity;

    public BookListNetErrorListener(SyveTraRankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.requestBooks(false);
    }
}
