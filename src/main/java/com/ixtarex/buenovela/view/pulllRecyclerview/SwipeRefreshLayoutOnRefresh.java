/*
 * Handles the swipe-to-refresh gesture by marking the linked PullLoadMoreRecyclerView as
 * refreshing and calling its refresh, doing neither when isRefresh already reports true.
 */
package com.ixtarex.buenovela.view.pulllRecyclerview;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh
 *
 */
public class SwipeRefreshLayoutOnRefresh implements SwipeRefreshLayout.OnRefreshListener {
    public PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

    @Override
    public void onRefresh() {
        if (!pullLoadMoreRecyclerView.isRefresh()) {
            pullLoadMoreRecyclerView.setIsRefresh(true);
            pullLoadMoreRecyclerView.refresh();
        }
    }
}
