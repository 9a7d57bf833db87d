/*
 * A Runnable that, when run, ends the load-more state of the recent-read list by calling
 * completeLoadMore on the activity's pull-to-load view.
 */
package app.home;

import com.ixtarex.buenovela.databinding.ActivityRecentReadBinding;
import com.ixtarex.buenovela.ui.home.RecentReadActivity;

// RecentReadActivity 加载更多延迟完成
public final class RecentReadLoadMoreTask implements Runnable {
    public final RecentReadActivity activity;

    public RecentReadLoadMoreTask(RecentReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = RecentReadActivity.INITIAL_INDEX;
        ((ActivityRecentReadBinding) this.activity.binding).pullLoadMoreRecyclerView.completeLoadMore();
    }
}
