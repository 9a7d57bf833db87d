/*
 * Passes the refresh layout's pull-to-refresh event on to the OnPullLoadMoreListener stored on the
 * given PullLoadMoreRecyclerView, and does nothing when none is set.
 */
package mc;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class RefreshListener implements OnRefreshListener {
  
  public final PullLoadMoreRecyclerView pullRecyclerView;


 public RefreshListener(PullLoadMoreRecyclerView recyclerView) {
     this.pullRecyclerView = recyclerView;
  }

  @Override
  public final void onRefresh(@NonNull RefreshLayout layout) {
      // The listener is looked up on every event, and unlike load-more, no hasMore check applies.
      PullLoadMoreRecyclerView.OnPullLoadMoreListener listener = pullRecyclerView.onPullLoadMoreListener;
    if (listener != null) {
      listener.onRefresh();
    }

  }
}
