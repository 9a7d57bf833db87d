/*
 * Passes the refresh layout's load-more event on to the OnPullLoadMoreListener stored on the given
 * PullLoadMoreRecyclerView. The event is passed only when that view's hasMore flag is set and a
 * listener is present.
 */
package mc;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class LoadMoreListener implements OnLoadMoreListener {


    public final  PullLoadMoreRecyclerView pullRecyclerView;

    public LoadMoreListener(PullLoadMoreRecyclerView pullRecyclerView) {
        this.pullRecyclerView = pullRecyclerView;
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout layout) {
        PullLoadMoreRecyclerView recyclerView =  this.pullRecyclerView;
        // hasMore is read once per event; when it is false, the event is dropped without reading
        // the listener.
        boolean hasMore = recyclerView.hasMore;
        if (hasMore) {
            // The listener is read at event time, so one set after construction is still used.
            PullLoadMoreRecyclerView.OnPullLoadMoreListener listener = recyclerView.onPullLoadMoreListener;
            if (listener != null && hasMore) {
                listener.onLoadMore();
            }
        }

    }
}
