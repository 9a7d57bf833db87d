/*
 * Forwards the recycler's pull gestures to the rank fragment's book list request.
 */
package app.rank.listener;

import com.ixtarex.buenovela.ui.home.rank.RankNativeFragment;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

/**
 * Listener for load more and refresh operations
 */
public final class RankLoadMoreListener implements PullLoadMoreRecyclerView.OnPullLoadMoreListener {
    public final RankNativeFragment fragment;

    public RankLoadMoreListener(RankNativeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // Load-more and refresh set the two flags in opposite positions, so the fragment receives
        // a different request for each gesture.
        fragment.requestBookList(false, true);
    }

    @Override
    public void onRefresh() {
        fragment.requestBookList(true, false);
    }
}
