package handler;

import com.ixtarex.buenovela.ui.writer.SplitBookListActivity;
import com.ixtarex.buenovela.view.StatusView;

/**
 * Retry of SplitBookListActivity's list after a network error: loads it again from the first page.
 */
public final class NetErrorRetryListener implements StatusView.StatusViewRetryListener {
    public final SplitBookListActivity activity;

    public NetErrorRetryListener(SplitBookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.loadBooks(true);
    }
}
