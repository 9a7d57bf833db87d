/*
 * Connects the rank list's pull-to-load-more gesture to the activity's book request, passing true
 * on load-more.
 */
package app.zaldedex;

import com.ixtarex.buenovela.ui.home.syvetra.SyveTraRankListActivity;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

/**
 * Pull-to-load-more listener for SyveTraRankListActivity.
 */
public final class RankLoadMoreListener implements PullLoadMoreRecyclerView.OnPullLoadMoreListener {

    public final SyveTraRankListActivity activity;

    public RankLoadMoreListener(SyveTraRankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        activity.requestBooks(true);
    }

    /**
     * Refresh is left empty, so pulling down never reloads the list from this listener.
     */
    @Override
    public final void onRefresh() {
        // no-op
    }
}
