/*
 * Re-requests the rank fragment's book list when the user retries from the status view, with both
 * request flags false, unlike the load-more and refresh paths.
 */
package app.rank.listener;

import com.ixtarex.buenovela.ui.home.rank.RankNativeFragment;
import com.ixtarex.buenovela.view.StatusView;

/**
 * Retry listener for status view
 */
public final class RankRetryListener implements StatusView.StatusViewRetryListener {
    public final RankNativeFragment fragment;

    public RankRetryListener(RankNativeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.requestBookList(false, false);
    }
}
